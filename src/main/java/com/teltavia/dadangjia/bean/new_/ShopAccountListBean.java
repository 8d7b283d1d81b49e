/*
 * Paged response of settlement records: data holds a next-page flag and a list of entries, each
 * with amounts, a creation time, type codes, an account number and an order number.
 */
package com.teltavia.dadangjia.bean.new_;

import java.util.List;

/**
 * 月度结算单 / 待结算单
 */
public class ShopAccountListBean extends BaseResultBean {

    public DataBean data;

    public static class DataBean {
        /**
         * True when another page can be requested.
         */
        public boolean hasNextPage;
        public List<ListBean> list;

        public static class ListBean {
            public String descs;
            public String gmtCreate;
            public String balanceType;//EXPENSE 支出
            public double revenueAmount;
            public String accountNumber;
            public String processType;//WITHDRAWAL, MONTHLY
            public String settType;
            public double obtainAmount;
            public String orderNo;
        }
    }
}
