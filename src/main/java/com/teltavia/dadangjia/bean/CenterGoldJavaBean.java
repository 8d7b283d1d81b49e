/*
 * Holds one page of gold transaction rows plus an overall amount, as a plain JSON-shaped holder
 * with getters and setters: the outer object carries the paging counters and the nested PageList
 * type carries each row as text.
 */
package com.teltavia.dadangjia.bean;

import java.util.List;

public class CenterGoldJavaBean {

    private int pageSize;
    private int pageTotal;
    /**
     * The amount is a double while each row's transactionGold is a String, so rows must be parsed
     * before they can be compared with or summed against this figure.
     */
    private double amount;
    private List<PageList> pageList;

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

    @Override
    public String toString() {
        // PageList does not override toString, so each row in the printed list appears as its
        // class name and hash code rather than its field values.
        return "WithdrawHistoryJavaBean{" +
                "pageSize=" + pageSize +
                ", pageList=" + pageList +
                ", pageTotal=" + pageTotal +
                ", amount=" + amount +

                '}';
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    /**
     * One row of the page; every field is a String, including gmtModified, so no date or number
     * parsing happens here and values keep the exact text they were set with.
     */
    public static class PageList {
        private String transactionType;
        private String transactionGold;
        private String type;
        private String goldDesc;
        private String gmtModified;

        public String getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public String getTransactionGold() {
            return transactionGold;
        }

        public void setTransactionGold(String transactionGold) {
            this.transactionGold = transactionGold;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGoldDesc() {
            return goldDesc;
        }

        public void setGoldDesc(String goldDesc) {
            this.goldDesc = goldDesc;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }
    }
}
