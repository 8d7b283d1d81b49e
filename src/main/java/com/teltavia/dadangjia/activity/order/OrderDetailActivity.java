/*
 * Shows one order's details. It posts the shop id and order number to the order-detail endpoint
 * and copies the reply's products, rebate entries and gold entries into lists. From these it
 * builds a RecyclerView adapter: the header shows status and receiver, and the footer shows
 * payment and reward rows. The OkHttp callback runs off the UI thread and hands results back
 * through two handlers; the first stores the parsed data and stops the spinner, the second builds
 * the adapter, and since the first message is sent first, mData is set before any listener can
 * read it. For orders awaiting receipt a second request fills in the latest logistics message, and
 * pull-to-refresh repeats the whole load.
 */
package com.teltavia.dadangjia.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.adapter.OrderDetailAdapter;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.OrderDetailJavaBean;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.RecycleViewDivider;
import com.teltavia.dadangjia.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each load inflates a new header and footer, so the view fields below are reassigned in
 * initAdapter and point at the views of the latest successful load; before that they are null.
 */
public class OrderDetailActivity extends LxBaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public SwipeRefreshLayout swf_order_detail;
    public RecyclerView rv_order_detail;
    private TextView tv_ord_received_condition, tv_ord_newest_address, tv_ard_consignee_name, tv_ord_customer_phone, tv_ord_customer_address, tv_ord_customer_name, tv_ord_newest_time
            , tv_ord_foot_ordnum, tv_ord_detail_pordtime_one, tv_ord_detail_paytime_two, tv_ord_detail_paytype;
    private TextView tv_ord_amount_real, addtv_ord_ingrid;
    private ImageView addtv_ord_ingrid_image;
    private ImageView iv_item_order_detail;
    private RelativeLayout rl_ord_amount_real;
    private LinearLayout ll_ord_less_more, rl_gains_on_offer,vip_R;
    private TextView tv_ord_less_more;
    private RelativeLayout rl_managerSale;
    private TextView tv_managerSale;
    private TextView paytext;
    private TextView tv_order_detail_clip_board;
    private ImageView iv_ord_less_more;
    private TextView addtitle;
    private TextView vip_money;
    private RelativeLayout rl_frewardRmb;
    private TextView tv_frewardRmb;
    private RelativeLayout rl_frewardGold;
    private TextView tv_frewardGold;
    private RelativeLayout rl_mrewardRmb;
    private TextView tv_mrewardRmb;
    private RelativeLayout rl_mrewardGold;
    private TextView tv_mrewardGold;
    /**
     * Rebate entries copied from the last reply on the OkHttp thread and read by initAdapter and
     * the expand toggle; onRefresh clears it before reloading so entries are not added twice.
     */
    private ArrayList<OrderDetailJavaBean.Data.rebateOrderAmountList> mDataList1 = new ArrayList();
    /**
     * Gold entries from the last reply; handled the same way as mDataList1, including being
     * cleared by onRefresh.
     */
    private ArrayList<OrderDetailJavaBean.Data.orderGoldList> mDataList2 = new ArrayList();
    /**
     * Read from the launching Intent's extras; OrderNo is also shown in the footer, copied to the
     * clipboard and passed to the reward detail screen.
     */
    private String masterShopId, OrderNo, mCookie;
    /**
     * Product rows of the current load; initData replaces it with a new list on each call, and
     * initAdapter only runs when it is non-empty, so index 0 exists when the logistics lookup
     * reads it.
     */
    private ArrayList<OrderDetailJavaBean.Data.ProductDetails> mDataList;
    /**
     * Message code for handlerForRefresh; myhandler uses the separate code 1000.
     */
    public static final int UPDATE_TEXT = 1;
    /**
     * Parsed order data stored by handlerForRefresh and read later by onClick and intentDif for
     * amounts and reward values.
     */
    private OrderDetailJavaBean.Data mData;
    /**
     * Both handlers are created on the same thread in initEventAndData, so they share its looper
     * and handle messages in the order they were sent.
     */
    Handler myhandler, handlerForRefresh;

    @Override
    protected void initEventAndData() {
        // Stops the spinner and keeps the reply, for every reply with status 200, even when it has
        // no products and no adapter is built.
        handlerForRefresh = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.what == UPDATE_TEXT) {
                    swf_order_detail.setRefreshing(false);
                    // This message is sent before message 1000, so the field is set before
                    // initAdapter attaches the click listeners that read it.
                    mData = (OrderDetailJavaBean.Data) message.obj;
                }
            }
        };
        // Returning false from the callback lets the Handler fall back to its own handleMessage,
        // which this plain Handler leaves empty.
        myhandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if (message.what == 1000) {
                    // Passes the mDataList field as it stands when the message is handled, by
                    // which time the sending thread has finished filling it.
                    initAdapter(mDataList, (OrderDetailJavaBean.Data) message.obj);
                }
                return false;
            }
        });
        // The launching Intent must carry extras: getExtras() returns null otherwise and the
        // getString calls below would throw.
        Bundle mBundle = getIntent().getExtras();
        masterShopId = mBundle.getString("masterShopId");
        OrderNo = mBundle.getString("OrderNo");
        mCookie = mBundle.getString("mCookie");
        setTitle("订单详情");
        initView();
        // initData only enqueues the request; the spinner stays on until one of its callbacks
        // stops it.
        initData(masterShopId, OrderNo);
        swf_order_detail.setRefreshing(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Calls the base back handling first, then closes this screen.
     */
    @Override
    protected void back() {
        super.back();
        finish();
    }

    /**
     * Sets up the list container only; header, footer and adapter wait for data in initAdapter.
     */
    private void initView() {
        swf_order_detail = (SwipeRefreshLayout) findViewById(R.id.swf_order_detail);
        rv_order_detail = (RecyclerView) findViewById(R.id.rv_order_detail);
        swf_order_detail.setRefreshing(true);//设置进去动画
        swf_order_detail.setOnRefreshListener(this);
        // The list's size does not depend on its adapter contents, which lets RecyclerView skip
        // relayout of the container on item changes.
        rv_order_detail.setHasFixedSize(true);
        rv_order_detail.setLayoutManager(new LinearLayoutManager(this));
        // Draws a vertical-list divider in the shared divider color between rows.
        rv_order_detail.addItemDecoration(new RecycleViewDivider(getAntContext(), LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.color_divider)));
    }

    /**
     * The parameters mDataList and mData shadow the fields, so everything below, including the
     * Runnable, reads the parameter values; a fresh adapter, header and footer are built on every
     * call, so rows from an earlier load are never reused.
     */
    private void initAdapter(ArrayList<OrderDetailJavaBean.Data.ProductDetails> mDataList, OrderDetailJavaBean.Data mData) {
        BaseQuickAdapter allShopListAdapter = new OrderDetailAdapter(R.layout.item_order_detail, mDataList);
        allShopListAdapter.openLoadAnimation();
        // Inflating against the RecyclerView's parent with attachToRoot false gives the header
        // proper layout params without adding it to that parent.
        View head_rlyOrderDetail = getLayoutInflater().inflate(R.layout.order_detail_head, (ViewGroup) rv_order_detail.getParent(), false);
        View foot_rlyOrderDetail = getLayoutInflater().inflate(R.layout.order_detail_foot, (ViewGroup) rv_order_detail.getParent(), false);
        iv_item_order_detail = (ImageView) head_rlyOrderDetail.findViewById(R.id.iv_item_order_detail);
        tv_ord_received_condition = (TextView) head_rlyOrderDetail.findViewById(R.id.tv_ord_received_condition);
        tv_ord_newest_address = (TextView) head_rlyOrderDetail.findViewById(R.id.tv_ord_newest_address);
        tv_ard_consignee_name = (TextView) head_rlyOrderDetail.findViewById(R.id.tv_ard_consignee_name);
        tv_ord_customer_phone = (TextView) head_rlyOrderDetail.findViewById(R.id.tv_ord_customer_phone);
        tv_ord_customer_address = (TextView) head_rlyOrderDetail.findViewById(R.id.tv_ord_customer_address);
        tv_ord_customer_name = (TextView) head_rlyOrderDetail.findViewById(R.id.tv_ord_customer_name);
        tv_ord_newest_time = (TextView) head_rlyOrderDetail.findViewById(R.id.tv_ord_newest_time);
        tv_ord_amount_real = (TextView) foot_rlyOrderDetail.findViewById(R.id.tv_ord_amount_real);
        paytext = (TextView) foot_rlyOrderDetail.findViewById(R.id.paytext);
        tv_ord_foot_ordnum = (TextView) foot_rlyOrderDetail.findViewById(R.id.tv_ord_foot_ordnum);
        tv_ord_detail_pordtime_one = (TextView) foot_rlyOrderDetail.findViewById(R.id.tv_ord_detail_pordtime_one);
        tv_ord_detail_paytime_two = (TextView) foot_rlyOrderDetail.findViewById(R.id.tv_ord_detail_paytime_two);
        tv_ord_detail_paytype = (TextView) foot_rlyOrderDetail.findViewById(R.id.tv_ord_detail_paytype);
        tv_order_detail_clip_board = (TextView) foot_rlyOrderDetail.findViewById(R.id.tv_order_detail_clip_board);
        rl_ord_amount_real = (RelativeLayout) foot_rlyOrderDetail.findViewById(R.id.rl_ord_amount_real);
        ll_ord_less_more = (LinearLayout) foot_rlyOrderDetail.findViewById(R.id.ll_ord_less_more);
        tv_ord_less_more = (TextView) foot_rlyOrderDetail.findViewById(R.id.tv_ord_less_more);
        iv_ord_less_more = (ImageView) foot_rlyOrderDetail.findViewById(R.id.iv_ord_less_more);
        rl_gains_on_offer = (LinearLayout) foot_rlyOrderDetail.findViewById(R.id.rl_gains_on_offer);
        rl_managerSale = (RelativeLayout) foot_rlyOrderDetail.findViewById(R.id.rl_gains_managerSale);
        tv_managerSale = (TextView) foot_rlyOrderDetail.findViewById(R.id.tv_ord_managerSale);
        // Builds one footer row per rebate entry inside rl_gains_on_offer; the container itself
        // stays hidden until the more/less toggle opens it.
        for (int i = 0; i < mDataList1.size(); i++) {
            View addGv_rlyOrderDetail = getLayoutInflater().inflate(R.layout.adddetailitem, (ViewGroup) rv_order_detail.getParent(), false);
            addtitle = (TextView) addGv_rlyOrderDetail.findViewById(R.id.addtitle);
            addtv_ord_ingrid = (TextView) addGv_rlyOrderDetail.findViewById(R.id.addtv_ord_ingrid);
            addtv_ord_ingrid_image = (ImageView) addGv_rlyOrderDetail.findViewById(R.id.addtv_ord_ingrid_image);
            // Maps the entry's sale type to a label; the three BREED...GROUP types share one
            // label, and an unknown type keeps the row layout's default title.
            if (mDataList1.get(i).getSaleType().equals("SELF_SUPPORT")) {
                addtitle.setText("零售奖");
            } else if (mDataList1.get(i).getSaleType().equals("CHANNEL")) {
                addtitle.setText("培训奖");
            } else if (mDataList1.get(i).getSaleType().equals("BREEDCHANNEL")) {
                addtitle.setText("资深培训奖");
            } else if (mDataList1.get(i).getSaleType().equals("GROUP")) {
                addtitle.setText("培训管理奖");
            } else if (mDataList1.get(i).getSaleType().equals("BREEDGROUP")) {
                addtitle.setText("资深培训管理奖");
            } else if (mDataList1.get(i).getSaleType().equals("BREEDBREEDGROUP")) {
                addtitle.setText("资深培训管理奖");
            } else if (mDataList1.get(i).getSaleType().equals("BREEDBREEDBREEDGROUP")) {
                addtitle.setText("资深培训管理奖");
            } else if (mDataList1.get(i).getSaleType().equals("JOIN_IN")) {
                addtitle.setText("零售推荐奖");
            }
            // Entries with an amount of 0 or less are inflated but skipped before addView, so they
            // never appear; for example amounts 12.5 and 0 give one visible row.
            if (mDataList1.get(i).getOrderAmount() <= 0) {
                continue;
            }
            // Monthly settlement appends a suffix to the label, so a CHANNEL entry with settType
            // MONTHLY and amount 12.5 shows the CHANNEL label plus the monthly suffix and "¥12.5".
            if (mDataList1.get(i).getSettType().equals("MONTHLY")) {
                addtitle.setText(addtitle.getText().toString() + "(月结)");
            }
            addtv_ord_ingrid.setText("¥" + mDataList1.get(i).getOrderAmount());
            addtv_ord_ingrid_image.setVisibility(View.VISIBLE);
            rl_gains_on_offer.addView(addGv_rlyOrderDetail);
            // Copies the loop index into a local so each click listener reads its own entry.
            int position = i;
            // Opening a rebate row passes type "0" and that single entry's amount, while other
            // reward rows pass the whole order amount.
            addGv_rlyOrderDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("mCookie", CommonUtils.getToken(OrderDetailActivity.this));
                    bundle.putString("orderNo", OrderNo);
                    bundle.putString("OrderAmount", "" + mDataList1.get(position).getOrderAmount());
                    bundle.putString("type", "0");
                    intent.putExtras(bundle);
                    intent.setClass(OrderDetailActivity.this, DifCustemerActivity.class);
                    startActivity(intent);
                }
            });
        }
        // Same labelling as the rebate loop, but these rows show a count instead of money, hide
        // the arrow image and get no click listener.
        for (int i = 0; i < mDataList2.size(); i++) {
            View addGv_rlyOrderDetail = getLayoutInflater().inflate(R.layout.adddetailitem, (ViewGroup) rv_order_detail.getParent(), false);
            addtitle = (TextView) addGv_rlyOrderDetail.findViewById(R.id.addtitle);
            addtv_ord_ingrid = (TextView) addGv_rlyOrderDetail.findViewById(R.id.addtv_ord_ingrid);
            addtv_ord_ingrid_image = (ImageView) addGv_rlyOrderDetail.findViewById(R.id.addtv_ord_ingrid_image);
            if (mDataList2.get(i).getSaleType().equals("SELF_SUPPORT")) {
                addtitle.setText("零售奖");
            } else if (mDataList2.get(i).getSaleType().equals("CHANNEL")) {
                addtitle.setText("培训奖");
            } else if (mDataList2.get(i).getSaleType().equals("BREEDCHANNEL")) {
                addtitle.setText("资深培训奖");
            } else if (mDataList2.get(i).getSaleType().equals("GROUP")) {
                addtitle.setText("培训管理奖");
            } else if (mDataList2.get(i).getSaleType().equals("BREEDGROUP")) {
                addtitle.setText("资深培训管理奖");
            } else if (mDataList2.get(i).getSaleType().equals("BREEDBREEDGROUP")) {
                addtitle.setText("资深培训管理奖");
            } else if (mDataList2.get(i).getSaleType().equals("BREEDBREEDBREEDGROUP")) {
                addtitle.setText("资深培训管理奖");
            } else if (mDataList2.get(i).getSaleType().equals("JOIN_IN")) {
                addtitle.setText("零售推荐奖");
            }
            // Entries with no gold are skipped the same way as zero rebate amounts.
            if (mDataList2.get(i).getGold() <= 0) {
                continue;
            }
            if (mDataList2.get(i).getSettType().equals("MONTHLY")) {
                // The monthly suffix here also carries the count unit, unlike the rebate loop.
                addtitle.setText(addtitle.getText().toString() + "个(月结)");
            }
            // A gold value of 3 shows as "3个".
            addtv_ord_ingrid.setText(mDataList2.get(i).getGold() + "个");
            addtv_ord_ingrid_image.setVisibility(View.GONE);
            rl_gains_on_offer.addView(addGv_rlyOrderDetail);
        }
        vip_R=foot_rlyOrderDetail.findViewById(R.id.vip_R);
        vip_money=foot_rlyOrderDetail.findViewById(R.id.vip_money);

        rl_frewardRmb = (RelativeLayout) foot_rlyOrderDetail.findViewById(R.id.rl_gains_frewardRmb);
        tv_frewardRmb = (TextView) foot_rlyOrderDetail.findViewById(R.id.tv_ord_frewardRmb);
        rl_frewardGold = (RelativeLayout) foot_rlyOrderDetail.findViewById(R.id.rl_gains_frewardGold);
        tv_frewardGold = (TextView) foot_rlyOrderDetail.findViewById(R.id.tv_ord_frewardGold);
        rl_mrewardRmb = (RelativeLayout) foot_rlyOrderDetail.findViewById(R.id.rl_gains_mrewardRmb);
        tv_mrewardRmb = (TextView) foot_rlyOrderDetail.findViewById(R.id.tv_ord_mrewardRmb);
        rl_mrewardGold = (RelativeLayout) foot_rlyOrderDetail.findViewById(R.id.rl_gains_mrewardGold);
        tv_mrewardGold = (TextView) foot_rlyOrderDetail.findViewById(R.id.tv_ord_mrewardGold);
        // Header and footer are attached to the adapter before it is set on the RecyclerView
        // below.
        allShopListAdapter.addHeaderView(head_rlyOrderDetail);
        allShopListAdapter.addFooterView(foot_rlyOrderDetail);
        // All footer rows route to this activity's onClick, which switches on the view id.
        rl_gains_on_offer.setOnClickListener(this);
        rl_managerSale.setOnClickListener(this);
        rl_frewardRmb.setOnClickListener(this);
        rl_frewardGold.setOnClickListener(this);
        rl_mrewardRmb.setOnClickListener(this);
        rl_mrewardGold.setOnClickListener(this);
        tv_order_detail_clip_board.setOnClickListener(this);
        ll_ord_less_more.setOnClickListener(this);
        // The worker thread only posts back to the UI thread, so every view update below runs on
        // the UI thread after the current handler message finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rv_order_detail.setAdapter(allShopListAdapter);
                        tv_ord_received_condition.setText(mData.getOrderStatusName());
                        tv_ard_consignee_name.setText(mData.getReceiverName());
                        tv_ord_customer_phone.setText(mData.getReceiverTel());
                        // Joins the address parts with single spaces; a null part shows as the
                        // text "null" through string concatenation.
                        tv_ord_customer_address.setText(mData.getProvinceName() + " " + mData.getCityName() + " " + mData.getDistrictName() + " " + mData.getStreetName());
                        tv_ord_customer_name.setText(mData.getShopName());
                        tv_ord_amount_real.setText("￥" + mData.getTotalSum());
                        tv_ord_foot_ordnum.setText(OrderNo);
                        tv_ord_detail_pordtime_one.setText(mData.getGmtCreate());
                        // Status code 4 changes the second time label and prefers the receive
                        // time, falling back to the payment time when it is empty; any other
                        // status always shows the payment time.
                        if (mData.getOrderStatus() == 4) {
                            paytext.setText("交易完成时间:");
                            if (TextUtils.isEmpty(mData.getReceiveTime())) {
                                tv_ord_detail_paytime_two.setText(mData.getPaymentTime());
                            } else {
                                tv_ord_detail_paytime_two.setText(mData.getReceiveTime());
                            }
                        } else {
                            tv_ord_detail_paytime_two.setText(mData.getPaymentTime());
                        }
                        tv_ord_detail_paytype.setText(mData.getPayMethodName());
                        // Starts every expandable row hidden, matching the toggle's collapsed
                        // state; onClick reveals them only on expand.
                        rl_gains_on_offer.setVisibility(View.GONE);
                        rl_managerSale.setVisibility(View.GONE);
                        rl_frewardRmb.setVisibility(View.GONE);
                        rl_frewardGold.setVisibility(View.GONE);
                        rl_mrewardRmb.setVisibility(View.GONE);
                        rl_mrewardGold.setVisibility(View.GONE);
                        vip_R.setVisibility(View.GONE);
                        // Values are written now even though the rows are hidden, so expanding
                        // only changes visibility.
                        vip_money.setText("￥" + mData.getDiscountMember());
                        tv_managerSale.setText("￥" + mData.getManagerSale());
                        tv_frewardRmb.setText("￥" + mData.getFrewardRmb());
                        tv_frewardGold.setText("￥" + mData.getFrewardGold());
                        tv_mrewardRmb.setText("￥" + mData.getMrewardRmb());
                        tv_mrewardGold.setText("￥" + mData.getMrewardGold());
                        // Picks the status icon by the displayed status name rather than the
                        // numeric code; a name outside these five cases keeps the layout's default
                        // image.
                        switch (tv_ord_received_condition.getText().toString()) {
                            case "待发货":
                                iv_item_order_detail.setImageResource(R.mipmap.goods_due_out);
                                break;
                            case "待收货":
                                iv_item_order_detail.setImageResource(R.mipmap.goods_due_in);
                                // Only orders awaiting receipt fetch tracking; index 0 is present
                                // because initAdapter runs only with products, and a null
                                // logistics number is sent as the text "null".
                                getAddress("" + mDataList.get(0).getLogisticsNo());
                                break;
                            case "已完成":
                                iv_item_order_detail.setImageResource(R.mipmap.goods_success);
                                break;
                            case "已关闭":
                                iv_item_order_detail.setImageResource(R.mipmap.goods_close);
                                break;
                            case "已退款":
                                iv_item_order_detail.setImageResource(R.mipmap.goods_refunded);
                                break;
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Posts the shop id and order number as a form and handles the reply on OkHttp's thread, so
     * every view change is posted to the UI thread.
     */
    private void initData(String masterShopId, String orderNo) {
        // A new list per call means an adapter built from an earlier load keeps its own list
        // untouched.
        mDataList = new ArrayList<OrderDetailJavaBean.Data.ProductDetails>();
        String address = Constants.ORDER_DETAIL;
        OkHttpClient mOkHttpClient = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        // Prefixing with "" turns a missing shop id into the text "null" instead of a null form
        // value.
        formBuilder.add("masterShopId", "" + masterShopId);
        formBuilder.add("orderNo", orderNo);
        FormBody formBody = formBuilder.build();
        Request request = new Request.Builder().url(address).post(formBody).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The extra thread exists only to call runOnUiThread, which puts the spinner stop
                // and toast on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                swf_order_detail.setRefreshing(false);
                                ToastUtils.showToast(OrderDetailActivity.this, "网络请求失败");
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept as a string before parsing.
                String responsedata = response.body().string();
                try {
                    OrderDetailJavaBean orderDetailJavaBean = JSON.parseObject(responsedata, OrderDetailJavaBean.class);
                    // Any status other than 200 is treated as a bad order number and only shows a
                    // toast; lists and adapter stay as they were.
                    if (orderDetailJavaBean.getStatus() == 200) {
                        OrderDetailJavaBean.Data data = orderDetailJavaBean.getData();
                        // Sent before the lists are filled; the UI thread may store mData while
                        // this thread is still copying, which is harmless since initAdapter waits
                        // for message 1000.
                        Message message = Message.obtain();
                        message.what = UPDATE_TEXT;
                        message.obj = data;
                        handlerForRefresh.sendMessage(message);
                        List<OrderDetailJavaBean.Data.ProductDetails> productDetails = data.getProductDetails();
                        List<OrderDetailJavaBean.Data.rebateOrderAmountList> rebateOrderAmountList = data.getRebateOrderAmountList();
                        List<OrderDetailJavaBean.Data.orderGoldList> orderGoldList = data.getOrderGoldList();
                        // A null product list throws here and lands in the catch branch after
                        // mData is already stored and the spinner stopped, so no adapter is built.
                        for (int i = 0; i < productDetails.size(); i++) {
                            // Copies only the fields the adapter and logistics lookup use into new
                            // objects rather than keeping the parsed ones.
                            OrderDetailJavaBean.Data.ProductDetails orderDetailDTO = new OrderDetailJavaBean.Data.ProductDetails();
                            orderDetailDTO.setLogisticsNo(productDetails.get(i).getLogisticsNo());
                            orderDetailDTO.setProductId(productDetails.get(i).getProductId());
                            orderDetailDTO.setProductNum(productDetails.get(i).getProductNum());
                            orderDetailDTO.setProductPrice(productDetails.get(i).getProductPrice());
                            orderDetailDTO.setProductProperty(productDetails.get(i).getProductProperty());
                            orderDetailDTO.setProductName(productDetails.get(i).getProductName());
                            orderDetailDTO.setProductImageUrl(productDetails.get(i).getProductImageUrl());
                            mDataList.add(orderDetailDTO);
                        }
                        // Missing or empty rebate and gold lists are skipped, leaving the cleared
                        // lists empty so no reward rows are built.
                        if (rebateOrderAmountList != null && rebateOrderAmountList.size() > 0) {
                            for (int i = 0; i < rebateOrderAmountList.size(); i++) {
                                OrderDetailJavaBean.Data.rebateOrderAmountList orderDetailDTO = new OrderDetailJavaBean.Data.rebateOrderAmountList();
                                orderDetailDTO.setIsSettlement(rebateOrderAmountList.get(i).getIsSettlement());
                                orderDetailDTO.setOrderAmount(rebateOrderAmountList.get(i).getOrderAmount());
                                orderDetailDTO.setSaleType(rebateOrderAmountList.get(i).getSaleType());
                                orderDetailDTO.setSettType(rebateOrderAmountList.get(i).getSettType());
                                mDataList1.add(orderDetailDTO);
                            }
                        }
                        if (orderGoldList != null && orderGoldList.size() > 0) {
                            for (int i = 0; i < orderGoldList.size(); i++) {
                                OrderDetailJavaBean.Data.orderGoldList orderDetailDTO = new OrderDetailJavaBean.Data.orderGoldList();
                                orderDetailDTO.setIsSettlement(orderGoldList.get(i).getIsSettlement());
                                orderDetailDTO.setGold(orderGoldList.get(i).getGold());
                                orderDetailDTO.setSaleType(orderGoldList.get(i).getSaleType());
                                orderDetailDTO.setSettType(orderGoldList.get(i).getSettType());
                                mDataList2.add(orderDetailDTO);
                            }
                        }
                        // Message 1000 is sent only after all three lists are filled; with no
                        // products no adapter is built, and the list keeps whatever adapter it
                        // had.
                        if (mDataList != null && mDataList.size() > 0) {
                            Message message1 = new Message();
                            message1.what = 1000;
                            message1.obj = data;
                            myhandler.sendMessage(message1);
                        }
                    } else {
                        // The toast reports a wrong order number; the spinner is stopped here
                        // because UPDATE_TEXT is never sent on this path.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        swf_order_detail.setRefreshing(false);
                                        ToastUtils.showToast(OrderDetailActivity.this, "订单号有误!");
                                    }
                                });
                            }
                        }).start();
                    }
                } catch (Exception e) {
                    // Catches any failure, including malformed JSON and the null list case above,
                    // stops the spinner and shows a generic request error.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    swf_order_detail.setRefreshing(false);
                                    ToastUtils.showToast(OrderDetailActivity.this, "网络请求有误");
                                }
                            });
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * These listeners exist only after initAdapter ran, by which point mData has already been set
     * by handlerForRefresh.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_gains_managerSale:
                Intent intent1 = new Intent();
                Bundle bundle1 = new Bundle();
                bundle1.putString("mCookie", CommonUtils.getToken(this));
                bundle1.putString("orderNo", OrderNo);
                // Manager-sale details use type "2" with the whole order amount.
                bundle1.putString("OrderAmount", "" + mData.getOrderAmount());
                bundle1.putString("type", "2");
                intent1.putExtras(bundle1);
                intent1.setClass(this, DifCustemerActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_order_detail_clip_board:
                // Copies the order number as displayed in the footer, which is OrderNo.
                CommonUtils.copyToClipboard(this, tv_ord_foot_ordnum.getText().toString(), "复制成功");
                break;
            // Both first-level and second-level reward rows open the same type "1" detail screen
            // through intentDif.
            case R.id.rl_gains_frewardRmb:
            case R.id.rl_gains_frewardGold: {
                intentDif();
                break;
            }
            case R.id.rl_gains_mrewardRmb:
            case R.id.rl_gains_mrewardGold:
                intentDif();
                break;
            // The toggle's state is kept only in its label text: the more label means collapsed,
            // any other text means expanded.
            case R.id.ll_ord_less_more:
                if (tv_ord_less_more.getText().equals("点击查看更多")) {
                    // The rebate and gold container is shown when either list has entries, even if
                    // all of them were skipped for zero amounts, in which case it opens empty.
                    if (mDataList1 != null && mDataList1.size() > 0) {
                        rl_gains_on_offer.setVisibility(View.VISIBLE);
                    }
                    if (mDataList2 != null && mDataList2.size() > 0) {
                        rl_gains_on_offer.setVisibility(View.VISIBLE);
                    }
                    // Each reward row is first shown and then hidden again if its value is 0; for
                    // example FrewardRmb 0 and MrewardRmb 5 leave only the second visible.
                    rl_managerSale.setVisibility(View.VISIBLE);
                    rl_frewardRmb.setVisibility(View.VISIBLE);
                    rl_frewardGold.setVisibility(View.VISIBLE);
                    rl_mrewardRmb.setVisibility(View.VISIBLE);
                    rl_mrewardGold.setVisibility(View.VISIBLE);
                    vip_R.setVisibility(View.VISIBLE);
                    if (mData.getDiscountMember()<=0||mData.getDiscountMember()>0){
                        vip_R.setVisibility(View.GONE);
                    }
                    if (mData.getManagerSale() == 0) {
                        rl_managerSale.setVisibility(View.GONE);
                    }
                    if (mData.getFrewardRmb() == 0) {
                        rl_frewardRmb.setVisibility(View.GONE);
                    }
                    if (mData.getFrewardGold() == 0) {
                        rl_frewardGold.setVisibility(View.GONE);
                    }
                    if (mData.getMrewardRmb() == 0) {
                        rl_mrewardRmb.setVisibility(View.GONE);
                    }
                    if (mData.getMrewardGold() == 0) {
                        rl_mrewardGold.setVisibility(View.GONE);
                    }
                    tv_ord_less_more.setText("收缩隐藏");
                    iv_ord_less_more.setImageResource(R.mipmap.open_less);
                } else {
                    // Collapsing hides every expandable row regardless of its value and restores
                    // the more label and icon.
                    rl_gains_on_offer.setVisibility(View.GONE);
                    rl_managerSale.setVisibility(View.GONE);
                    rl_frewardRmb.setVisibility(View.GONE);
                    rl_frewardGold.setVisibility(View.GONE);
                    rl_mrewardRmb.setVisibility(View.GONE);
                    rl_mrewardGold.setVisibility(View.GONE);
                    tv_ord_less_more.setText("点击查看更多");
                    vip_R.setVisibility(View.GONE);
                    iv_ord_less_more.setImageResource(R.mipmap.open_more);
                }
                break;
        }
    }

    /**
     * Opens the reward detail screen with type "1", the current token and the whole order amount
     * from mData.
     */
    private void intentDif() {
        Intent intent1 = new Intent();
        Bundle bundle1 = new Bundle();
        bundle1.putString("mCookie", CommonUtils.getToken(this));
        bundle1.putString("orderNo", OrderNo);
        bundle1.putString("OrderAmount", "" + mData.getOrderAmount());
        bundle1.putString("type", "1");
        intent1.putExtras(bundle1);
        intent1.setClass(this, DifCustemerActivity.class);
        startActivity(intent1);
    }

    /**
     * Clears the reward lists before reloading; the product list is replaced inside initData, and
     * initAdapter rebuilds the footer from scratch.
     */
    @Override
    public void onRefresh() {
        mDataList1.clear();
        mDataList2.clear();
        initData(masterShopId, OrderNo);
    }

    /**
     * Fetches the latest logistics message for one logistics number and shows its text and time in
     * the header views found by the latest initAdapter call.
     */
    public void getAddress(String com1) {
        String address = com.teltavia.dadangjia.application.Constants.LAST_LOGI_STICMESG;
        OkHttpClient mOkHttpClient = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("logisticsNo", com1);
        FormBody formBody = formBuilder.build();
        // This request sends the stored token as a header, while the order-detail request sends
        // none.
        Request request = new Request.Builder().url(address).addHeader("token", CommonUtils.getToken(this)).post(formBody).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast(OrderDetailActivity.this, "网络请求失败");
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Parsed on the OkHttp thread; a reply that is not JSON is only printed,
                    // leaving the header unchanged and showing no toast.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Reads data.context and data.ftime; if either is missing,
                                        // the JSONException is printed and the header keeps its
                                        // earlier text.
                                        tv_ord_newest_address.setText(jsonObject.getJSONObject("data").getString("context"));
                                        tv_ord_newest_time.setText(jsonObject.getJSONObject("data").getString("ftime"));
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            });
                        }
                    }).start();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
