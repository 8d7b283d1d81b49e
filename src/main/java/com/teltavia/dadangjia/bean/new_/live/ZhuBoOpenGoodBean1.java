/*
 * Response whose data is directly a list of RequestGoodsBean, exposed through getData.
 */
package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

import java.util.List;

/**
 * 主播直播间的商品（data为列表）
 */
public class ZhuBoOpenGoodBean1 extends BaseResultBean {

    public List<RequestGoodsBean> data;

    public List<RequestGoodsBean> getData() {
        return data;
    }
}
