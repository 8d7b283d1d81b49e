/*
 * Holds one time-and-amount pair, readable and writable through getters and setters. The chart
 * rows in SaleDataBean extend it unchanged.
 */
package com.teltavia.dadangjia.bean;

/**
 * 销售额/收益统计列表的一行：时间与金额。
 */
public class SaleDataListBean {
    private double amount;
    private String time;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
