/*
 * Shows a paged list of shop orders fetched from the server, with pull-to-refresh, load-more and a
 * status filter chosen in a popup activity. initEventAndData binds the list view to datalist
 * through the adapter and makes the first request. onRefresh, onLoadMore and onActivityResult set
 * the refresh flag, page and ordertype, then call GetListData. GetListData posts the page, page
 * size and status with a token header, turns each returned order into a ShopOrderBean appended to
 * datalist, and signals myhandler. myhandler then ends the pull-down or load-more animation
 * depending on the refresh flag that was set before the request.
 */
package com.teltavia.dadangjia.activity.storeorder;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltavia.dadangjia.adapter.ShopOrderAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.ShopOrderBean;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.utils.SpUtil;
import com.teltavia.dadangjia.utils.listview.PullListView;
import com.teltavia.dadangjia.utils.listview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

//店铺订单页
public class ShopOrderActivity extends LxBaseActivity implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener {

    private ImageView btn_toolbar_back;
    private TextView btn_toolbar_rightorder;
    private TextView tv_toolbar_title;
    private PullToRefreshLayout refresh_view;
    private PullListView ooolist;
    /**
     * True when the current request came from a pull-down or a filter change; it decides whether
     * GetListData clears the list first and which finish method the handler calls.
     */
    private boolean refresh = false;
    /**
     * One-based page index sent as "page"; reset to 1 on refresh or filter change, incremented on
     * each load-more.
     */
    private int page = 1;
    /**
     * Page size sent as "num" on every request.
     */
    private int pagenum = 10;
    /**
     * Backing list shared with the adapter; GetListData clears or appends to it and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<ShopOrderBean> datalist = new ArrayList<>();
    private ShopOrderAdapter adapter;

    /**
     * Current status filter; 6 means no filter and is sent as an empty orderStatus, and the popup
     * result replaces it.
     */
    private int ordertype = 6;

