/*
 * Live-room message content for likes. It holds the sender's nickname in extra and the number of
 * likes in counts, both with a getter and a setter.
 */
package com.teltavia.dadangjia.bean.new_.RcMessage;

import io.rong.imlib.model.MessageContent;

/**
 * 直播间消息：点赞，counts 为点赞个数
 */
public class ChatroomLike extends MessageContent {
    //发送者昵称
    private String extra;
    //点赞个数
    private int counts;

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
