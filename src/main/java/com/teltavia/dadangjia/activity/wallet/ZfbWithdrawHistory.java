/*
 * Shows one withdrawal record: amount, status, create and pay times, record number and payout
 * channel. The record comes from the launching intent's extras, or, when the boolean extra
 * "isGetHttp" is true, from a POST that looks it up by withdrawNo with the stored token. Both
 * paths convert their values to the same shapes, with status as numeric text and times as long
 * stamps. They then hand these to getTypeDetail, the single place that writes the record views.
 */
package com.teltavia.dadangjia.activity.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.TimeUtlis;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ZfbWithdrawHistory extends LxBaseActivity implements View.OnClickListener {

    private ImageView iv_withdrawhistory_detail_back;
    private TextView tv_wds_detail_amount, tv_wds_detail_states, tv_wds_detail_gmtCreate, tv_wds_detail_payTime, tv_wds_detail_withdrawNo, tv_wds_detail_paytype;
    private ImageView iv_wds_detail_paytype;
    private String mCookie;
    private Bundle bundle;
    private LinearLayout fail_reason_L;
    private TextView fail_reason;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawhistory_detail;
    }

    @Override
    protected void initEventAndData() {
        fail_reason_L = (LinearLayout) findViewById(R.id.fail_reason_L);
        fail_reason = (TextView) findViewById(R.id.fail_reason);
        iv_withdrawhistory_detail_back = (ImageView) findViewById(R.id.iv_withdrawhistory_detail_back);
        tv_wds_detail_amount = (TextView) findViewById(R.id.tv_wds_detail_amount);
        tv_wds_detail_states = (TextView) findViewById(R.id.tv_wds_detail_states);
        tv_wds_detail_gmtCreate = (TextView) findViewById(R.id.tv_wds_detail_gmtCreate);
        tv_wds_detail_payTime = (TextView) findViewById(R.id.tv_wds_detail_payTime);
        tv_wds_detail_withdrawNo = (TextView) findViewById(R.id.tv_wds_detail_withdrawNo);
        iv_wds_detail_paytype = (ImageView) findViewById(R.id.iv_wds_detail_paytype);
        tv_wds_detail_paytype = (TextView) findViewById(R.id.tv_wds_detail_paytype);


        iv_withdrawhistory_detail_back.setOnClickListener(this);
        bundle = getIntent().getExtras();
        mCookie = bundle.getString("mCookie");

        Log.e("HyData", "" + bundle);
        boolean isGetData = bundle.getBoolean("isGetHttp");

        if (isGetData) {
            String withdrawNo = bundle.getString("withdrawNo");
            getHttpData(withdrawNo);
        } else {

            String amount = bundle.getString("amount");
            String status = bundle.getString("status");
            // The list passes the times as "yyyy-MM-dd HH:mm:ss" text; a missing pay time stays 0 and
            // shows as an empty pay time.
            long gmtCreate = 0, payTime = 0;
            // Both conversions share one try. If the create time fails to parse, the pay time is
            // never attempted and both stay 0.
            try {
                gmtCreate = TimeUtlis.dateToStamp(bundle.getString("gmtCreate"));
                payTime = TimeUtlis.dateToStamp(bundle.getString("payTime"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String withdrawNo = bundle.getString("withdrawNo");
            String paytype = bundle.getString("paytype");
            String failreason = bundle.getString("failreason");

            Log.e("ZfbWithdrawHistory", "amount = " + amount + ";status = " + status + ";gmtCreate = "
                    + gmtCreate + ";payTime = " + payTime + ";withdrawNo = " + withdrawNo + "paytype" + paytype);

            getTypeDetail(amount, gmtCreate, payTime, withdrawNo, status, paytype,failreason);
        }
    }

    /**
     * Only the back arrow registers this listener, so no view check is needed.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

    public void getHttpData(String withdrawNo) {
        String path = Constants.TIXIANCORDETAIL;
        RequestParams params = new RequestParams(path);
        params.addHeader("token", CommonUtils.getToken(ZfbWithdrawHistory.this));
        params.addBodyParameter("withdrawNo", withdrawNo);
        // xUtils delivers onSuccess on the main thread, so the views can be filled directly from
        // this callback. Errors, cancellation and an empty body leave the fields as the layout set
        // them.
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                String jsonString = result;
                Log.e("HyData", result);
                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        JSONObject tmpJsonObject1 = new JSONObject(jsonString);
                        JSONObject jsonObject = tmpJsonObject1.getJSONObject("data");
                        // The server sends status as an int. Turning it into text lets it share
                        // the string switch used by the extras path; for example, 2 becomes "2".
                        String status = "" + jsonObject.getInt("status");
                        String failReason = jsonObject.getString("failReason");
                        String userId = jsonObject.getString("userId");
                        String amount = jsonObject.getString("amount");
                        long gmtCreate = jsonObject.getLong("gmtCreate");
                        // Pay time is read only for status 1. Failed or pending records keep 0,
                        // which getTypeDetail shows as a blank time.
                        long payTime = 0;
                        if (status.equals("1")) {
                            payTime = jsonObject.getLong("payTime");
                        }
                        String withdrawNo = jsonObject.getString("withdrawNo");
                        String paytype = jsonObject.getString("type");
                        Log.e("HyDataId",userId);
                        getTypeDetail(amount, gmtCreate, payTime, withdrawNo, status, paytype,failReason);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fills the fields from values that are already converted and does no network or parsing of
     * its own. Both data sources must therefore convert to these types before calling it.
     */
    public void getTypeDetail(String amount, long gmtCreate, long payTime, String withdrawNo, String status, String paytype,String failReason) {

        tv_wds_detail_amount.setText("￥" + amount);
        tv_wds_detail_gmtCreate.setText(TimeUtlis.ms2DateOnlyDayTime(gmtCreate));
        // payTime + "" is never empty, so the zero check decides the result: 0 gives "0" and a
        // blank field, and any other stamp is formatted.
        if (TextUtils.isEmpty(payTime + "") || (payTime + "").equals("0")) {
            tv_wds_detail_payTime.setText("");
        } else {
            tv_wds_detail_payTime.setText(TimeUtlis.ms2DateOnlyDayTime(payTime));
        }
        tv_wds_detail_withdrawNo.setText(withdrawNo);
        // Status 1 means success, 2 failure and 4 in progress. Any other value leaves the status
        // text and the hidden reason row as the layout set them.
        switch (status) {
            case "1":
                tv_wds_detail_states.setText("成功");
                break;
            case "2":
                tv_wds_detail_states.setText("失败");
                fail_reason_L.setVisibility(View.VISIBLE);
                // A Java null from the extras and the text "null" that org.json returns for a JSON
                // null are both shown as the no-reason placeholder.
                if (TextUtils.isEmpty(failReason) || failReason.equals("null")) {
                    fail_reason.setText("暂无原因");
                } else {
                    fail_reason.setText(failReason);
                }
                break;
            case "4":
                tv_wds_detail_states.setText("提现中");
                break;
        }
        // These are the same channel names the withdrawal form posts as type. An unknown name
        // keeps the layout's default icon and label.
        switch (paytype) {
            case "Alipay":
                iv_wds_detail_paytype.setImageResource(R.mipmap.paytype_zfb);
                tv_wds_detail_paytype.setText("支付宝提现");
                break;
            case "WeChat":
                iv_wds_detail_paytype.setImageResource(R.mipmap.paytype_wx);
                tv_wds_detail_paytype.setText("微信提现");
                break;
            case "UnionPay":
                iv_wds_detail_paytype.setImageResource(R.mipmap.paytype_bank);
                tv_wds_detail_paytype.setText("银行卡提现");
                break;
        }
    }
}
