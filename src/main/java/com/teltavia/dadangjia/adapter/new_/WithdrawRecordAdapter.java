/*
 * Binds withdrawal history rows. Status "1", "2" and "3" each set a state label, an amount colour
 * and a signed amount from applyAmount. The type values Alipay, WeChat and UnionPay map to a
 * withdrawal-method label, and gmtCreate fills the time.
 */
package com.teltavia.dadangjia.adapter.new_;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.WithdrawRecordBean;
import com.teltavia.dadangjia.utils.DoubleUtils;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordBean.DataBean.ListBean, BaseViewHolder> {
    public WithdrawRecordAdapter() {
        // Passing null as the data starts the adapter with no rows until data is supplied.
        super(R.layout.layout_withdraw_history_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordBean.DataBean.ListBean item) {
        // A null status, or any value other than "1", "2" or "3", leaves the state and amount
        // views as the recycled view had them.
        if (item.status != null) {
            switch (item.status) {
                case "1":
                    //提现成功  减号显示
                helper.setText(R.id.tv_withdraw_states,"提现成功");
                // In each case the colour is set before the text. For example, status "1" with
                // applyAmount 10 shows "-¥" followed by doubleToString(10).
                helper.setTextColor(R.id.tv_withdraw_amount,mContext.getResources().getColor(R.color.uselecttextcolor));
                helper.setText(R.id.tv_withdraw_amount,"-¥"+ DoubleUtils.doubleToString(item.applyAmount));
                    break;
                case "2":
                    //提现失败  红色金额，加号
                    helper.setText(R.id.tv_withdraw_states,"提现失败");
                    helper.setTextColor(R.id.tv_withdraw_amount,mContext.getResources().getColor(R.color.color_red));
                    helper.setText(R.id.tv_withdraw_amount,"+¥"+ DoubleUtils.doubleToString(item.applyAmount));
                    break;
                case "3":
                    //待到账  减号显示
                    helper.setText(R.id.tv_withdraw_states,"待到账");

                    helper.setTextColor(R.id.tv_withdraw_amount,mContext.getResources().getColor(R.color.popcolor));
                    helper.setText(R.id.tv_withdraw_amount,"-¥"+ DoubleUtils.doubleToString(item.applyAmount));
                    break;
            }
        }
        // Type strings match exactly and case-sensitively, so a value such as "alipay" matches no
        // case and leaves the method label unchanged.
        if (item.type != null) {
            switch (item.type) {
                case "Alipay":
                    helper.setText(R.id.tv_withdraw_payType,"提现方式：支付宝");
                    break;
                case "WeChat":
                    helper.setText(R.id.tv_withdraw_payType,"提现方式：微信");
                    break;
                case "UnionPay":
                    helper.setText(R.id.tv_withdraw_payType,"提现方式：银行卡");
                    break;
            }
        }

        // The time is set on every bind, whatever the status and type.
        helper.setText(R.id.tv_withdraw_time,item.gmtCreate);

    }
}
