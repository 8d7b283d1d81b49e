/*
 * Shows the user's wallet: a balance fetched again on every onResume, three rows that open detail
 * screens, and a withdrawal button. The "Be settled" row opens ShopWalletDataListActivity with
 * type 2, the not-settled list. The withdrawable row opens it with type 1, the settlement list.
 * The record row opens WithdrawalRecordActivity. initEventAndData also gives each row's label
 * image the same size.
 */
package com.teltavia.dadangjia.ui.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.UserBalanceBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DoubleUtils;
import com.teltavia.dadangjia.utils.TDevice;
import com.teltavia.dadangjia.views.FormNormal;

public class WalletActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.tv_go_withdrawal)
    TextView tvGoWithdrawal;
    @BindView(R.id.lay_be_settled)
    FormNormal layBeSettled;
    @BindView(R.id.lay_withdrawable_bill)
    FormNormal layWithdrawableBill;
    @BindView(R.id.lay_withdrawal_record)
    FormNormal layWithdrawalRecord;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initEventAndData() {
        setTitle(R.string.title_wallet);

        layBeSettled.setOnClickListener(this);
        layWithdrawableBill.setOnClickListener(this);
        layWithdrawalRecord.setOnClickListener(this);
        tvGoWithdrawal.setOnClickListener(this);

        // Each row icon becomes a 22dp square with a right margin of half that size; with integer
        // division an odd pixel count drops its remainder, so 55px gives a 27px margin.
        int LabLength = TDevice.dp2px(22);
        LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) layBeSettled.getImvLabel().getLayoutParams();
        l.height = LabLength;
        l.width = LabLength;
        l.rightMargin = LabLength / 2;
        layBeSettled.getImvLabel().setLayoutParams(l);

        l = (LinearLayout.LayoutParams) layWithdrawableBill.getImvLabel().getLayoutParams();
        l.height = LabLength;
        l.width = LabLength;
        l.rightMargin = LabLength / 2;
        layWithdrawableBill.getImvLabel().setLayoutParams(l);

        l = (LinearLayout.LayoutParams) layWithdrawalRecord.getImvLabel().getLayoutParams();
        l.height = LabLength;
        l.width = LabLength;
        l.rightMargin = LabLength/2;
        layWithdrawalRecord.getImvLabel().setLayoutParams(l);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_go_withdrawal:
                showToast("tv_go_withdrawal");
                break;
            case R.id.lay_be_settled:
                bundle = new Bundle();
                bundle.putString("title", "待结算账单明细");
                // The type value is what ShopWalletDataListActivity reads to choose its endpoint,
                // and the title is read from the same bundle.
                bundle.putInt("type", 2);
                CommonUtils.openActicity(this, ShopWalletDataListActivity.class, bundle);
                break;
            case R.id.lay_withdrawable_bill:
                bundle = new Bundle();
                bundle.putString("title", "可提现账单明细");
                bundle.putInt("type", 1);
                CommonUtils.openActicity(this, ShopWalletDataListActivity.class, bundle);
                break;
            case R.id.lay_withdrawal_record:
                CommonUtils.openActicity(this, WithdrawalRecordActivity.class, null);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than once at start refreshes the balance each time the user
        // comes back from a detail or withdrawal screen.
        Controller.postMyData2(this, Urls.getUserBalance(), null, UserBalanceBean.class, this);
    }

    @Override
    public void onSuccess(Object data) {
        // The base class sees every result first, before the balance is handled here.
        super.onSuccess(data);
        if (data instanceof UserBalanceBean) {
            UserBalanceBean bean = (UserBalanceBean) data;
            if (bean.status == CODE_200) {
                // A successful reply with no data leaves the previously shown balance in place.
                if(bean.data != null){
                    tvAccountBalance.setText(DoubleUtils.doubleToString(bean.data.userBalance));
                }
            } else {
                openLogin(bean);
            }
        }
    }
}
