/*
 * Lets the user choose which goods go into a live room, then creates the room with that choice. A
 * two-page ViewPager holds a selected-goods fragment and an add-goods fragment, and the two tab
 * headers stay in step with it through position and ChangeColor. Two lists are shared with those
 * fragments through the public getters and adapters: beanlist holds candidates and selectlist
 * holds chosen goods. The add adapter calls goodsadd and goodscut to move a Goods between these
 * lists, and marks it with flag "1" when it is chosen and "0" when it is not. The open button
 * copies the chosen spuIds into createBean and posts it, and a successful reply opens the success
 * screen.
 */
package com.teltavia.dadangjia.ui.activity.live;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.ViewPagerAdapter;
import com.teltavia.dadangjia.adapter.new_.live.ZhiboSettingAddAdapter;
import com.teltavia.dadangjia.adapter.new_.live.ZhiboSettingselectAdapter;
import com.teltavia.dadangjia.bean.new_.IntBean;
import com.teltavia.dadangjia.bean.new_.live.Goods;
import com.teltavia.dadangjia.bean.new_.live.NewGoodBean;
import com.teltavia.dadangjia.bean.new_.live.PopMianBean;
import com.teltavia.dadangjia.bean.new_.live.RequestGoodsBean;
import com.teltavia.dadangjia.bean.new_.live.ZhuBoCreateBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.ui.fragment.live.ZhiBoSettingAddFragment;
import com.teltavia.dadangjia.ui.fragment.live.ZhiBoSettingFragment;

import java.util.ArrayList;
import java.util.List;

public class ZhiBoGoodsAct extends BaseActivity implements View.OnClickListener, RetrofitListener, ZhiboSettingAddAdapter.AddGoods {

