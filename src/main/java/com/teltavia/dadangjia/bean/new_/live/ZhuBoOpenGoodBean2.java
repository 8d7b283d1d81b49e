/*
 * Paged goods response whose data object wraps the RequestGoodsBean list under list.
 */
package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

import java.util.List;

/**
 * 观众端直播间商品（分页，data.list）
 */
public class ZhuBoOpenGoodBean2 extends BaseResultBean {

    public DataBean data;

    public static class DataBean {
        public List<RequestGoodsBean> list;
    }
}
