/*
 * Holds one page of withdrawal history: a page size, a page total, an overall amount and a list of
 * PageList records. Each record describes one withdrawal, with its number, type, taxes, amounts,
 * contact, status, balance before, times, failure reason, name and date. Both classes only store
 * values and print them through toString. The outer toString prints pageList through a standard
 * List's toString, which calls each record's toString, so a single call renders the whole page.
 */
package com.teltavia.dadangjia.bean;

import java.util.List;

public class WithdrawHistoryJavaBean {

    private int pageSize;
    private int pageTotal;
    /**
     * Separate from the amount in each PageList record; nothing here sums the records into it.
     */
    private double amount;
    /**
     * Null until setPageList is called; toString then prints "pageList=null" rather than failing,
     * because string concatenation turns null into "null".
     */
    private List<PageList> pageList;

    @Override
    public String toString() {
        // Fields print in the order pageSize, pageList, pageTotal, amount, which differs from
        // their declaration order.
        return "WithdrawHistoryJavaBean{" +
                "pageSize=" + pageSize +
                ", pageList=" + pageList +
                ", pageTotal=" + pageTotal +
                ", amount=" + amount +
                '}';
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageList(List<PageList> pageList) {
        this.pageList = pageList;
    }

    public List<PageList> getPageList() {
        return pageList;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public int getPageTotal() {
        return pageTotal;
    }



    /**
     * A static nested class, so records can be built without an outer instance and then placed
     * into the list.
     */
    public static class PageList {

        private String userId;
        private String withdrawNo;
        private String type;
        private String taxes;
        /**
         * amount and applyAmount are doubles, while taxes and previousBalance are Strings, so only
         * the two doubles default to 0.0 and the two Strings default to null.
         */
        private double amount;
        private String phone;
        private String account;
        private String status;
        private String previousBalance;
        /**
         * gmtCreate, payTime and date are kept as Strings, so no date parsing or time-zone
         * handling happens in this class.
         */
        private String gmtCreate;
        private String payTime;
        private String failReason;
        private String name;
        private double applyAmount;
        private String date;

        @Override
        public String toString() {
            // Most String fields print wrapped in single quotes, but status, gmtCreate and payTime
            // print bare. For example, a record with type "2" and status "1" shows type='2' and
            // status=1. A null quoted field prints as 'null', and a null bare field prints as
            // null.
            return "PageList{" +
                    "userId='" + userId + '\'' +
                    ", withdrawNo='" + withdrawNo + '\'' +
                    ", type='" + type + '\'' +
                    ", taxes='" + taxes + '\'' +
                    ", amount=" + amount +
                    ", phone='" + phone + '\'' +
                    ", account='" + account + '\'' +
                    ", status=" + status +
                    ", previousBalance='" + previousBalance + '\'' +
                    ", gmtCreate=" + gmtCreate +
                    ", payTime=" + payTime +
                    ", failReason='" + failReason + '\'' +
                    ", name='" + name + '\'' +
                    ", applyAmount=" + applyAmount +
                    ", date='" + date + '\'' +
                    '}';
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setWithdrawNo(String withdrawNo) {
            this.withdrawNo = withdrawNo;
        }

        public String getWithdrawNo() {
            return withdrawNo;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setTaxes(String taxes) {
            this.taxes = taxes;
        }

        public String getTaxes() {
            return taxes;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getAmount() {
            return amount;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccount() {
            return account;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setPreviousBalance(String previousBalance) {
            this.previousBalance = previousBalance;
        }

        public String getPreviousBalance() {
            return previousBalance;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setApplyAmount(double applyAmount) {
            this.applyAmount = applyAmount;
        }

        public double getApplyAmount() {
            return applyAmount;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDate() {
            return date;
        }

    }
}
