/*
 * Wraps a list of sales orders. Each order has a status code, creation time, total amount, order
 * number and its products, and each product has an image, a name, a unit price and a quantity.
 */
package com.teltavia.dadangjia.bean;

import java.util.List;

/**
 * 销售订单列表：订单状态、时间、金额、订单号与商品。
 */
public class NocomSalesBean extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The status is stored as a string, so code reading it must compare against "2", not the
         * number 2.
         */
        private String orderStatus;//0 待付款 1 交易关闭 2 待发货 3 待收货 4 交易完成 5 已退款
        private String gmtCreate;
        /**
         * This is the amount for the whole order, kept apart from each product's price and
         * productNum.
         */
        private double totalSaleAmount;
        private String orderNo;
        private List<PrductListBean> prductList;

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public double getTotalSaleAmount() {
            return totalSaleAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public List<PrductListBean> getPrductList() {
            return prductList;
        }

        public static class PrductListBean {
            private String productImageUrl;
            private String productName;
            private double price;
            private int productNum;

            public String getProductImageUrl() {
                return productImageUrl;
            }

            public String getProductName() {
                return productName;
            }

            public double getPrice() {
                return price;
            }

            public int getProductNum() {
                return productNum;
            }
        }
    }
}
