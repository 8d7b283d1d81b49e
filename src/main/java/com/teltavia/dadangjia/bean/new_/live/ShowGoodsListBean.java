package com.teltavia.dadangjia.bean.new_.live;

/**
 * originPrice and price are doubles, so any string value in the data must be numeric for parsing
 * to work.
 */
public class ShowGoodsListBean {

    /**
     * originPrice : 12of2341
     * spuImage :
     * spuTitle : 官方自营4G全网通
     * price : 11
     * spuId : 226
     */

    public double originPrice;
    public String spuImage;
    public String spuTitle;
    //商品是否被移出
    public int showState;
    public double price;
    public int spuId;


}
