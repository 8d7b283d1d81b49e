/*
 * Response whose data reuses the withdrawal record entry type for one withdrawal.
 */
package com.teltavia.dadangjia.bean.new_;

/**
 * 提现详情
 */
public class UserExpenseInfoBean extends BaseResultBean {

    public WithdrawRecordBean.DataBean.ListBean data;
}
