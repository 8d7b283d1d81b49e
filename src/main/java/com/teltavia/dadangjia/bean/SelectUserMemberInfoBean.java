/*
 * Models the result of a user membership query: status, msg and debugMsg come from BaseResultBean,
 * and data carries one user's profile, roles, shop and parent-user details. DataBean's fields are
 * public and also have getters and setters, so they can be read or written either way.
 */
package com.teltavia.dadangjia.bean;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

/**
 * 功能描述：用户会员信息返回结果类
 */
public class SelectUserMemberInfoBean extends BaseResultBean {

    /**
     * Has a getter but no setter in this class, so code that fills this object must write the
     * public field directly.
     */
    public DataBean data;

    /**
     * Returns the inherited status field; msg and debugMsg have no accessors in this class and are
     * read here only by toString.
     */
    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SelectUserMemberInfoBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", debugMsg=" + debugMsg +
                ", data=" + data +
                '}';
    }

    /**
     * An inner, non-static class, so each instance holds a reference to an enclosing
     * SelectUserMemberInfoBean and can only be created through one, as outer.new DataBean(). Its
     * implicit constructor therefore takes the outer instance, so reflective code looking for a
     * no-arg constructor finds none.
     */
    public class DataBean {

        /**
         * 登录手机号码
         */
        public String  loginMobile;
        public String getLoginMobile() {
            return loginMobile;
        }

        public void setLoginMobile(String loginMobile) {
            this.loginMobile = loginMobile;
        }

        /**
         * 用户Id
          */
        public int userId;
        /**
         * 用户角色，是否服务商
         */
        public String userRole;
        /**
         * 会员等级：会员--经理--总监等
         */
        public String userMemberRole;
        /**
         * 头像url
         */
        public String headImgUrl;
        /**
         * 用户名
         */
        public String userName;
        /**
         * 上级用户Id
         */
        public String parentUserId;
        /**
         * 上级微信号
         */
        public String parentWxNo;
        /**
         * 上级店铺名
         */
        public String parentShopName;
        /**
         * 上级头像
         */
        public String parentImgUrl;
        /**
         * 上级名字
         */
        public String parentUserName;
        /**
         * 上级级别（会员---经理等级等）
         */
        public String parentUserMemberRole;
        /**
         * 渠道码
         */
        public String channelCode;
        /**
         * 店铺名字
         */
        public String shopName;
        /**
         * 拥有者名字，无就返回空字符串
         */
        public String ownerName;

        /**
         * userId is a primitive int that defaults to 0, while parentUserId is a String, so
         * comparing a user's id with a parent's id needs a conversion such as Integer.parseInt,
         * which throws on empty or non-numeric text.
         */
        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Roles are free text, and no fixed set of values is checked here, so matching a role is
         * done by string comparison in the reader.
         */
        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public String getUserMemberRole() {
            return userMemberRole;
        }

        public void setUserMemberRole(String userMemberRole) {
            this.userMemberRole = userMemberRole;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getParentUserId() {
            return parentUserId;
        }

        public void setParentUserId(String parentUserId) {
            this.parentUserId = parentUserId;
        }

        public String getParentWxNo() {
            return parentWxNo;
        }

        public void setParentWxNo(String parentWxNo) {
            this.parentWxNo = parentWxNo;
        }

        public String getParentShopName() {
            return parentShopName;
        }

        public void setParentShopName(String parentShopName) {
            this.parentShopName = parentShopName;
        }

        public String getParentImgUrl() {
            return parentImgUrl;
        }

        public void setParentImgUrl(String parentImgUrl) {
            this.parentImgUrl = parentImgUrl;
        }

        public String getParentUserName() {
            return parentUserName;
        }

        public void setParentUserName(String parentUserName) {
            this.parentUserName = parentUserName;
        }

        public String getParentUserMemberRole() {
            return parentUserMemberRole;
        }

        public void setParentUserMemberRole(String parentUserMemberRole) {
            this.parentUserMemberRole = parentUserMemberRole;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        @Override
        public String toString() {
            // Labelled SelectUserMemberInfoBean although it prints DataBean fields, so when the
            // outer toString embeds data, the log shows that label twice: once for the envelope
            // and once for data.
            return "SelectUserMemberInfoBean{" +
                    "loginMobile='" + loginMobile + '\'' +
                    ", userId=" + userId +
                    ", userRole='" + userRole + '\'' +
                    ", userMemberRole='" + userMemberRole + '\'' +
                    ", headImgUrl='" + headImgUrl + '\'' +
                    ", userName='" + userName + '\'' +
                    ", parentUserId='" + parentUserId + '\'' +
                    ", parentWxNo='" + parentWxNo + '\'' +
                    ", parentShopName='" + parentShopName + '\'' +
                    ", parentImgUrl='" + parentImgUrl + '\'' +
                    ", parentUserName='" + parentUserName + '\'' +
                    ", parentUserMemberRole='" + parentUserMemberRole + '\'' +
                    ", channelCode='" + channelCode + '\'' +
                    ", shopName='" + shopName + '\'' +
                    ", ownerName='" + ownerName + '\'' +
                    '}';
        }
    }
}
