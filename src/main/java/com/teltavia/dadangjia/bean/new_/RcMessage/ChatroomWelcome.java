/*
 * Message content for a user entering a live room, holding one extra string with a getter and
 * setter.
 */
package com.teltavia.dadangjia.bean.new_.RcMessage;

import io.rong.imlib.model.MessageContent;

/**
 * 直播间消息：进入直播间
 */
public class ChatroomWelcome extends MessageContent {
    //发送者昵称（欢迎消息也可能是欢迎语）
    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
