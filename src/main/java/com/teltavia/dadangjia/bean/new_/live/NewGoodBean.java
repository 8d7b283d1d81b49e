/*
 * Response model whose data wraps a list of RequestGoodsBean, reached through getData and then
 * getList.
 */
package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

import java.util.List;

/**
 * 可添加到直播间的商品列表
 */
public class NewGoodBean extends BaseResultBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<RequestGoodsBean> list;

        /**
         * Null when the response has no list field.
         */
        public List<RequestGoodsBean> getList() {
            return list;
        }
    }
}
