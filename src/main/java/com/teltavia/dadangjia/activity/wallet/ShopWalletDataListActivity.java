/*
 * Shows a paged list of wallet records, picking the server endpoint and request fields from the
 * intent's "type" extra (1 for account entries, 2 or 3 for income orders split into cash and
 * gold). Each load runs through GetDate, which posts a request and copies the parsed rows into one
 * of two lists that the adapter shares. Outcomes are reported to a Handler as codes 1 to 4, and
 * the Handler toggles the error view and ends the pull-to-refresh or load-more animation.
 * Pull-to-refresh resets paging and clears the rows, while load-more asks for the next page.
 */
package com.teltavia.dadangjia.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.teltavia.dadangjia.activity.order.OrderDetailActivity;
import com.teltavia.dadangjia.adapter.ShopwalletdatalistAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.InComeBean;
import com.teltavia.dadangjia.bean.ShopAccountListBean;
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

/**
 * Both the click listener for the back button and the refresh/load-more listener for the list
 * container are this activity.
 */
public class ShopWalletDataListActivity extends LxBaseActivity implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener {
    /**
     * True while a pull-to-refresh is in flight and false during load-more. GetDate uses it to
     * decide whether to clear the rows, and the Handler uses it to decide which animation to
     * finish.
     */
    private boolean refresh = false;
    private int pagesize = 10;
    /**
     * One-based page index sent with every request; for example, the first load asks for page 1
     * and two load-mores later it asks for page 3.
     */
    private int page = 1;
    private ShopwalletdatalistAdapter adapter;
    private PullToRefreshLayout mRefreshLayout;
    private PullListView orderlist;
    private ShopAccountListBean bean;
    private InComeBean incomebean;
    /**
     * Rows for type 1. They are filled by appending, so earlier pages stay in front of later ones.
     */
    private List<ShopAccountListBean.DataBean.PageListBean> data = new ArrayList<>();
    /**
     * Rows for types 2 and 3. Only one of the two lists is filled for a given screen.
     */
    private List<InComeBean.DataBean> data1 = new ArrayList<>();
    private View err_view;
    private ImageView btn__back;
    private TextView tv_tool_title;
    /**
     * Per-click gate for opening order detail. It is cleared when a row has no order number, and
     * reset to true after every click.
     */
    private boolean JumpFlag = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_walletdetaillist;
    }


    @Override
    protected void initEventAndData() {
        btn__back = (ImageView) findViewById(R.id.btn__back);
        btn__back.setOnClickListener(this);
        tv_tool_title = (TextView) findViewById(R.id.tv_tool_title);
        // The toolbar title comes from the "title" extra and defaults to an empty string.
        tv_tool_title.setText(this.getIntent().getExtras().getString("title", ""));
        mRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        mRefreshLayout.setOnRefreshListener(this);
        orderlist = (PullListView) findViewById(R.id.ooolist);
        // Opens order detail for the tapped row, taking the row from the list that matches the
        // screen type at position i.
        orderlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The shop id is read from the "userid" preferences under key "id" and is empty
                // when absent.
                bundle.putString("masterShopId", getSharedPreferences("userid", Context.MODE_PRIVATE).getString("id", ""));
                if (ShopWalletDataListActivity.this.getIntent().getIntExtra("type", 1) == 1) {
                    bundle.putString("OrderNo", data.get(i).getAccountNumber());
                    // A row with a null or empty account number has nothing to open, so the click
                    // does nothing.
                    if (data.get(i).getAccountNumber() == null || TextUtils.isEmpty(data.get(i).getAccountNumber()) || "".equals(data.get(i).getAccountNumber())) {
                        JumpFlag = false;
                    }
                    // Rows whose description equals this fixed text are also excluded from opening
                    // order detail.
                    if ("提现".equals(data.get(i).getDescs())) {
                        JumpFlag = false;
                    }
                } else {
                    // For income screens the order number comes from the income row itself.
                    bundle.putString("OrderNo", data1.get(i).getOrderNo());
                    if (data1.get(i).getOrderNo() == null || TextUtils.isEmpty(data1.get(i).getOrderNo()) || "".equals(data1.get(i).getOrderNo())) {
                        JumpFlag = false;
                    }
                }
                if (JumpFlag) {
                    // The cookie is passed on with "0" as its default, whereas the request header
                    // below falls back to an empty string.
                    bundle.putString("mCookie", SpUtil.getString(ShopWalletDataListActivity.this, "mycookie", "0"));
                    intent.putExtras(bundle);
                    intent.setClass(ShopWalletDataListActivity.this, OrderDetailActivity.class);
                    startActivity(intent);

                }
                // Reset so that one row without an order number does not block clicks on later
                // rows.
                JumpFlag = true;
            }
        });
        // The adapter receives both live lists plus the type, so changing either list and then
        // calling notifyDataSetChanged updates the view.
        adapter = new ShopwalletdatalistAdapter(this, data, data1, this.getIntent().getIntExtra("type", 1));
        orderlist.setAdapter(adapter);
        err_view = (View) findViewById(R.id.err_view);
        // Initial load with page 1 and refresh false, so the list is not cleared and a failure
        // ends load-more.
        GetDate();
    }

    /**
     * Builds and posts the request for the current page and appends the results. Completion is
     * signalled only through myhandler.
     */
    private void GetDate() {
        String url = Constants.SHOPWALLETHOMELIST;
        // Type 1 keeps the account-list endpoint, and any other type uses the income-order
        // endpoint.
        if (this.getIntent().getIntExtra("type", 1) == 1) {

        } else {
            url = Constants.GETINCOMEORDERLIST;

        }
        // A refresh empties both lists before the request goes out, so page 1 results replace the
        // old rows instead of being appended to them.
        if (refresh) {
            data.clear();
            data1.clear();
            adapter.notifyDataSetChanged();
        }
        RequestParams params = new RequestParams(url);
        // Type 2 asks for cash income and type 3 for gold income, both with the same settlement
        // type. Type 1 sends neither field.
        if (this.getIntent().getIntExtra("type", 1) == 2) {
            params.addBodyParameter("settType", "ONCEBUY");
            params.addBodyParameter("cashOrGoldStatus", "cash");

        } else if (this.getIntent().getIntExtra("type", 1) == 3) {
            params.addBodyParameter("settType", "ONCEBUY");
            params.addBodyParameter("cashOrGoldStatus", "gold");

        }
        // The two endpoints name their paging fields differently, "page"/"num" versus
        // "pageNumber"/"pageSize".
        if (this.getIntent().getIntExtra("type", 1) == 1) {
            params.addBodyParameter("page", page + "");
            params.addBodyParameter("num", pagesize + "");

        } else {
            params.addBodyParameter("pageNumber", page + "");
            params.addBodyParameter("pageSize", pagesize + "");
        }
        // The stored cookie is sent as the token header, and is empty if none is saved.
        params.addHeader("token", SpUtil.getString(this, "mycookie", ""));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    Gson gson = new Gson();
                    if (ShopWalletDataListActivity.this.getIntent().getIntExtra("type", 1) == 1) {
                        // A missing or non-object "data" field throws JSONException here, which
                        // the catch below reports as code 4.
                        if (object.getJSONObject("data") == null) {
                            myhandler.sendEmptyMessage(4);
                        } else {
                            bean = gson.fromJson(result, ShopAccountListBean.class);
                            if (bean.getStatus() == 200) {
                                // Each parsed row is copied field by field into a new bean before
                                // it is appended to the shared list.
                                if (bean.getData().getPageList().size() > 0) {
                                    for (int i = 0; i < bean.getData().getPageList().size(); i++) {
                                        ShopAccountListBean.DataBean.PageListBean beans = new ShopAccountListBean.DataBean.PageListBean();
                                        beans.setAccountNumber(bean.getData().getPageList().get(i).getAccountNumber());
                                        beans.setAmount(bean.getData().getPageList().get(i).getAmount());
                                        beans.setBalanceType(bean.getData().getPageList().get(i).getBalanceType());
                                        beans.setDescs(bean.getData().getPageList().get(i).getDescs());
                                        beans.setGmtCreate(bean.getData().getPageList().get(i).getGmtCreate());
                                        beans.setProcessType(bean.getData().getPageList().get(i).getProcessType());
                                        beans.setRevenueAmount(bean.getData().getPageList().get(i).getRevenueAmount());
                                        data.add(beans);
                                    }
                                } else {
                                    // An empty page is reported as code 4, and the Handler then
                                    // shows the error view only when page is 1 or less.
                                    myhandler.sendEmptyMessage(4);
                                }
                                // Code 2 is sent only when rows arrived, so an empty page never
                                // also triggers the success path.
                                if (bean.getData().getPageList().size() != 0) {
                                    adapter.notifyDataSetChanged();
                                    myhandler.sendEmptyMessage(2);
                                }
                            } else {
                                // A non-200 status is sent as code 3 with the server's message as
                                // obj, to be shown as a toast.
                                Message message = new Message();
                                message.what = 3;
                                message.obj = bean.getMsg();
                                myhandler.sendMessage(message);
                            }
                        }
                    } else {
                        // Income responses are parsed in the same way, but "data" is read directly
                        // as the row array.
                        incomebean = gson.fromJson(result, InComeBean.class);
                        if (incomebean.getStatus() == 200) {
                            if (incomebean.getData().size() > 0) {
                                for (int i = 0; i < incomebean.getData().size(); i++) {
                                    InComeBean.DataBean beans = new InComeBean.DataBean();
                                    beans.setContent(incomebean.getData().get(i).getContent());
                                    beans.setCTime(incomebean.getData().get(i).getCTime());
                                    beans.setIfGold(incomebean.getData().get(i).getIfGold());
                                    beans.setMemberRole(incomebean.getData().get(i).getMemberRole());
                                    beans.setObtainAmount(incomebean.getData().get(i).getObtainAmount());
                                    beans.setOrderNo(incomebean.getData().get(i).getOrderNo());
                                    beans.setProductName(incomebean.getData().get(i).getProductName());
                                    beans.setProductNumber(incomebean.getData().get(i).getProductNumber());
                                    beans.setProfitType(incomebean.getData().get(i).getProfitType());
                                    beans.setSkuProperties(incomebean.getData().get(i).getSkuProperties());
                                    data1.add(beans);
                                }
                            } else {
                                myhandler.sendEmptyMessage(4);
                            }
                            if (incomebean.getData().size() != 0) {
                                adapter.notifyDataSetChanged();
                                myhandler.sendEmptyMessage(2);
                            }
                        } else {
                            Message message = new Message();
                            message.what = 3;
                            message.obj = incomebean.getMsg();
                            myhandler.sendMessage(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON is treated like an empty result rather than a server error.
                    myhandler.sendEmptyMessage(4);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport or server failures are sent as code 1, which hides the list and shows
                // a fixed toast.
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

    /**
     * Created at field initialisation with no Looper given, so it is bound to the thread that
     * builds the activity. Every code ends the animation that matches the current refresh flag.
     */
    Handler myhandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    err_view.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                    if (refresh) {
                        mRefreshLayout.refreshFinish(true);
                    } else {
                        mRefreshLayout.loadMoreFinish(true);
                    }


                    Toast.makeText(ShopWalletDataListActivity.this, "服务器出错", Toast.LENGTH_SHORT).show();
                    break;
                // Rows were added, so the list is shown and the error view hidden.
                case 2:
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    if (refresh) {
                        mRefreshLayout.refreshFinish(true);
                    } else {
                        mRefreshLayout.loadMoreFinish(true);
                    }
                    err_view.setVisibility(View.GONE);
                    break;
                case 3:
                    err_view.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                    if (msg.obj != null) {
                        Toast.makeText(ShopWalletDataListActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    }
                    if (refresh) {
                        mRefreshLayout.refreshFinish(true);
                    } else {
                        mRefreshLayout.loadMoreFinish(true);
                    }
                    break;
                case 4:
                    // On page 1 an empty result swaps the list for the error view. On later pages
                    // the rows already loaded stay visible and only the load-more animation ends.
                    if (page <= 1) {
                        mRefreshLayout.setVisibility(View.GONE);
                        err_view.setVisibility(View.VISIBLE);

                    }
                    if (refresh) {
                        mRefreshLayout.refreshFinish(true);
                    } else {
                        mRefreshLayout.loadMoreFinish(true);
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn__back) {
            this.finish();
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Restarting at page 1 and setting refresh makes GetDate clear both lists before fetching.
        page = 1;
        refresh = true;
        GetDate();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        refresh = false;
        // The page is advanced before the request; for example, from page 2 load-more asks for
        // page 3 and appends its rows.
        page = page + 1;
        GetDate();
    }
}