    public static TextView open;
    private RelativeLayout manager, add;
    private ViewPager managergoodviewpager;
    private PopMianBean mbean;
    private NewGoodBean mybean;
    private TextView typetextone;
    private TextView typetexttwo;
    private RelativeLayout typelineone;
    private RelativeLayout typelinetwo;
    private ZhiBoSettingFragment selectGoodsFragment;
    private ZhiBoSettingAddFragment addGoodsFragment;
    private ZhiboSettingselectAdapter selectadapter;
    private ZhiboSettingAddAdapter addadapter;
    private List<Fragment> fragments1;
    private ViewPagerAdapter viewPagerAdapter1;
    private int position;
    private View line;
    private RelativeLayout type_R;
    private ZhuBoCreateBean createBean;
    /**
     * Candidate goods shown on the add page; onSuccess appends to it and never clears it, and
     * goodsadd inserts these same objects into selectlist, so a flag change on one shows in both
     * lists.
     */
    private ArrayList<Goods> beanlist = new ArrayList<>();
    /**
     * Chosen goods, newest first because goodsadd inserts at index 0; its order becomes the order
     * of createBean.spuIdList.
     */
    private ArrayList<Goods> selectlist = new ArrayList<>();
    public TextView count;
    /**
     * These ints are passed by value when the adapters are built, so changing them afterwards does
     * not reach the adapters.
     */
    public int typeflag = 0;
    public int buyflag = 0;
    /**
     * Blocks a second create-room post while one is in flight; each of the three GetData callbacks
     * sets it back to true.
     */
    private boolean isRequest = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity__myzhibogoods;
    }

    @Override
    protected void initEventAndData() {
        setTitle("直播间设置");
        // The launching intent must carry extras with a ZhuBoCreateBean under "open"; if
        // getExtras() returns null, this line throws.
        createBean = (ZhuBoCreateBean) getIntent().getExtras().getSerializable("open");
        count = findViewById(R.id.count);
        open = findViewById(R.id.open);
        open.setOnClickListener(this);
        line = findViewById(R.id.line);
        type_R = (RelativeLayout) findViewById(R.id.type_R);
        line.setVisibility(View.GONE);
        managergoodviewpager = (ViewPager) findViewById(R.id.managergoodviewpager);
        // Both adapters wrap the live lists rather than copies, so the fragments that get them
        // through getFollowAdapter and getNotFollowAdapter see every change made here once
        // notifyDataSetChanged is called.
        selectadapter = new ZhiboSettingselectAdapter(this, selectlist, typeflag, buyflag);
        addadapter = new ZhiboSettingAddAdapter(this, beanlist, this, typeflag, buyflag);
        fragments1 = new ArrayList<Fragment>();
        selectGoodsFragment = new ZhiBoSettingFragment();
        fragments1.add(selectGoodsFragment);
        addGoodsFragment = new ZhiBoSettingAddFragment();
        fragments1.add(addGoodsFragment);
        viewPagerAdapter1 = new ViewPagerAdapter(getSupportFragmentManager(), fragments1);
        // Keeps both fragments alive while the user switches pages, so
        // selectGoodsFragment.layEmpty can be updated from goodsadd and goodscut even while the
        // add page is showing.
        managergoodviewpager.setOffscreenPageLimit(2);
        managergoodviewpager.setAdapter(viewPagerAdapter1);
        managergoodviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // Page index 0 maps to tab 1 and index 1 maps to tab 2, the same mapping onClick
                // uses in reverse through setCurrentItem.
                if (arg0 == 0) {
                    position = 1;
                    ChangeColor(1);
                } else if (arg0 == 1) {
                    position = 2;
                    ChangeColor(2);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        manager = (RelativeLayout) findViewById(R.id.goodmanager);
        manager.setOnClickListener(this);
        add = (RelativeLayout) findViewById(R.id.goodadd);
        add.setOnClickListener(this);
        typetextone = (TextView) findViewById(R.id.textone);
        typetexttwo = (TextView) findViewById(R.id.texttwo);
        typelineone = (RelativeLayout) findViewById(R.id.lineone);
        typelinetwo = (RelativeLayout) findViewById(R.id.linetwo);
        GetData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goodadd:
                position = 2;
                ChangeColor(2);
                managergoodviewpager.setCurrentItem(1);
                break;
            case R.id.goodmanager:
                position = 1;
                ChangeColor(1);
                managergoodviewpager.setCurrentItem(0);
                break;
            case R.id.open:
                // Nothing is posted when no goods are chosen; the user only gets a toast.
                if (selectlist.size() == 0) {
                    showToast("请添加商品");
                    return;
                }
                // For example, if selectlist holds spuIds 12 then 7, spuIdList becomes [12, 7],
                // and a second tap before any callback runs does nothing.
                if (isRequest) {
                    isRequest = false;
                    List<Integer> list = new ArrayList<>();
                    for (int i = 0; i < selectlist.size(); i++) {
                        list.add(selectlist.get(i).spuId);
                    }
                    createBean.spuIdList = list;
                    GetData();
                }

                break;
        }
    }

    /**
     * Resets both headers to the neutral colour, then highlights the one for tab 1 or 2; any other
     * value leaves both neutral.
     */
    private void ChangeColor(int i) {
        typetextone.setTextColor(getResources().getColor(R.color.color_333));
        typetexttwo.setTextColor(getResources().getColor(R.color.color_333));
        typelineone.setBackgroundColor(getResources().getColor(R.color.white));
        typelinetwo.setBackgroundColor(getResources().getColor(R.color.white));
        switch (i) {
            case 1:
                typetextone.setTextColor(getResources().getColor(R.color.color_red));
                typelineone.setBackgroundColor(getResources().getColor(R.color.color_red));
                break;
            case 2:
                typetexttwo.setTextColor(getResources().getColor(R.color.color_red));
                typelinetwo.setBackgroundColor(getResources().getColor(R.color.color_red));
                break;
        }
    }

    private void GetData() {
        // Sends createBean as a JSON body. On status CODE_200 it starts the success activity with
        // the bean and the returned id in data.data; any other status goes to openLogin.
        Controller.postMyData_2(this, Urls.createLiveRoom(), JSON.toJSONString(createBean), IntBean.class, new RetrofitListener<IntBean>() {
            @Override
            public void onSuccess(IntBean data) {
                // The flag is reset before the null check, so an empty reply still lets the user
                // tap open again.
                isRequest = true;
                if (data == null) return;
                if (data.status == CODE_200) {
                    Intent intent = new Intent(ZhiBoGoodsAct.this, ZhiBoBookSucessAct.class);
                    intent.putExtra("open", createBean);
                    intent.putExtra("id", data.data);
                    startActivity(intent);
                } else {
                    openLogin(data);
                }
            }

            @Override
            public void onError(String msg) {
                isRequest = true;
                showToast(msg);
            }

            @Override
            public void closeRefresh() {
                isRequest = true;
            }
        });
    }

    @Override
    public void onSuccess(Object data) {
        // Results are told apart by their runtime type: a NewGoodBean fills the candidate list and
        // a PopMianBean sets whether type_R is visible.
        if (data instanceof NewGoodBean) {
            mybean = (NewGoodBean) data;
            // Every element of the returned list must be a RequestGoodsBean, or the cast below
            // throws. Each one is copied into a new Goods with flag "0", and its price is turned
            // into a string.
            if (mybean.getData() != null && mybean.getData().getList() != null && mybean.getData().getList().size() > 0) {
                ArrayList<Goods> alist = new ArrayList<>();
                for (int i = 0; i < mybean.getData().getList().size(); i++) {
                    Goods bean = new Goods();
                    RequestGoodsBean data1 = (RequestGoodsBean) mybean.getData().getList().get(i);
                    bean.setBonus(data1.getBonus());
                    bean.price = data1.price + "";
                    bean.spuId = data1.spuId;
                    bean.setSpuImage(data1.getSpuImage());
                    bean.setSpuTitle(data1.getSpuTitle());
                    bean.setFlag("0");
                    bean.isPopSpu = data1.isPopSpu;
                    alist.add(bean);
                }
                beanlist.addAll(alist);
            }
            // Both adapters are refreshed even when the reply carried no goods.
            addadapter.notifyDataSetChanged();
            selectadapter.notifyDataSetChanged();
        }
        if (data instanceof PopMianBean) {
            mbean = (PopMianBean) data;
            // Status "1" or "2" shows type_R; any other value, including null, hides it.
            if ("2".equals(mbean.getData().getStatus()) || "1".equals(mbean.getData().getStatus())) {
                type_R.setVisibility(View.VISIBLE);
            } else {
                type_R.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The four getters return the live lists and adapters, not copies, so callers that change them
     * change this activity's state.
     */
    public ZhiboSettingselectAdapter getFollowAdapter() {
        return selectadapter;
    }

    public ArrayList<Goods> getselectList() {
        return selectlist;
    }

    public ZhiboSettingAddAdapter getNotFollowAdapter() {
        return addadapter;
    }

    public ArrayList<Goods> getgoodList() {
        return beanlist;
    }

    @Override
    public void closeRefresh() {

    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    private void GetData1() {
    }

    @Override
    public void goodsadd(int position) {
        // Adding stops once 100 goods are chosen and the user gets a toast instead.
        if (selectlist.size() >= 100) {
            showToast(getString(R.string.no_more_30));
            return;
        }
        // The add fragment's static listshow decides which list position indexes: beanlist when it
        // is true, the fragment's static searchlist when it is false.
        if (ZhiBoSettingAddFragment.listshow) {
            beanlist.get(position).setFlag("1");
            addadapter.notifyDataSetChanged();
            selectlist.add(0, beanlist.get(position));
            // After an add the list holds at least one item, so this always hides the empty view.
            selectGoodsFragment.layEmpty.setVisibility(selectlist.size() == 0 ? View.VISIBLE : View.GONE);
            selectadapter.notifyDataSetChanged();
        } else {//搜索列表数据
            ZhiBoSettingAddFragment.searchlist.get(position).setFlag("1");
            ZhiBoSettingAddFragment.addadapter.notifyDataSetChanged();
            //搜索添加
            selectlist.add(0, ZhiBoSettingAddFragment.searchlist.get(position));
            selectGoodsFragment.layEmpty.setVisibility(selectlist.size() == 0 ? View.VISIBLE : View.GONE);
            selectadapter.notifyDataSetChanged();
        }
    }

    @Override
    public void goodscut(int position) {
        // Removes the first selectlist entry whose spuId matches the tapped item and resets that
        // item's flag to "0". If nothing matches, neither list nor the flag changes. The loop
        // breaks right after the remove, so it never keeps indexing a list that has just shrunk.
        if (ZhiBoSettingAddFragment.listshow) {
            Goods mGoodsBean = beanlist.get(position);
            for (int i = 0; i < selectlist.size(); i++) {
                Goods fansEntity = selectlist.get(i);
                if (fansEntity.spuId == mGoodsBean.spuId) {
                    beanlist.get(position).setFlag("0");
                    selectlist.remove(fansEntity);
                    selectGoodsFragment.layEmpty.setVisibility(selectlist.size() == 0 ? View.VISIBLE : View.GONE);
                    addadapter.notifyDataSetChanged();
                    selectadapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {//搜索列表数据
            Goods mGoodsBean = ZhiBoSettingAddFragment.searchlist.get(position);
            for (int i = 0; i < selectlist.size(); i++) {
                Goods fansEntity = selectlist.get(i);
                if (fansEntity.spuId == mGoodsBean.spuId) {
                    mGoodsBean.setFlag("0");
                    selectlist.remove(fansEntity);
                    selectGoodsFragment.layEmpty.setVisibility(selectlist.size() == 0 ? View.VISIBLE : View.GONE);
                    ZhiBoSettingAddFragment.addadapter.notifyDataSetChanged();
                    selectadapter.notifyDataSetChanged();
                    break;
                }
            }
        }


    }
}
