/*
 * Live-room message content for claiming a watch reward, holding an extra string with accessors
 * and an id that can only be set.
 */
package com.teltavia.dadangjia.bean.new_.RcMessage;

import io.rong.imlib.model.MessageContent;

/**
 * 直播间消息：领取“观看有礼”奖励，id 为领取者用户 id
 */
public class ChatroomWatch extends MessageContent {
    //发送者昵称
    private String extra;
    //领取者用户 id
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
