package com.teltavia.dadangjia.bean;

/**
 * 接口返回结果（带 getter）
 */
public class BaseEntity {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
