/*
 * Provides a goods search page inside the live-stream goods pickers: the user types a goods name
 * and presses search, and results come back from the server ten at a time into a pull-to-refresh
 * list. initFgBaseView binds to the host activity chosen by typeflag, which supplies the adapter
 * for the default list and the list of goods already selected. Search, refresh and load-more each
 * reset or advance pagenum and state, then call searchGoods. onSuccess turns each result into a
 * Goods, marks it "1" when its spuId is already selected, appends it to searchlist and switches
 * the visible views. closeRefresh ends whichever pull animation state names, and the public static
 * fields are reset each time the view is built.
 */
package com.teltavia.dadangjia.ui.fragment.live;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.new_.live.ZhiboSettingAddAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.bean.new_.live.Goods;
import com.teltavia.dadangjia.bean.new_.live.ZhiboGoodsSearchBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseFragment;
import com.teltavia.dadangjia.ui.activity.live.PlayBackVideoAct;
import com.teltavia.dadangjia.ui.activity.live.S2Act;
import com.teltavia.dadangjia.ui.activity.live.UpdateZhiBoGoodsAct;
import com.teltavia.dadangjia.ui.activity.live.ZhiBoGoodsAct;
import com.teltavia.dadangjia.utils.SoftKeyBoardListener;
import com.teltavia.dadangjia.utils.listview.PullListView;
import com.teltavia.dadangjia.utils.listview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ZhiBoSettingAddFragment extends BaseFragment implements RetrofitListener, TextView.OnEditorActionListener, PullToRefreshLayout.OnRefreshListener {
    private PullToRefreshLayout refresh_view;
    private PullListView mylist1;
    /**
     * Static, so it outlives any one fragment instance. It is cleared when the view is built, on a
     * new search and on refresh, and grows only in onSuccess.
     */
    public static ArrayList<Goods> searchlist = new ArrayList<Goods>();   //普通商品
    private ListView mylist;
    private EditText edit_search;
    private ZhiboGoodsSearchBean mybean;
    private int pagenum = 1;
    private int state = 0;//0的时候搜索、1重新加载 2继续加载
    public static ZhiboSettingAddAdapter addadapter;
    /**
     * Read both when the view is built and in onSuccess, so its value at build time decides which
     * host activity field is set and used.
     */
    public int typeflag = 0;//0直播、2 视屏回看 3修改直播商品
    /**
     * True while the empty prompt is shown, and false once a search response has changed the
     * views.
     */
    public static boolean listshow = true;
    /**
     * Gates appending in onSuccess. Once a response reports no next page, later load-more
     * responses are dropped until a new search or refresh sets it back to true.
     */
    private boolean have = true;// 是否还有下一页数据
    private LinearLayout err_view;
    private TextView gotext;
    private ImageView imvEmpty;

    private ZhiBoGoodsAct thisactivity;
    private S2Act Sthisactivity;
    private PlayBackVideoAct Pthisactivity;
    private UpdateZhiBoGoodsAct Uthisactivity;

    @Override
    protected void initFgBaseView(View view) {
        // On this channel the search bar is hidden, so no search can be started from the editor.
        if (Constants.isYzxmChannel) {
            view.findViewById(R.id.lay_search).setVisibility(View.GONE);
        }
        // The static fields may still hold the previous instance's results and adapter, so they
        // are reset before anything is bound.
        listshow = true;
        searchlist.clear();
        addadapter = null;
        err_view = (LinearLayout) view.findViewById(R.id.err_view);
        gotext = (TextView) view.findViewById(R.id.gotext);
        gotext.setText(R.string.add_goods_h);
        imvEmpty = (ImageView) view.findViewById(R.id.imv_empty);
        imvEmpty.setImageResource(R.mipmap.ic_add_goods_h);
        err_view.setVisibility(View.VISIBLE);
        mylist = (ListView) view.findViewById(R.id.mylist);
        edit_search = (EditText) view.findViewById(R.id.edit_search);
        edit_search.setOnEditorActionListener(this);
        edit_search.addTextChangedListener(textWatcher);
        refresh_view = (PullToRefreshLayout) view.findViewById(R.id.refresh_view);
        refresh_view.setOnRefreshListener(this);
        mylist1 = (PullListView) view.findViewById(R.id.mylist1);
        // Each branch binds only when the host is the expected activity type. mylist shows the
        // host's own adapter, while mylist1 shows search results backed by the shared searchlist.
        if (typeflag == 0) {   //直播
            if (getActivity() instanceof ZhiBoGoodsAct) {
                thisactivity = (ZhiBoGoodsAct) getActivity();
                mylist.setAdapter(thisactivity.getNotFollowAdapter());
                addadapter = new ZhiboSettingAddAdapter(getActivity(), searchlist, thisactivity, typeflag, 0);
                mylist1.setAdapter(addadapter);
            }
        } else if (typeflag == 1) {   //预告

        } else if (typeflag == 2) {
            if (getActivity() instanceof S2Act) {
                Sthisactivity = (S2Act) getActivity();
                mylist.setAdapter(Sthisactivity.getNotFollowAdapter());
                addadapter = new ZhiboSettingAddAdapter(getActivity(), searchlist, Sthisactivity, typeflag, 0);
                mylist1.setAdapter(addadapter);
                // Only the type 2 host clears the empty view's padding and centres it.
                err_view.setPadding(0, 0, 0, 0);
                err_view.setGravity(Gravity.CENTER);
            }
        } else if (typeflag == 3) {
            if (getActivity() instanceof UpdateZhiBoGoodsAct) {
                Uthisactivity = (UpdateZhiBoGoodsAct) getActivity();
                mylist.setAdapter(Uthisactivity.getNotFollowAdapter());
                addadapter = new ZhiboSettingAddAdapter(getActivity(), searchlist, Uthisactivity, typeflag, 0);
                mylist1.setAdapter(addadapter);
            }
        }
    }

    @Override
    public void onSuccess(Object data) {
        if (data instanceof ZhiboGoodsSearchBean) {
            mybean = (ZhiboGoodsSearchBean) data;
            // Any non-200 status is handed to openLogin instead of updating the list.
            if (mybean.status == CODE_200) {
                // An empty page, including one reached by load-more, hides both lists and shows
                // the no-results prompt.
                if (null != mybean.data && null != mybean.data.list && 0 < mybean.data.list.size()) {
                    if (have) {
                        ArrayList<Goods> templist = new ArrayList<Goods>();
                        for (ZhiboGoodsSearchBean.DataBean.ListBean temp : mybean.data.list) {
                            Goods tempgoods = new Goods();
                            tempgoods.price = temp.price + "";
                            tempgoods.spuId = temp.id;
                            tempgoods.spuImage = temp.titleUrls;
                            tempgoods.spuTitle = temp.title;
                            tempgoods.flag = "0";
                            ArrayList<Goods> templistall = new ArrayList<Goods>();
                            // The selected list is fetched from the host matching typeflag, once
                            // for every result item.
                            if (typeflag == 0)
                                templistall = thisactivity.getselectList();
                            else if (typeflag == 2)
                                templistall = Sthisactivity.getselectList();
                            else if (typeflag == 3)
                                templistall = Uthisactivity.getselectList();

                            // Linear scan by spuId. For example, if the selection holds spuId 7
                            // and a result has id 7, that row is flagged "1"; otherwise it stays
                            // "0".
                            for (int i = 0; i < templistall.size(); i++) {
                                if (templistall.get(i).spuId == temp.id) {
                                    tempgoods.flag = "1";
                                    break;
                                }
                            }

                            templist.add(tempgoods);
                        }
                        // Appends rather than replaces, so after page 1 and page 2 of ten items
                        // each, the adapter holds 20 rows.
                        searchlist.addAll(templist);
                        addadapter.SetDataNo(searchlist);
                        mylist.setVisibility(View.GONE);
                        refresh_view.setVisibility(View.VISIBLE);
                        err_view.setVisibility(View.GONE);
                        listshow = false;
                        //如果反回来的数据是0就代表没得了，就不用一直请求
                        have = mybean.data.hasNextPage;
                    }
                } else {
                    mylist.setVisibility(View.GONE);
                    refresh_view.setVisibility(View.GONE);
                    err_view.setVisibility(View.VISIBLE);
                    gotext.setText(R.string.add_goods_h_no);
                    listshow = false;
                }
            } else {
                openLogin(mybean);
            }

        }
    }

    @Override
    public void onError(String msg) {
        // Only shows the message; the list and the paging fields stay as they were.
        showToast(msg);
    }

    @Override
    public void closeRefresh() {
        finishRequest();
    }

    /**
     * State 0 comes from the editor search, which starts no pull gesture, so nothing is finished
     * for it.
     */
    private void finishRequest() {
        if (state == 1)
            refresh_view.refreshFinish(true);
        if (state == 2)
            refresh_view.loadMoreFinish(true);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the text brings back the starting prompt but leaves searchlist and the
            // paging fields unchanged until the next search.
            if (edit_search.getEditableText().length() < 1) {
                mylist.setVisibility(View.GONE);
                refresh_view.setVisibility(View.GONE);
                err_view.setVisibility(View.VISIBLE);
                gotext.setText(R.string.add_goods_h);
                listshow = true;
            }
        }
    };

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is the Android IME search action. A search with blank text is ignored, yet true is
        // returned for every action, so the editor's default handling never runs.
        if (actionId == 3 && !TextUtils.isEmpty(edit_search.getText().toString())) {
            pagenum = 1;
            state = 0;
            SoftKeyBoardListener.hideSoftKeyboard(getActivity(), v);
            searchlist.clear();
            have = true;
            addadapter.notifyDataSetChanged();
            searchGoods();
        }
        return true;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Starts again from page 1 with an emptied list. With no search text, the refresh gesture
        // is simply closed.
        pagenum = 1;
        state = 1;
        have = true;
        searchlist.clear();
        addadapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(edit_search.getText().toString())) {
            finishRequest();
        } else {
            searchGoods();
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // pagenum advances even when the text is empty; the next search or refresh sets it back to
        // 1.
        pagenum++;
        state = 2;
        if (TextUtils.isEmpty(edit_search.getText().toString())) {
            finishRequest();
        } else {
            searchGoods();
        }
    }

    /**
     * Sends the current text with a fixed page size of 10 and the current page number. The
     * response is delivered to this fragment's onSuccess or onError.
     */
    private void searchGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsName", edit_search.getText().toString());
        map.put("pageSize", 10);
        map.put("pageNum", pagenum);
        Controller.getMyData(getActivity(), Urls.getSearchGoods(), map, ZhiboGoodsSearchBean.class, this);
    }

    @Override
    public int getFgLayoutId() {
        // Must contain every view id looked up in initFgBaseView.
        return R.layout.fragment_zhibo_setting_add;
    }

}
