/*
 * Response model with profile data: avatar, shop and shop type names, user id, sales and income
 * totals as strings, and a live-state int.
 */
package com.teltavia.dadangjia.bean.new_;

/**
 * 用户信息
 */
public class UserInformationBean extends BaseResultBean {

    public DataBean data;

    public static class DataBean {
        public String headimgurl;
        public String popshopName;
        public String shopTypeName;
        public String userId;
        public String priceCount;//累计销售额
        public String income;//累计收益
        public int liveState;//1 可直播
    }
}
