/*
 * Base for response wrappers. It holds the status code that is compared with the CODE_ constants,
 * a message, and a debug field of any shape.
 */
package com.teltavia.dadangjia.bean.new_;

/**
 * 接口返回结果基类
 */
public class BaseResultBean {

    public static final int CODE_200 = 200;//成功
    public static final int CODE_401 = 401;//未登录或登录失效
    public static final int CODE_402 = 402;

    public int status;
    public String msg;
    public Object debugMsg;
}
