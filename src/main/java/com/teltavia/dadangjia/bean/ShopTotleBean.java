/*
 * Holds one customer summary row: user id, order count, avatar and spending. Spending is kept as a
 * string and the order count as an int.
 */
package com.teltavia.dadangjia.bean;

/**
 * 客户总览的一行：客户、下单数、消费额
 */
public class ShopTotleBean {

    /**
     * This field has a setter but no getter, so readers use the public field directly.
     */
    public int userId;//用户id
    public int num;//订单数
    public String headimgurl;//头像
    public String sale;//消费额

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }
}
