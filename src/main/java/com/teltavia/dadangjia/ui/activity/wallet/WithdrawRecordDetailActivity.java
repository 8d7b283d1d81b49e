/*
 * Shows the details of one withdrawal, identified by a withdrawNo passed in the launching intent's
 * extras. initEventAndData looks up every view by ID, and getHttpData then posts that number to
 * the user-expense-info endpoint. A 200 response that has data is rendered by getTypeDetail, any
 * other status is passed to openLogin, and a network error only shows a toast. getTypeDetail fills
 * in the amount, dates and number, then uses two string switches. The status switch picks the
 * state label's colour and text and which optional row to reveal; the type switch picks the payout
 * icon and label.
 */
package com.teltavia.dadangjia.ui.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.UserExpenseInfoBean;
import com.teltavia.dadangjia.bean.new_.WithdrawRecordBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.utils.DoubleUtils;
import com.teltavia.dadangjia.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class WithdrawRecordDetailActivity extends BaseActivity {

    private TextView tv_wds_detail_amount;
    private TextView tv_wds_detail_gmtCreate;
    private TextView tv_wds_detail_payTime;
    private TextView tv_wds_detail_withdrawNo;
    private TextView tv_wds_detail_paytype;
    private ImageView iv_wds_detail_paytype;
    private TextView tv_wds_detail_states;
    /**
     * This code only sets fail_reason_L, lay_payTime and layBank to VISIBLE, each for a matching
     * status or type; it never hides them.
     */
    private LinearLayout fail_reason_L;
    private TextView fail_reason;
    private View layBank;
    private TextView tvBank;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawrecord_detail;
    }

    @Override
    protected void initEventAndData() {
        setTitle(R.string.title_withdrawal_record);

        fail_reason_L = (LinearLayout) findViewById(R.id.fail_reason_L);
        fail_reason = (TextView) findViewById(R.id.fail_reason);

        tv_wds_detail_amount = (TextView) findViewById(R.id.tv_wds_detail_amount);
        tv_wds_detail_states = (TextView) findViewById(R.id.tv_wds_detail_states);
        tv_wds_detail_gmtCreate = (TextView) findViewById(R.id.tv_wds_detail_gmtCreate);
        tv_wds_detail_payTime = (TextView) findViewById(R.id.tv_wds_detail_payTime);
        tv_wds_detail_withdrawNo = (TextView) findViewById(R.id.tv_wds_detail_withdrawNo);
        iv_wds_detail_paytype = (ImageView) findViewById(R.id.iv_wds_detail_paytype);
        tv_wds_detail_paytype = (TextView) findViewById(R.id.tv_wds_detail_paytype);

        layBank = findViewById(R.id.lay_bank);
        tvBank = (TextView) findViewById(R.id.tv_bank);

        // The key "withdrawNo" is the one WithdrawalRecordActivity.onItemClick puts in its bundle;
        // when the key is absent, an empty string is sent.
        Bundle bundle = getIntent().getExtras();
        String withdrawNo = bundle.getString("withdrawNo", "");
        getHttpData(withdrawNo);
    }

    public void getHttpData(String withdrawNo) {
        Map<String, String> map = new HashMap<>();
        map.put("withdrawNo", withdrawNo);

        Controller.postMyData(this, Urls.getUserExpenseInfo(), map, UserExpenseInfoBean.class,
            new RetrofitListener<UserExpenseInfoBean>() {
                @Override
                public void onSuccess(UserExpenseInfoBean bean) {
                    // Only a 200 with non-null data updates the screen; a 200 without data leaves
                    // every view as it was.
                    if (bean.status == CODE_200) {
                        if (bean.data != null) {
                            getTypeDetail(bean.data);
                        }
                    } else {
                        // Any other status hands the whole response bean to openLogin, and nothing
                        // on screen is filled in.
                        openLogin(bean);
                    }
                }

                @Override
                public void onError(String msg) {
                    showToast(msg);
                }

                // closeRefresh has nothing to stop here, because this screen has no refresh
                // control.
                @Override
                public void closeRefresh() {
                }
            }
        );
    }

    /**
     * The parameter is WithdrawRecordBean's list-item type, the same model as the rows on the
     * withdrawal list screen; the amount is shown as "¥" followed by DoubleUtils.doubleToString of
     * applyAmount.
     */
    public void getTypeDetail(WithdrawRecordBean.DataBean.ListBean bean) {
        tv_wds_detail_amount.setText("¥" + DoubleUtils.doubleToString(bean.applyAmount));
        tv_wds_detail_gmtCreate.setText(bean.gmtCreate);
        tv_wds_detail_payTime.setText(bean.payTime);
        tv_wds_detail_withdrawNo.setText(bean.withdrawNo);
        // Status strings other than "1", "2" and "3" match no case, so the state label keeps its
        // layout text and colour and neither optional row appears.
        switch (bean.status) {
            case "1":
                tv_wds_detail_states.setTextColor(getResources().getColor(R.color.uselecttextcolor));
                tv_wds_detail_states.setText("提现成功");
                // Only status "1" reveals the pay-time row; payTime is still written to its
                // TextView for every status, but the row is not made visible for the others.
                findViewById(R.id.lay_payTime).setVisibility(View.VISIBLE);

                break;
            case "3":
                tv_wds_detail_states.setTextColor(getResources().getColor(R.color.popcolor));
                tv_wds_detail_states.setText("待到账");
                break;
            case "2":
                tv_wds_detail_states.setTextColor(getResources().getColor(R.color.color_red));
                tv_wds_detail_states.setText("提现失败");
                fail_reason_L.setVisibility(View.VISIBLE);
                // When StringUtils.isEmpty reports failReason as empty, a fixed placeholder is
                // shown instead of a blank row.
                if (StringUtils.isEmpty(bean.failReason)) {
                    fail_reason.setText("暂无原因");
                } else {
                    fail_reason.setText(bean.failReason);
                }
                break;
        }
        // Type strings are matched exactly and case-sensitively; any other value leaves the icon
        // and label as the layout sets them.
        switch (bean.type) {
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
                // Only UnionPay payouts reveal the bank row, which is filled with bankName.
                layBank.setVisibility(View.VISIBLE);
                tvBank.setText(bean.bankName);
                break;
        }
    }

}
