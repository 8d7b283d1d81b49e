/*
 * Paged goods search response: data has a next-page flag and a list of goods, each with an int id,
 * title, image urls string and price.
 */
package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

import java.util.List;

/**
 * 搜索商品（分页）
 */
public class ZhiboGoodsSearchBean extends BaseResultBean {

    /**
     * data : {"hasNextPage":true,"list":[{"id":167,"title":"","titleUrls":"","price":11.11}]}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * Tells the caller whether to request another page.
         */
        public boolean hasNextPage;
        public List<ListBean> list;

        public static class ListBean {
            public int id;
            public String title;
            public String titleUrls;
            public double price;
        }
    }
}
