/*
 * Carries the shop owner's profile and the shop's details in public fields with getters and
 * setters. The visitor list reuses the same shape with different meanings.
 */
package com.teltavia.dadangjia.bean;

/**
 * 店铺设置；访客列表也借用它（loginMobile=访问时间，userId=次数，ownerName=日期）
 */
public class ShopSettingBean {

    /**
     * The field comments give only the shop-setting meaning. In a visitor row the same getters
     * return the values listed in the class comment.
     */
    public String headimgurl;//头像
    public String nickName;//昵称
    public String loginMobile;//手机号
    public int userId;//用户id
    public String ownerName;//店主姓名
    public String weixinNumber;//微信号
    public String shopName;//店铺名称
    public String shopDesc;//店铺简介

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLoginMobile() {
        return loginMobile;
    }

    public void setLoginMobile(String loginMobile) {
        this.loginMobile = loginMobile;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getWeixinNumber() {
        return weixinNumber;
    }

    public void setWeixinNumber(String weixinNumber) {
        this.weixinNumber = weixinNumber;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }
}
