/*
 * Loads a customer overview list and switches between a loading indicator and an error view.
 * GetListData posts the token header once, parses a top-level JSON array into ShopTotleBean rows
 * in list, and signals the result to myhandler. Message 3 hides the loader, 4 shows the empty or
 * error view, and 2 also shows a toast. The pull-to-refresh and load-more callbacks only close
 * their gestures and do not reload anything.
 */
package com.teltavia.dadangjia.activity.customeroverview;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.ShopCustomTotleAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.ShopTotleBean;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.listview.PullListView;
import com.teltavia.dadangjia.utils.listview.PullToRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 功能：客户总览界面
 **/

public class ShopCustomTotleActivity extends LxBaseActivity implements PullToRefreshLayout.OnRefreshListener {
    private PullListView ooolist;
    private ShopCustomTotleAdapter adapter;
    private PullToRefreshLayout refresh_view;
    private View errview;
    private AVLoadingIndicatorView lodingview;
    /**
     * The same list instance is given to the adapter, so rows added in GetListData appear after
     * notifyDataSetChanged.
     */
    private ArrayList<ShopTotleBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopcustomtotle;
    }

    @Override
    protected void initEventAndData() {
        setTitle("客户总览");
        errview = (View) findViewById(R.id.drr);
        lodingview = (AVLoadingIndicatorView) findViewById(R.id.lodingview);
        refresh_view = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        refresh_view.setOnRefreshListener(this);
        ooolist = (PullListView) findViewById(R.id.ooolist);
        adapter = new ShopCustomTotleAdapter(this, list);
        ooolist.setAdapter(adapter);
        // This is the only place the request is made; refreshing does not call it again.
        GetListData();
    }

    private void GetListData() {
        RequestParams parma = new RequestParams(Constants.SHUPCUSTOMTOTLE);
        parma.addHeader("token", CommonUtils.getToken(this));
        x.http().post(parma, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        // The body must be a bare JSON array, not a status envelope. If the body
                        // is empty, no message is sent and the loading indicator stays visible.
                        JSONArray array = new JSONArray(s);
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                ShopTotleBean bean = new ShopTotleBean();
                                bean.setUserId(array.getJSONObject(i).getInt("userId"));
                                bean.setNum(array.getJSONObject(i).getInt("num"));
                                bean.setHeadimgurl(array.getJSONObject(i).getString("headImg"));
                                bean.setSale(array.getJSONObject(i).getString("sale"));
                                // If a later element is missing a key, the rows added before the
                                // JSONException stay in list, but the adapter is not notified and
                                // no message is sent.
                                list.add(bean);
                            }
                            adapter.notifyDataSetChanged();
                            myhandler.sendEmptyMessage(3);
                        } else {
                            // An empty array hides the loader and shows errview, without a toast.
                            myhandler.sendEmptyMessage(4);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                myhandler.sendEmptyMessage(2);

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * This field initializer runs when the activity is constructed, so myhandler exists before any
     * request can complete.
     */
    private Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 2) {
                ToastOut("获取数量出错");
                errview.setVisibility(View.VISIBLE);
                lodingview.setVisibility(View.GONE);
            } else if (message.what == 3) {
                // On success only the loader is hidden; errview keeps whatever visibility the
                // layout gave it.
                lodingview.setVisibility(View.GONE);
            } else if (message.what == 4) {
                errview.setVisibility(View.VISIBLE);
                lodingview.setVisibility(View.GONE);
            }
            return false;
        }
    });

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Reports the pull as finished right away, passing true, without requesting again or
        // clearing list.
        refresh_view.refreshFinish(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Ends the load-more gesture at once with true; no further page is requested.
        refresh_view.loadMoreFinish(true);
    }
}
