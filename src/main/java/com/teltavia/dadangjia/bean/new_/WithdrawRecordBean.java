/*
 * Withdrawal history response: a list of entries, each with a status code, channel type, applied
 * amount, creation and payment times, withdrawal number, failure reason and bank name.
 */
package com.teltavia.dadangjia.bean.new_;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawRecordBean extends BaseResultBean {

    public DataBean data;

    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean {
            public String status;//1 提现成功 2 提现失败 3 待到账
            public String type;//Alipay, WeChat, UnionPay
            public double applyAmount;
            public String gmtCreate;
            public String payTime;
            public String withdrawNo;
            public String failReason;
            public String bankName;
        }
    }
}