    /**
     * Message codes: 1 is a network error, 3 is a parsed page, 4 is a non-200 status; each one
     * ends the refresh animation if refresh is true, otherwise the load-more animation, passing
     * true only for code 3.
     */
    private Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                ToastOut("服务器出错");
                if (refresh) {
                    refresh_view.refreshFinish(false);
                } else {
                    refresh_view.loadMoreFinish(false);
                }
            } else if (message.what == 3) {
                if (refresh) {
                    refresh_view.refreshFinish(true);
                } else {
                    refresh_view.loadMoreFinish(true);
                }
            } else if (message.what == 4) {
                ToastOut("获取列表出错");
                if (refresh) {
                    refresh_view.refreshFinish(false);
                } else {
                    refresh_view.loadMoreFinish(false);
                }
            }
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoporder;
    }

    @Override
    protected void initEventAndData() {
        btn_toolbar_back = (ImageView) findViewById(R.id.btn_toolbar_backorder);
        btn_toolbar_back.setOnClickListener(this);
        btn_toolbar_rightorder = (TextView) findViewById(R.id.btn_toolbar_rightorder);
        btn_toolbar_rightorder.setOnClickListener(this);
        tv_toolbar_title = (TextView) findViewById(R.id.tv_toolbar_titleorder);
        tv_toolbar_title.setText("店铺订单");

        refresh_view = (PullToRefreshLayout) findViewById(R.id.refresh_vieworder);
        refresh_view.setOnRefreshListener(this);
        ooolist = (PullListView) findViewById(R.id.ooolistorder);
        adapter = new ShopOrderAdapter(ShopOrderActivity.this, datalist);
        ooolist.setAdapter(adapter);

        // The first load runs with refresh still false, so its completion goes through
        // loadMoreFinish rather than refreshFinish.
        GetListData(ordertype);
    }

    /*****************************************************网络请求******************************************************/

    //获取数据
    private void GetListData(int status) {
        final String url = Constants.SHOP_TOTLEORDER;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("num", pagenum + "");
        // Example: ordertype 6 sends orderStatus "", while ordertype 2 sends "2".
        if (status == 6) {
            params.addBodyParameter("orderStatus", "");
        } else {
            params.addBodyParameter("orderStatus", status + "");
        }
        // Session token saved under "mycookie" in shared preferences; an empty string is sent if
        // none is stored.
        params.addHeader("token", SpUtil.getString(ShopOrderActivity.this, "mycookie", ""));
        //如果是下拉就先清空
        if (refresh) {
            // Clearing happens before the request is sent, so the old rows disappear at once, even
            // if the request later fails.
            datalist.clear();
            adapter.notifyDataSetChanged();
        }
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // An empty response body sends no message, so the handler is not called for
                    // it.
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("status") == 200) {
                            // Each pageList entry becomes one ShopOrderBean appended after the
                            // rows already present, so successive load-more pages accumulate; a
                            // missing key throws JSONException, leaving rows parsed before it in
                            // the list.
                            for (int i = 0; i < jsonObject.getJSONObject("data").getJSONArray("pageList").length(); i++) {
                                ShopOrderBean order = new ShopOrderBean();
                                order.setMemberId(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getInt("memberId"));
                                order.setOrderStatus(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getInt("orderStatus"));
                                order.setRealPayment(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("realPayment"));
                                order.setTotalNum(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getInt("totalNum"));
                                order.setRderNo(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("orderNo"));
                                order.setUserRole(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("userRole"));
                                order.setIsBuyer(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getInt("isBuyer"));
                                order.setSingleTime(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("singleTime"));
                                order.setSalesCommission(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("salesCommission"));
                                order.setGoldAmoun(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("goldAmount"));
                                order.setLogisticsNo(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getString("logisticsNo"));
                                // Each order carries its own product lines, read from the nested
                                // orderDisplayList array.
                                List<ShopOrderBean.orderDisplayList> orderDisplayLists = new ArrayList<>();
                                for (int j = 0; j < jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getJSONArray("orderDisplayList").length(); j++) {
                                    ShopOrderBean.orderDisplayList orderDisplayList = new ShopOrderBean.orderDisplayList();
                                    orderDisplayList.setProductId(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getJSONArray("orderDisplayList").getJSONObject(j).getInt("productId"));
                                    orderDisplayList.setProductNum(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getJSONArray("orderDisplayList").getJSONObject(j).getInt("productNum"));
                                    orderDisplayList.setProductPrice(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getJSONArray("orderDisplayList").getJSONObject(j).getString("productPrice"));
                                    orderDisplayList.setProductProperty(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getJSONArray("orderDisplayList").getJSONObject(j).getString("productProperty"));
                                    orderDisplayList.setProductImageUrl(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getJSONArray("orderDisplayList").getJSONObject(j).getString("productImageUrl"));
                                    orderDisplayList.setProductName(jsonObject.getJSONObject("data").getJSONArray("pageList").getJSONObject(i).getJSONArray("orderDisplayList").getJSONObject(j).getString("productName"));
                                    orderDisplayLists.add(orderDisplayList);
                                }
                                order.setOrderDisplayList(orderDisplayLists);
                                datalist.add(order);
                            }
                            adapter.notifyDataSetChanged();
                            myhandler.sendEmptyMessage(3);
                        } else {
                            myhandler.sendEmptyMessage(4);
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure is only printed; no handler message is sent.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport failures map to code 1, shown as a server error.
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

    /*****************************************************触发事件******************************************************/

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_backorder:
                this.finish();
                break;
            case R.id.btn_toolbar_rightorder:
                // The popup receives the current filter under "name"; request code 1000 is what
                // onActivityResult matches.
                Intent selectpic = new Intent(ShopOrderActivity.this, SelectPicPopupWindowActivity.class);
                selectpic.putExtra("name", ordertype);
                startActivityForResult(selectpic, 1000);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1000 reloads; a result without "type" falls back to 6, the
        // unfiltered list.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            refresh = true;
            page = 1;
            ordertype = data.getExtras().getInt("type", 6);
            GetListData(ordertype);
        }
    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down restarts from page 1 with the current filter; GetListData clears the list
        // because refresh is true.
        refresh = true;
        page = 1;
        GetListData(ordertype);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Load-more fetches the next page and appends it; refresh false routes completion to
        // loadMoreFinish.
        refresh = false;
        page++;
        GetListData(ordertype);
    }


}
