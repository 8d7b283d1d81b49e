package com.teltavia.dadangjia.bean.new_.live;

/**
 * One line of live-room chat; colorIndex picks the display color and ifConcern decides whether a
 * follow label is put before the name.
 */
public class ChatMessage {
    //用户名字
    public String name;
    //用户信息
    public String message;
    //消息类型
    public int type;
    //颜色标志位
    public int colorIndex;
    //判断昵称前面要不要加关注两个字
    public boolean ifConcern;
}
