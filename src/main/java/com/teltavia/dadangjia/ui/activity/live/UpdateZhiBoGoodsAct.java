/*
 * Activity for editing which goods belong to a live room, identified by the integer id taken from
 * the launching intent. It fetches the room's goods, converts each record into a Goods entry and
 * sets flag "1" on catalog entries whose spuId is already in the room. It then builds the two
 * adapters and the fragment that shows the room list. Add and remove callbacks from the adapters
 * update the shared lists and views, then send add or delete requests to the server. Tapping the
 * open view hands the bean received from the caller back as the result and closes the screen.
 */
package com.teltavia.dadangjia.ui.activity.live;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.new_.live.ZhiboSettingAddAdapter;
import com.teltavia.dadangjia.adapter.new_.live.ZhiboSettingselectAdapter;
import com.teltavia.dadangjia.bean.new_.BaseResultBean;
import com.teltavia.dadangjia.bean.new_.live.Goods;
import com.teltavia.dadangjia.bean.new_.live.NewGoodBean;
import com.teltavia.dadangjia.bean.new_.live.RequestGoodsBean;
import com.teltavia.dadangjia.bean.new_.live.ZhuBoCreateBean;
import com.teltavia.dadangjia.bean.new_.live.ZhuBoOpenGoodBean1;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.ui.fragment.live.ZhiBoGoodsFragment1;
import com.teltavia.dadangjia.ui.fragment.live.ZhiBoSettingAddFragment;
import com.teltavia.dadangjia.utils.DzqDialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateZhiBoGoodsAct extends BaseActivity implements RetrofitListener, ZhiboSettingAddAdapter.AddGoods, View.OnClickListener {
    /**
     * Exposes the adapter for the room's selected goods; it is null until the room goods response
     * has been handled in onSuccess.
     */
    public ZhiboSettingselectAdapter getFollowAdapter() {
        return selectadapter;
    }

    private TextView open;
    private NewGoodBean mybean;
    private ZhuBoOpenGoodBean1 goodsbeanl;
    /**
     * Goods currently in the room; the fragment is handed this same list, and selectlist is
     * pointed at it, so all three see one list object.
     */
    private ArrayList<Goods> itemlist = new ArrayList<>();
    ZhiboSettingAddAdapter addadapter;
    ZhiboSettingselectAdapter selectadapter;
    public ZhiBoGoodsFragment1 frag;
    private ZhuBoCreateBean Openbean;

    /**
     * Catalog of goods that can be added; entries carry flag "1" when already in the room and "0"
     * otherwise.
     */
    private ArrayList<Goods> beanlist = new ArrayList<>();

    public ArrayList<Goods> getselectList() {
        return selectlist;
    }

    public ZhiboSettingAddAdapter getNotFollowAdapter() {
        return addadapter;
    }

    public ArrayList<Goods> getgoodList() {
        return beanlist;
    }

    /**
     * After the room goods load, this refers to itemlist, so adding or removing here also changes
     * what the fragment holds.
     */
    ArrayList<Goods> selectlist = new ArrayList<>();
    /**
     * Room id read from the intent (0 when absent); it is appended to the room goods URL and sent
     * as roomId in add and delete requests.
     */
    public int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods;
    }


    @Override
    protected void initEventAndData() {
        setTitle("\u76f4\u64ad\u95f4\u8bbe\u7f6e");
        // Both extras are read from getExtras(), so the caller must pass a bundle; "bean" is
        // returned unchanged by onClick.
        Openbean = (ZhuBoCreateBean) getIntent().getExtras().getSerializable("bean");
        id = ((int) getIntent().getExtras().getInt("id", 0));

        open = findViewById(R.id.open);
        open.setOnClickListener(this);

        GetChoiceGoodData();

    }

    private void GetChoiceGoodData() {
        GetMyGoodsData();
    }

    /**
     * The response arrives in onSuccess as a ZhuBoOpenGoodBean1, which is the branch that builds
     * the adapters and the fragment.
     */
    private void GetMyGoodsData() {
        Controller.getMyData(this, Urls.getMyLiveGoods() + id, null, ZhuBoOpenGoodBean1.class, this);
    }

    /**
     * The caller has already updated the lists and views before this request is sent; a non-200
     * status is passed to openLogin and errors are ignored.
     */
    private void AddItem( int id) {
        Controller.postMyData(this, Urls.addMyLiveGood(),  getMMMap(id), BaseResultBean.class, new RetrofitListener<BaseResultBean>() {
            @Override
            public void onSuccess(BaseResultBean result) {
                if (result.status != BaseResultBean.CODE_200) {
                    openLogin(result);
                }
            }
            @Override
            public void closeRefresh() {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * The caller supplies the listener, so the local lists change only once the server has
     * answered.
     */
    private void DelateItem(int id, RetrofitListener<BaseResultBean> baseResultBeanRetrofitListener) {
        Controller.postMyData(this, Urls.getDeleteMyLiveGood(),  getMMMap(id), BaseResultBean.class, baseResultBeanRetrofitListener);
    }

    /**
     * roomId comes from the activity field id, not from the parameter; spuId is stored as an
     * Integer through the raw Map even though the declared return type is Map<String, String>.
     */
    public Map<String, String> getMMMap( int spuId) {
        Map map = new HashMap<>();
        map.put("roomId", id + "");
        map.put("spuId", spuId);
        return map;
    }


    /**
     * Dispatches on the runtime type of the response: NewGoodBean fills the catalog, and
     * ZhuBoOpenGoodBean1 fills the room list and builds the screen.
     */
    @Override
    public void onSuccess(Object result) {
        if (result instanceof NewGoodBean) {
            mybean = (NewGoodBean) result;
            // An empty or missing list leaves beanlist unchanged, but the room goods are still
            // requested afterwards.
            if (mybean.getData() != null && mybean.getData().getList() != null && mybean.getData().getList().size() > 0) {
                List<Goods> goods = new ArrayList<>();
                for (int i = 0; i < mybean.getData().getList().size(); i++) {
                    Goods good = new Goods();
                    RequestGoodsBean goodsBean = mybean.getData().getList().get(i);
                    good.setBonus(goodsBean.getBonus());
                    // Price is kept as a string; for example, a numeric 12.5 becomes "12.5".
                    good.price = "" + goodsBean.price;
                    good.spuId = goodsBean.spuId;
                    good.setSpuImage(goodsBean.getSpuImage());
                    good.setSpuTitle(goodsBean.getSpuTitle());
                    // Every converted entry starts unselected; only the matching loop below sets
                    // flag "1".
                    good.setFlag("0");
                    good.isPopSpu = goodsBean.isPopSpu;
                    goods.add(good);
                }
                beanlist.addAll(goods);
            }
            //获取直播间商品
            GetMyGoodsData();
        } else if (result instanceof ZhuBoOpenGoodBean1) {
            goodsbeanl = (ZhuBoOpenGoodBean1) result;
            if (goodsbeanl.getData() != null && goodsbeanl.getData().size() > 0) {
                // The room list is cleared only when the response has data, so an empty response
                // keeps the previous entries.
                itemlist.clear();
                for (int i = 0; i < goodsbeanl.getData().size(); i++) {
                    Goods good = new Goods();
                    RequestGoodsBean goodsBean = goodsbeanl.getData().get(i);
                    good.setBonus(goodsBean.getBonus());
                    good.price = "" + goodsBean.price;
                    good.spuId = goodsBean.spuId;
                    good.setSpuImage(goodsBean.getSpuImage());
                    good.setSpuTitle(goodsBean.getSpuTitle());
                    good.setFlag("0");
                    good.isPopSpu = goodsBean.isPopSpu;
                    itemlist.add(good);
                }
            }
            selectlist = itemlist;
            // mark goods that are already in the room as selected
            for (int i = 0; i < getselectList().size(); i++) {
                for (int j = 0; j < getgoodList().size(); j++) {
                    // The comparison uses == on spuId, and the first matching catalog entry ends
                    // the inner search.
                    if (getselectList().get(i).spuId == getgoodList().get(j).spuId) {
                        getgoodList().get(j).setFlag("1");
                        break;
                    }
                }
            }

            // Adapters and the fragment are rebuilt on every room goods response, and replace()
            // swaps out any earlier fragment in R.id.myfrag.
            addadapter = new ZhiboSettingAddAdapter(this, beanlist, this,3,0);
            selectadapter = new ZhiboSettingselectAdapter(this, selectlist,3,0);
            frag = new ZhiBoGoodsFragment1();
            frag.type = 3;
            frag.list = itemlist;
            getSupportFragmentManager().beginTransaction().replace(R.id.myfrag, frag).commit();
        }
    }

    @Override
    public void closeRefresh() {
    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Adds the entry at position either from beanlist or from the search results, depending on
     * which list the add fragment is showing.
     */
    @Override
    public void goodsadd(int position) {
        // The limit is 100 entries: with 100 already selected, the add is refused with a toast,
        // and with 99 it goes through.
        if (selectlist.size() >=100) {
            showToast(getString(R.string.no_more_30));
            return;
        }
        if (ZhiBoSettingAddFragment.listshow) {
            beanlist.get(position).setFlag("1");
            addadapter.notifyDataSetChanged();
            // New entries go to the front, so the latest addition appears first in the selected
            // list.
            selectlist.add(0, beanlist.get(position));
            // frag.one must already exist, which holds only after the room goods response has
            // created frag.
            frag.one.layEmpty.setVisibility(selectlist.size() == 0 ? View.VISIBLE : View.GONE);
            selectadapter.notifyDataSetChanged();
            AddItem(beanlist.get(position).spuId);
        } else {
            // In search mode, position indexes the static searchlist and its static adapter, not
            // beanlist.
            ZhiBoSettingAddFragment.searchlist.get(position).setFlag("1");
            ZhiBoSettingAddFragment.addadapter.notifyDataSetChanged();
            selectlist.add(0, ZhiBoSettingAddFragment.searchlist.get(position));
            frag.one.layEmpty.setVisibility(selectlist.size() == 0 ? View.VISIBLE : View.GONE);
            selectadapter.notifyDataSetChanged();
            AddItem(ZhiBoSettingAddFragment.searchlist.get(position).spuId);
        }

    }

    /**
     * Removes the selected entry that has the same spuId as the catalog or search entry at
     * position, after the user confirms in a dialog.
     */
    @Override
    public void goodscut(int position) {

        if (ZhiBoSettingAddFragment.listshow) {
            Goods goods = beanlist.get(position);
            for (int i = 0; i < selectlist.size(); i++) {
                Goods sb = selectlist.get(i);
                if (sb.spuId == goods.spuId) {
                    // The dialog's confirm action sends the delete; nothing changes locally until
                    // the server replies.
                    DzqDialogUtil.showDialog(this, getString(R.string.str_prompt), getString(R.string.zhibo_goods_delete2), null, view -> {
                        DelateItem(goods.spuId, new RetrofitListener<BaseResultBean>() {
                            @Override
                            public void onSuccess(BaseResultBean result) {
                                // On success the catalog entry is unflagged and the matching
                                // selected entry is removed by object identity, then the empty
                                // view and both adapters are refreshed.
                                if (result.status == BaseResultBean.CODE_200) {
                                    goods.setFlag("0");
                                    selectlist.remove(sb);
                                    frag.one.layEmpty.setVisibility(selectlist.size() == 0 ? View.VISIBLE : View.GONE);
                                    addadapter.notifyDataSetChanged();
                                    selectadapter.notifyDataSetChanged();
                                } else {
                                    openLogin(result);
                                }
                            }

                            @Override
                            public void closeRefresh() {
                            }

                            @Override
                            public void onError(String msg) {
                                showToast(msg);
                            }
                        });
                    });
                    // Stops after the first match so that only one dialog is shown per tap.
                    break;
                }
            }
        } else {
            // Same flow as above, but the entry comes from searchlist, and the search fragment's
            // static adapter is refreshed.
            Goods goods = ZhiBoSettingAddFragment.searchlist.get(position);
            for (int i = 0; i < selectlist.size(); i++) {
                Goods sb = selectlist.get(i);
                if (sb.spuId == goods.spuId) {
                    DzqDialogUtil.showDialog(this, getString(R.string.str_prompt), getString(R.string.zhibo_goods_delete2), null, view -> {
                        DelateItem(goods.spuId, new RetrofitListener<BaseResultBean>() {
                            @Override
                            public void onSuccess(BaseResultBean result) {
                                if (result.status == BaseResultBean.CODE_200) {
                                    goods.setFlag("0");
                                    selectlist.remove(sb);
                                    frag.one.layEmpty.setVisibility(selectlist.size() == 0 ? View.VISIBLE : View.GONE);
                                    ZhiBoSettingAddFragment.addadapter.notifyDataSetChanged();
                                    selectadapter.notifyDataSetChanged();
                                } else {
                                    openLogin(result);
                                }
                            }

                            @Override
                            public void closeRefresh() {
                            }

                            @Override
                            public void onError(String msg) {
                                showToast(msg);
                            }
                        });
                    });
                    break;
                }
            }
        }


    }

    /**
     * Only R.id.open is handled; the bean received from the caller is returned under the key "bb"
     * with RESULT_OK.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.open:
                Intent inte = new Intent();
                inte.putExtra("bb", Openbean);
                setResult(RESULT_OK, inte);
                finish();
                break;
        }
    }
}
