/*
 * Describes one shop member row: join time, sales amount, avatar, nickname and invitation type.
 * The values sit in public fields that also have getters and setters.
 */
package com.teltavia.dadangjia.bean;

/**
 * 店铺管理的一个成员
 */
public class ShopCenterBean {

    public String gmtLicense;//开通时间
    /**
     * Stored as an int, so fractional sales amounts cannot be held here.
     */
    public int saleSum;//销售额
    public String headimgurl;//头像
    public String nickname;//昵称
    /**
     * Compared as text. DIRECT is the only value documented here.
     */
    public String inviteeType;//DIRECT直接邀请

    public String getGmtLicense() {
        return gmtLicense;
    }

    public void setGmtLicense(String gmtLicense) {
        this.gmtLicense = gmtLicense;
    }

    public int getSaleSum() {
        return saleSum;
    }

    public void setSaleSum(int saleSum) {
        this.saleSum = saleSum;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getInviteeType() {
        return inviteeType;
    }

    public void setInviteeType(String inviteeType) {
        this.inviteeType = inviteeType;
    }
}
