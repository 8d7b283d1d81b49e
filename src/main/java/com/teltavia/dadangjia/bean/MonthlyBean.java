/*
 * Wraps the month-by-month settlement history, with one record per month keyed by a yyyy-MM string
 * and carrying three amounts as doubles.
 */
package com.teltavia.dadangjia.bean;

import java.util.List;

/**
 * 月结历史：每月的结算总额、现金与金币。
 */
public class MonthlyBean extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Because the value is a plain yyyy-MM string, its text order matches calendar order.
         */
        private String tranTimesFormat;//yyyy-MM
        private double returnedData;
        private double totalAmountRebate;
        private double totalGoldRebate;

        public String getTranTimesFormat() {
            return tranTimesFormat;
        }

        public double getReturnedData() {
            return returnedData;
        }

        public double getTotalAmountRebate() {
            return totalAmountRebate;
        }

        public double getTotalGoldRebate() {
            return totalGoldRebate;
        }
    }
}
