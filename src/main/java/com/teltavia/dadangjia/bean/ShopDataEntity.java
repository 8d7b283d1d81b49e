/*
 * Holds one entry of shop data: a title, four int type codes, a type name, a time kept as a String
 * and a show flag, each behind a plain getter and setter. It implements Serializable and has only
 * the implicit no-argument constructor, so each field starts at null, 0 or false until it is set.
 */
package com.teltavia.dadangjia.bean;

import java.io.Serializable;

public class ShopDataEntity implements Serializable{
    private String title;
    private int shoptype;
    private int goodtype;
    private int type;
    private int typeflag;//类型
    private String typename;
    private String time;//时间
    /**
     * Read through isIsshow and written through setIsshow; a new instance reads false.
     */
    private boolean Isshow;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShoptype() {
        return shoptype;
    }

    public void setShoptype(int shoptype) {
        this.shoptype = shoptype;
    }

    public int getGoodtype() {
        return goodtype;
    }

    public void setGoodtype(int goodtype) {
        this.goodtype = goodtype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTypeflag() {
        return typeflag;
    }

    public void setTypeflag(int typeflag) {
        this.typeflag = typeflag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isIsshow() {
        return Isshow;
    }

    public void setIsshow(boolean isshow) {
        Isshow = isshow;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
