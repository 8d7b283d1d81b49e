/*
 * Wraps a list of income records. Each record pairs an amount with a profitType sign and a source
 * in content, along with the order number, the time, and the product's name, image and quantity.
 */
package com.teltavia.dadangjia.bean;

import java.util.List;

/**
 * 收益明细列表：每行一笔收益（店铺 SELF / 团队 TEAM），带订单商品信息。
 */
public class IncomeListBean extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cTime;
        private String content;//SELF 店铺，TEAM 团队
        private double obtainAmount;
        private String productName;
        private String orderNo;
        private int productNumber;
        private String profitType;//+ 收入，- 扣回
        private String productImageUrl;

        public String getCTime() {
            return cTime;
        }

        public String getContent() {
            return content;
        }

        public double getObtainAmount() {
            return obtainAmount;
        }

        public String getProductName() {
            return productName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getProductNumber() {
            return productNumber;
        }

        public String getProfitType() {
            return profitType;
        }

        public String getProductImageUrl() {
            return productImageUrl;
        }
    }
}
