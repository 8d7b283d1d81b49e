/*
 * Loads a paged list of transaction records from Constants.CENTERGOLD and shows them in a
 * pull-to-refresh list. Pulling down resets to page 1 and clears the list, and pulling up asks for
 * the next page. The network callback parses each record into the shared data list that backs the
 * adapter. It then posts a code to myhandler, which ends the refresh or load-more animation, shows
 * the error view when nothing has loaded, and rolls the page counter back after a failed
 * load-more. The refresh flag, set just before each request, tells the handler which of these
 * paths to take.
 */
package com.teltavia.dadangjia.activity.wallet;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.CenterGoldAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.CenterGoldJavaBean;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.listview.PullListView;
import com.teltavia.dadangjia.utils.listview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 购物金流水
 */

public class ShopGoldListActivity extends LxBaseActivity implements PullToRefreshLayout.OnRefreshListener,
        View.OnClickListener {

    private PullToRefreshLayout mRefreshLayout;
    private PullListView orderlist;
    public int t;
    private View rootView;
    private RelativeLayout err_view;
    private ImageView btn__back;
    private CenterGoldAdapter adapter;
    /**
     * Sent as the "num" parameter, so each request asks for at most 10 rows.
     */
    private int PAGE_SIZE = 10;
    /**
     * 1-based page number sent as "page". onLoadMore raises it before the request, and the handler
     * lowers it again when a load-more fails, so the next pull-up asks for the same page again.
     */
    private int mNextRequestPage = 1;

    /**
     * The same list object is handed to CenterGoldAdapter, so every add or clear here changes what
     * the list shows once notifyDataSetChanged is called.
     */
    private List<CenterGoldJavaBean.PageList> data = new ArrayList<>();

    /**
     * Starts false, so the first load from initEventAndData goes down the load-more path. If that
     * load fails, the handler calls loadMoreFinish and mNextRequestPage drops from 1 to 0, and the
     * next pull-up raises it back to 1.
     */
    private boolean refresh = false;

    /**
     * Message codes: 1 means the request failed, 3 means the server answered with a non-200 status
     * and obj holds its msg, and 4 means a parse finished, whether it worked or not. Each code
     * ends the pending refresh or load-more.
     */
    Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            switch (message.what) {
                case 1:
                    // The error view replaces the list only when nothing has loaded yet, so rows
                    // already shown stay visible after a later failure.
                    if (data.size() == 0) {
                        err_view.setVisibility(View.VISIBLE);
                        mRefreshLayout.setVisibility(View.INVISIBLE);
                    }
                    if (refresh) {
                        mRefreshLayout.refreshFinish(true);
                    } else {
                        mRefreshLayout.loadMoreFinish(true);
                        mNextRequestPage--;
                    }

                    Toast.makeText(ShopGoldListActivity.this, "服务器出错", Toast.LENGTH_SHORT)
                            .show();
                    break;
                case 3:
                    if (data.size() == 0) {
                        err_view.setVisibility(View.VISIBLE);
                        mRefreshLayout.setVisibility(View.INVISIBLE);
                    }
                    Toast.makeText(ShopGoldListActivity.this, message.obj.toString(), Toast.LENGTH_SHORT)
                            .show();
                    if (refresh) {
                        mRefreshLayout.refreshFinish(true);
                    } else {
                        mRefreshLayout.loadMoreFinish(true);
                        mNextRequestPage--;
                    }
                    break;
                case 4:

                    // Shows the error view only when the first page came back with no rows, for
                    // example page 1 with an empty pageList. An empty later page leaves the list
                    // as it is.
                    if (((mNextRequestPage <= 1) && data.size() == 0)) {
                        mRefreshLayout.setVisibility(View.GONE);
                        err_view.setVisibility(View.VISIBLE);
                    }
                    if (refresh) {

                        mRefreshLayout.refreshFinish(true);


                    } else {

                        mRefreshLayout.loadMoreFinish(true);
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopgoldlist;
    }

    @Override
    protected void initEventAndData() {
        mRefreshLayout = ((PullToRefreshLayout) findViewById(R.id.refresh_view));
        mRefreshLayout.setOnRefreshListener(this);
        orderlist = (PullListView) findViewById(R.id.ooolist);
        // The adapter gets a reference to data itself, which is why the callback can fill the list
        // in place and then just notify.
        adapter = new CenterGoldAdapter(this, data);
        orderlist.setAdapter(adapter);
        err_view = (RelativeLayout) findViewById(R.id.err_view);
        btn__back = (ImageView) findViewById(R.id.btn__back);
        btn__back.setOnClickListener(this);
        // First request: page 1, with refresh still false.
        loaddata();
    }


    private void loaddata() {
        String url = Constants.CENTERGOLD;
        RequestParams requestParams = new RequestParams(url);
        requestParams.addBodyParameter("transactionType", "");
        //刷新
        if (refresh) {
            data.clear();
            adapter.notifyDataSetChanged();
        }
        requestParams.addBodyParameter("page", "" + mNextRequestPage);
        requestParams.addBodyParameter("num", "" + PAGE_SIZE);

        // The session token goes in a header, not in the body.
        requestParams.addHeader("token", CommonUtils.getToken(this));

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                try {

                    JSONObject jj = new JSONObject(result);
                    int status = jj.getInt("status");
                    if (status == 200) {

                        // Each pageList element becomes one PageList. The server field gmtCreate
                        // is stored through setGmtModified. Every field is read with getString, so
                        // a missing key throws JSONException. Rows added before that point stay in
                        // data.
                        for (int i = 0; i < jj.getJSONObject("data").getJSONArray("pageList").length(); i++) {
                            CenterGoldJavaBean.PageList pageList = new CenterGoldJavaBean.PageList();
                            pageList.setGmtModified(jj.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("gmtCreate"));
                            pageList.setGoldDesc(jj.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("goldDesc"));
                            pageList.setTransactionGold(jj.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("transactionGold"));
                            pageList.setTransactionType(jj.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("transactionType"));
                            pageList.setType(jj.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("type"));
                            data.add(pageList);
                        }
                        adapter.notifyDataSetChanged();
                        myhandler.sendEmptyMessage(4);
                    } else {
                        Message message = new Message();
                        message.what = 3;
                        message.obj = jj.getString("msg");
                        myhandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                    myhandler.sendEmptyMessage(4);
                }
            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network or HTTP failure becomes code 1, which shows a generic server-error
                // toast.
                myhandler.sendEmptyMessage(1);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });


    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Sets the mode and resets the page before loaddata reads both.
        refresh = true;
        mNextRequestPage = 1;
        loaddata();

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        refresh = false;
        // Raised before the request; code 1 or 3 lowers it again if this page fails.
        mNextRequestPage++;
        loaddata();
    }


    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        switch (v.getId()) {

            case R.id.btn__back:
                finish();
                break;
            default:
                break;
        }
    }

}
