/*
 * Adds no fields of its own. Subclasses gain getStatus and getMsg over the public status and msg
 * fields of the base.
 */
package com.teltavia.dadangjia.bean;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

/**
 * 接口返回结果（旧版页面用 getter 读取，字段同 BaseResultBean）
 */
public class BaseEntity extends BaseResultBean {

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
