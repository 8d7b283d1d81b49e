/*
 * Event object carrying an int type and a message string, plus a public flag the constructor
 * leaves false.
 */
package com.teltavia.dadangjia.utils;

import android.text.TextUtils;

/**
 * EventBus 消息
 * type 1 微信授权code，2 关注回调，3 分享回调，4 直播信息修改
 */
public class MessageEvent {

    public int type;
    public boolean flag;
    private String message;

    public MessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    /**
     * True only for a non-null, non-empty message; null and an empty string both give false.
     */
    public boolean isNotEmptyMessage() {
        return !TextUtils.isEmpty(message);
    }
}
