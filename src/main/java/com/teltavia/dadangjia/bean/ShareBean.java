/*
 * Carries the data for one share action: a title, an item id and item title, a user id, a share
 * URL and icon, a copy URL and a flag for showing a QR code. The seven-argument constructor fills
 * every field except copyUrl. All other members are plain getters and setters with no checks. The
 * class implements Serializable, so an instance, with its String and boolean fields, can be passed
 * through Java serialization.
 */
package com.teltavia.dadangjia.bean;

import java.io.Serializable;

public class ShareBean implements Serializable{
    private String title;
    private String spuId;
    private String userid;
    private String spuTitle;
    private String shareUrl;
    private String shareIcon;
    /**
     * Not a constructor parameter, so it stays null unless setCopyUrl is called after
     * construction.
     */
    private String copyUrl;

    public String getCopyUrl() {
        return copyUrl;
    }

    public void setCopyUrl(String copyUrl) {
        this.copyUrl = copyUrl;
    }

    public boolean isShowQR() {
        return isShowQR;
    }

    public void setShowQR(boolean showQR) {
        isShowQR = showQR;
    }

    private boolean isShowQR;

    public ShareBean(String title, String spuId, String userid, String spuTitle, String shareUrl, String shareIcon, boolean isShowQR) {
        this.title = title;
        this.spuId = spuId;
        this.userid = userid;
        this.spuTitle = spuTitle;
        this.shareUrl = shareUrl;
        this.shareIcon = shareIcon;
        this.isShowQR = isShowQR;
    }



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSpuTitle() {
        return spuTitle;
    }

    public void setSpuTitle(String spuTitle) {
        this.spuTitle = spuTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }
}
