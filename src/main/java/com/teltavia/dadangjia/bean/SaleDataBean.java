/*
 * Wraps the sales statistics for a chosen period. It holds totals for the shop itself and for its
 * team, plus the same time series twice in opposite orders, one for the chart and one for the
 * list.
 */
package com.teltavia.dadangjia.bean;

import java.util.List;

/**
 * 销售额统计（累计/今日/七日/本月）：店铺与团队的销售额，图表数据 chartList（时间正序）与
 * 列表数据 revertChartList（时间倒序）。
 */
public class SaleDataBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ShopSaleInfoBean shopSaleInfo;
        /**
         * ChartListBean adds nothing to SaleDataListBean, so each row in either list is just a
         * time string and an amount.
         */
        private List<ChartListBean> revertChartList;
        /**
         * Both lists keep the order in which they were parsed. Nothing in this class sorts or
         * reverses them.
         */
        private List<ChartListBean> chartList;

        public ShopSaleInfoBean getShopSaleInfo() {
            return shopSaleInfo;
        }

        public List<ChartListBean> getRevertChartList() {
            return revertChartList;
        }

        public List<ChartListBean> getChartList() {
            return chartList;
        }

        /**
         * The self and group figures are separate doubles. This class computes no total from the
         * parts.
         */
        public static class ShopSaleInfoBean {
            private double saleAmount;//总销售额
            private double saleAmountSelf;//店铺总销售额
            private double saleAmountProductSelf;//店铺零售商品
            private double saleAmountMemberSelf;//店铺活动商品
            private double saleAmountGroup;//团队总销售额
            private double saleAmountProductGroup;
            private double saleAmountMemberGroup;

            public double getSaleAmount() {
                return saleAmount;
            }

            public double getSaleAmountSelf() {
                return saleAmountSelf;
            }

            public double getSaleAmountProductSelf() {
                return saleAmountProductSelf;
            }

            public double getSaleAmountMemberSelf() {
                return saleAmountMemberSelf;
            }

            public double getSaleAmountGroup() {
                return saleAmountGroup;
            }

            public double getSaleAmountProductGroup() {
                return saleAmountProductGroup;
            }

            public double getSaleAmountMemberGroup() {
                return saleAmountMemberGroup;
            }
        }

        /** 图表的一点：同统计列表的一行（时间 yyyy-MM-dd 或 yyyy-MM，金额） */
        public static class ChartListBean extends SaleDataListBean {
        }
    }
}
