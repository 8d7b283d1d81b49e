/*
 * Response model whose data carries the user's wallet balance as a double.
 */
package com.teltavia.dadangjia.bean.new_;

/**
 * 用户钱包余额
 */
public class UserBalanceBean extends BaseResultBean {

    public DataBean data;

    public static class DataBean {
        public double userBalance;
    }
}
