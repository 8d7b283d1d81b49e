/*
 * Holds a shop user's session data: a role, the user's own id, name and avatar, and optionally a
 * parent's id, avatar and name. getShareMessge chooses by role which identity goes into a share. A
 * GUEST session shares under its parent id with a fixed name and icon. Any other non-null role
 * shares under the user's own id, name and avatar, and a null role yields null. The class is
 * Serializable and offers two constructors, one with and one without the parent fields.
 */
package com.teltavia.dadangjia.bean;

import java.io.Serializable;

/**
 * 我的店铺用户信息
 */

public class UserSession implements Serializable{
    private String userrole;
    private String userId; //用户id
    private String ownerName; // 店铺名字（合伙人）
    private String headImgUrl; //店铺头像（合伙人）


    private String parentId;//父级id (用户)
    private String partHeadimgurl;//父级图像
    private String partshopName;//父级名称

    /**
     * Leaves the three parent fields null, so a GUEST session built this way gives a ShareUser
     * whose shareId is null.
     */
    public UserSession(String userrole, String userId, String ownerName, String headImgUrl) {
        this.userrole = userrole;
        this.userId = userId;
        this.ownerName = ownerName;
        this.headImgUrl = headImgUrl;
    }

    public UserSession(String userrole, String userId, String ownerName, String headImgUrl, String parentId, String partHeadimgurl, String partshopName) {
        this.userrole = userrole;
        this.userId = userId;
        this.ownerName = ownerName;
        this.headImgUrl = headImgUrl;
        this.parentId = parentId;
        this.partHeadimgurl = partHeadimgurl;
        this.partshopName = partshopName;
    }

    public String getUserrole() {
        return userrole;
    }

    public void setUserrole(String userrole) {
        this.userrole = userrole;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPartHeadimgurl() {
        return partHeadimgurl;
    }

    public void setPartHeadimgurl(String partHeadimgurl) {
        this.partHeadimgurl = partHeadimgurl;
    }

    public String getPartshopName() {
        return partshopName;
    }

    public void setPartshopName(String partshopName) {
        this.partshopName = partshopName;
    }



    /**
     * Not static, so each instance is tied to an enclosing UserSession, and code outside this
     * class needs an existing session to construct one.
     */
    public class ShareUser{
        private String shareId;
        private String shareShopName;
        private String shareIcon;

        public ShareUser(String shareId, String shareShopName, String shareIcon) {
            this.shareId = shareId;
            this.shareShopName = shareShopName;
            this.shareIcon = shareIcon;
        }

        public String getShareId() {
            return shareId;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        public String getShareShopName() {
            return shareShopName;
        }

        public void setShareShopName(String shareShopName) {
            this.shareShopName = shareShopName;
        }

        public String getShareIcon() {
            return shareIcon;
        }

        public void setShareIcon(String shareIcon) {
            this.shareIcon = shareIcon;
        }
    }

    /**
     * Returns a new ShareUser on each call. Example: role "GUEST" with parentId "p1" gives shareId
     * "p1" with the fixed name and icon, while role "OWNER" with userId "u7" gives shareId "u7"
     * with ownerName and headImgUrl. The comparison is exact and case-sensitive, so "guest" takes
     * the second branch.
     */
    public ShareUser getShareMessge(){

        if (userrole != null && "GUEST".equals(this.userrole)){
            return new ShareUser(parentId,"掌柜通","https://image.shop.example/qrCodeManager/1562813470954.jpg");
        }else if (userrole != null && !"GUEST".equals(this.userrole)){
            return new ShareUser(userId,ownerName,headImgUrl);
        }

        return null;
    }
}
