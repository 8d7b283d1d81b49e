/*
 * Paged order list response: each order carries a creation time, a sale or buy marker, a status
 * code, buyer avatar and nickname, a total and earned amounts, plus a nested list of SKU lines
 * with name, properties, image, unit price and quantity.
 */
package com.teltavia.dadangjia.bean.new_;

import java.util.List;

/**
 * 店铺订单列表
 */
public class ShopOrderListBean extends BaseResultBean {

    public DataBean data;

    public static class DataBean {
        public boolean hasNextPage;
        public List<ListBean> list;

        public static class ListBean {
            public String gmtCreate;
            public String saleOrbuy;//SALE 卖出
            public int status;//0-交易关闭 1-待付款 2-待发货 3-待收货 4-交易完成 5-已退款
            public String orderUserHeadimgurl;
            public String orderUserNickName;
            /**
             * The order total, held apart from the per-SKU prices and counts.
             */
            public double priceTotal;
            public String obtainIntegration;
            public String obtainRmb;
            public List<OrderSkuListBean> orderSkuList;

            public static class OrderSkuListBean {
                public String skuName;
                public String skuPropertyStr;
                public String skuImg;
                public double price;
                public int skuNum;
            }
        }
    }
}
