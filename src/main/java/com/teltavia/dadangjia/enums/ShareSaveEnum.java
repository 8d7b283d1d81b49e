/*
 * Lists the share or save targets; each holds a string value, read through getValue, and a label.
 */
package com.teltavia.dadangjia.enums;

public enum ShareSaveEnum {
    WXFriend("WXFriend","微信"),
    WXFrindCircle("WXFrindCircle","微信朋友圈"),
    savePhoto("savePhoto","保存图片"),
    copyLink("copyLink","复制链接")
    ;
    private String value;
    private String desc;
    ShareSaveEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }
    public String getValue() {
        return value;
    }
}
