/*
 * Represents one product shown in a live room: text bonus, flag, price, image and title, a numeric
 * spuId, and two display flags. An instance is built either empty and then filled through setters
 * or public fields, or in one step through the full constructor.
 */
package com.teltavia.dadangjia.bean.new_.live;

public class Goods {

    /**
     * bonus : 7
     * flag : 手机通过
     * price : 11
     * spuId : 167
     * spuImage :
     * spuTitle : 华为手机
     */

    public String bonus;
    public String flag;
    public String price;
    public int spuId;
    public String spuImage;
    public String spuTitle;

    public int showState;//商品是否被移出状态
    public boolean isPopSpu;//是否在推荐栏


    /**
     * Declared explicitly because adding the eight-argument constructor removes Java's implicit
     * no-argument one.
     */
    public Goods() {
    }

    /**
     * Copies each argument into the field of the same name with no checks, so null strings are
     * stored as given.
     */
    public Goods(String bonus, String flag, String price, int spuId, String spuImage, String spuTitle, int showState, boolean isPopSpu) {
        this.bonus = bonus;
        this.flag = flag;
        this.price = price;
        this.spuId = spuId;
        this.spuImage = spuImage;
        this.spuTitle = spuTitle;
        this.showState = showState;
        this.isPopSpu = isPopSpu;
    }

    /**
     * spuId has a getter but no setter; it is set only through the constructor or the public
     * field.
     */
    public int getSpuId() {
        return spuId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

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

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
