/*
 * Holds one product as sent in a request: title, image, bonus, recommend flag, show state, a
 * numeric price such as 11.11, and the product id.
 */
package com.teltavia.dadangjia.bean.new_.live;

public class RequestGoodsBean {

    /**
     * spuTitle : 华为手机
     * spuImage :
     * bonus : 7
     * isPopSpu : false
     * showState : 1
     * price : 11.11
     * spuId : 167
     */

    public String spuTitle;
    public String spuImage;
    public String bonus;
    public boolean isPopSpu;
    public int showState;
    /**
     * price is a double here, unlike the text price in Goods, so it is written as a JSON number
     * such as 11.11.
     */
    public double price;
    public int spuId;

    public String getSpuTitle() {
        return spuTitle;
    }

    public void setSpuTitle(String spuTitle) {
        this.spuTitle = spuTitle;
    }

    public String getSpuImage() {
        return spuImage;
    }

    public void setSpuImage(String spuImage) {
        this.spuImage = spuImage;
    }

    public String getBonus() {
        return bonus;
    }

}
