/*
 * Shows one withdrawal record per row. The status code sets the status text and the sign and color
 * of the amount, the payout type sets the method label, and the creation time is copied as it is.
 */
package com.teltavia.dadangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.WithdrawHistoryJavaBean;

public class WithdrawHistoryAdapter extends BaseQuickAdapter<WithdrawHistoryJavaBean.PageList, BaseViewHolder> {

  public WithdrawHistoryAdapter() {
    // No initial data is given; rows come from data set on the adapter later.
    super(R.layout.layout_withdraw_history_item, null);
  }

  @Override
  protected void convert(BaseViewHolder helper, WithdrawHistoryJavaBean.PageList item) {
    String status = item.getStatus();
    String payType = item.getType();
    // Codes "1" and "4" show the amount with a minus sign in popcolor, and "2" shows it with a
    // plus sign in color_red. Any other code sets none of the three views. Switching on a null
    // String throws NullPointerException.
    switch (status) {
      case "1":
        helper.setText(R.id.tv_withdraw_states, "状态: 提现成功");
        helper.setTextColor(R.id.tv_withdraw_amount, mContext.getResources().getColor(R.color.popcolor));
        helper.setText(R.id.tv_withdraw_amount, "-¥" + item.getApplyAmount());
        break;

      case "2":
        helper.setText(R.id.tv_withdraw_states, "状态: 提现失败");
        helper.setTextColor(R.id.tv_withdraw_amount, mContext.getResources().getColor(R.color.color_red));
        helper.setText(R.id.tv_withdraw_amount, "+¥" + item.getApplyAmount());
        break;

      case "4":
        helper.setText(R.id.tv_withdraw_states, "状态: 提现中");
        helper.setTextColor(R.id.tv_withdraw_amount, mContext.getResources().getColor(R.color.popcolor));
        helper.setText(R.id.tv_withdraw_amount, "-¥" + item.getApplyAmount());
        break;
    }

    // Only Alipay, WeChat and UnionPay set the method label; other types leave it untouched.
    switch (payType) {
      case "Alipay":
        helper.setText(R.id.tv_withdraw_payType, "提现方式：支付宝");
        break;

      case "WeChat":
        helper.setText(R.id.tv_withdraw_payType, "提现方式：微信");
        break;

      case "UnionPay":
        helper.setText(R.id.tv_withdraw_payType, "提现方式：银行卡");
        break;
    }
    helper.setText(R.id.tv_withdraw_time, item.getGmtCreate());
  }
}
