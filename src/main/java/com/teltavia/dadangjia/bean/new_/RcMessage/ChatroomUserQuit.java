/*
 * Message content for a live-room user leaving, holding one extra string with a getter and setter.
 */
package com.teltavia.dadangjia.bean.new_.RcMessage;

import io.rong.imlib.model.MessageContent;

/**
 * 直播间消息：退出直播间
 */
public class ChatroomUserQuit extends MessageContent {
    //发送者昵称
    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
