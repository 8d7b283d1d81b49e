/*
 * Holds a wallet summary: an int status, a message, a debug message typed as Object, and a nested
 * DataBean of nine double totals covering earnings, gold, balance, pending and monthly figures.
 * All members are plain getters and setters with no checks. No total is computed from the others
 * here, so each one must be set on its own.
 */
package com.teltavia.dadangjia.bean;

public class WalletBean {

    private int status;
    private String msg;
    /**
     * Typed as Object, so any value can be stored, and a caller must test or cast its type before
     * treating it as anything more specific.
     */
    private Object debugMsg;
    /**
     * Null until setData is called, so read it through getData only after a null check.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getDebugMsg() {
        return debugMsg;
    }

    public void setDebugMsg(Object debugMsg) {
        this.debugMsg = debugMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All nine totals are doubles, so they default to 0.0 and carry binary floating-point
         * error. For example, 0.1 + 0.2 gives 0.30000000000000004, which shows if a value is
         * printed without formatting.
         */
        private double amountSummation; //所有收益总和
        private double goldSummation; //所有金币总和
        private double balanceAmountSummation; //余额
        /**
         * The pending, gold-account and monthly totals are independent fields; nothing here keeps
         * them consistent with the overall sums above.
         */
        private double pendAmountSummation;
        private double goldAccountSummation;
        private double pendGoldSummation;
        private double amountMonthlySummation;
        private double pendAmountMonthlySummation;
        private double waitIssueAmountMonthlySummation; // 本月待发放

        public double getAmountSummation() {
            return amountSummation;
        }

        public void setAmountSummation(double amountSummation) {
            this.amountSummation = amountSummation;
        }

        public double getGoldSummation() {
            return goldSummation;
        }

        public void setGoldSummation(double goldSummation) {
            this.goldSummation = goldSummation;
        }

        public double getBalanceAmountSummation() {
            return balanceAmountSummation;
        }

        public void setBalanceAmountSummation(double balanceAmountSummation) {
            this.balanceAmountSummation = balanceAmountSummation;
        }

        public double getPendAmountSummation() {
            return pendAmountSummation;
        }

        public void setPendAmountSummation(double pendAmountSummation) {
            this.pendAmountSummation = pendAmountSummation;
        }

        public double getGoldAccountSummation() {
            return goldAccountSummation;
        }

        public void setGoldAccountSummation(double goldAccountSummation) {
            this.goldAccountSummation = goldAccountSummation;
        }

        public double getPendGoldSummation() {
            return pendGoldSummation;
        }

        public void setPendGoldSummation(double pendGoldSummation) {
            this.pendGoldSummation = pendGoldSummation;
        }

        public double getAmountMonthlySummation() {
            return amountMonthlySummation;
        }

        public void setAmountMonthlySummation(double amountMonthlySummation) {
            this.amountMonthlySummation = amountMonthlySummation;
        }

        public double getPendAmountMonthlySummation() {
            return pendAmountMonthlySummation;
        }

        public void setPendAmountMonthlySummation(double pendAmountMonthlySummation) {
            this.pendAmountMonthlySummation = pendAmountMonthlySummation;
        }

        public double getWaitIssueAmountMonthlySummation() {
            return waitIssueAmountMonthlySummation;
        }

        public void setWaitIssueAmountMonthlySummation(double waitIssueAmountMonthlySummation) {
            this.waitIssueAmountMonthlySummation = waitIssueAmountMonthlySummation;
        }
    }
}
