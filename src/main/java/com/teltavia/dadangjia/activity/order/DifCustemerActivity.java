/*
 * Shows the details of one income entry for an order. It reads the order number, type and amount
 * from the launching Intent, posts them with the saved token to the income endpoint, and fills the
 * views from the reply. The response arrives on an OkHttp thread, where backUserInfoResult parses
 * it before handing the view updates to the UI thread. Types "0" and "1" fill the text rows under
 * different titles, while any other type only shows an image loaded with Glide.
 */
package com.teltavia.dadangjia.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 页面名称：各种钱
 */
public class DifCustemerActivity extends LxBaseActivity{

    /**
     * ButterKnife-bound fields cannot be private, because DifCustemerActivity_ViewBinding assigns
     * them directly.
     */
    @BindView(R.id.tv_isSettlement)
    public TextView tv_isSettlement;
    @BindView(R.id.tv_comeFrom)
    public TextView tv_comeFrom;
    @BindView(R.id.tv_illustration)
    public TextView tv_illustration;
    @BindView(R.id.tv_accountingDate)
    public TextView tv_accountingDate;
    @BindView(R.id.tv_payNo)
    public TextView tv_payNo;
    @BindView(R.id.iv_img_customer)
    public ImageView iv_img_customer;
    @BindView(R.id.ll_dif_background)
    public LinearLayout ll_dif_background;
    @BindView(R.id.tv_dif_orderAmount)
    public TextView tv_dif_orderAmount;

    private String mCookie;
    private String orderNo;
    private String saleType;
    private String orderAmount;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dif_custemer;
    }

    @Override
    protected void initEventAndData() {
        // The screen has to be started with extras: a missing bundle throws here, and a missing
        // type throws later when saleType is compared.
        Bundle extras = getIntent().getExtras();
         mCookie = extras.getString("mCookie");
         orderNo = extras.getString("orderNo");
        saleType = extras.getString("type");
        // Used only for display with a ￥ prefix; the reply does not carry the amount.
        orderAmount = extras.getString("OrderAmount");

        getData(this,orderNo,saleType);

    }

    private void getData(Activity activity,String orderNo,String type){
        String url = Constants.INCOMEREMIND;
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder FromBody = new FormBody.Builder();
        FromBody.add("orderNo",orderNo);
        FromBody.add("type",type);
        FormBody formBody = FromBody.build();
        // Authenticates with the token saved at login, not with mCookie.
        Request mRequest = new Request.Builder().addHeader("token", CommonUtils.getToken(DifCustemerActivity.this)).url(url).post(formBody).build();
        client.newCall(mRequest).enqueue(new Callback() {
            // A network failure is ignored, and the views keep what the layout defines.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String rs = response.body().string();
                Log.e("HyDif",rs);

                // Called on the OkHttp worker thread, not the main thread.
                backUserInfoResult(rs);
            }
        });
    }

    /**
     * Does nothing for an empty body, a body that is not a JSON object (an error page), a status
     * other than 200 or a reply without data. data fields are read as strings and may be null,
     * which setText accepts.
     */
    public void backUserInfoResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            JSONObject jObject;
            try {
                jObject = JSON.parseObject(result);
            } catch (JSONException e) {
                return;
            }
            //接口请求成功
            if (jObject != null && jObject.getIntValue("status") == 200) {
                JSONObject objJsonObject = jObject.getJSONObject("data");
                if (objJsonObject == null) {
                    return;
                }
                // Values are read here, off the UI thread, and captured as finals for the UI
                // runnable.
                final String isSettlement = objJsonObject.getString("isSettlement");
                final String comeFrom = objJsonObject.getString("comeFrom");
                final String illustration = objJsonObject.getString("illustration");
                final String accountingDate = objJsonObject.getString("accountingDate");
                final String payNo = objJsonObject.getString("payNo");
                final String managerIncomeImageUrl = objJsonObject.getString("managerIncomeImageUrl");
                // Views can only be changed on the main thread, so the update is posted through
                // runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        DifCustemerActivity.this.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // The reply can arrive after the screen has closed; in
                                        // that case the views are left alone and Glide is not
                                        // started on a destroyed activity.
                                        if (isDestroyed()) {
                                            return;
                                        }
                                        // For example, type "0" sets the title 订单收益 and fills all
                                        // six text rows, and an amount extra of "12.5" is shown as
                                        // ￥12.5.
                                        if (saleType.equals("0")){
                                            setTitle("订单收益");
                                            iv_img_customer.setVisibility(View.GONE);
                                            tv_isSettlement.setText(isSettlement);
                                            tv_comeFrom.setText(comeFrom);
                                            tv_illustration.setText(illustration);
                                            tv_accountingDate.setText(accountingDate);
                                            tv_dif_orderAmount.setText("￥"+orderAmount);
                                            tv_payNo.setText(payNo);
                                        } else if (saleType.equals("1")){
                                            setTitle("市场政策奖励");
                                            iv_img_customer.setVisibility(View.GONE);
                                            tv_isSettlement.setText(isSettlement);
                                            tv_comeFrom.setText(comeFrom);
                                            tv_illustration.setText(illustration);
                                            tv_accountingDate.setText(accountingDate);
                                            tv_dif_orderAmount.setText("￥"+orderAmount);
                                            tv_payNo.setText(payNo);
                                        }else {
                                            // Any other type leaves the text rows as the layout
                                            // defines them and only shows the image at
                                            // managerIncomeImageUrl.
                                            setTitle("大客户经理工资");
                                            iv_img_customer.setVisibility(View.VISIBLE);
                                            Glide.with(DifCustemerActivity.this).load(managerIncomeImageUrl).into(iv_img_customer);
                                        }
                                    }
                                }
                        );
                    }
                }).start();
            }
        }
    }
}
