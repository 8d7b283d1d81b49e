/*
 * Holds a status code, a message and a nested DataBean of shop details: sale and rebate totals,
 * shop name, head image URL, own user id and a member role with its description. Both classes only
 * store and return values, with no checks, so data is null until setData is called, and a caller
 * must test it before reading the shop fields.
 */
package com.teltavia.dadangjia.bean;

public class ShopHomeBean {

    /**
     * An int that defaults to 0 when never set; nothing in this class gives its values any
     * meaning.
     */
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both totals are Strings, so they reach the caller exactly as stored, with no parsing,
         * rounding or arithmetic here.
         */
        private String totalSaleAmount;//购物总额
        private String totalRebateAmount;//总返利

        private String shopName;
        private String headimgurl;
        private String selfUserId;
        /**
         * The role and its description are separate fields, and setting one leaves the other
         * unchanged.
         */
        private String userMemberRole;
        private String userMemberRoleDesc;

        public String getTotalSaleAmount() {
            return totalSaleAmount;
        }

        public void setTotalSaleAmount(String totalSaleAmount) {
            this.totalSaleAmount = totalSaleAmount;
        }

        public String getTotalRebateAmount() {
            return totalRebateAmount;
        }

        public void setTotalRebateAmount(String totalRebateAmount) {
            this.totalRebateAmount = totalRebateAmount;
        }

        public String getSelfUserId() {
            return selfUserId;
        }

        public void setSelfUserId(String selfUserId) {
            this.selfUserId = selfUserId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getUserMemberRole() {
            return userMemberRole;
        }

        public void setUserMemberRole(String userMemberRole) {
            this.userMemberRole = userMemberRole;
        }

        public String getUserMemberRoleDesc() {
            return userMemberRoleDesc;
        }

        public void setUserMemberRoleDesc(String userMemberRoleDesc) {
            this.userMemberRoleDesc = userMemberRoleDesc;
        }
    }
}
