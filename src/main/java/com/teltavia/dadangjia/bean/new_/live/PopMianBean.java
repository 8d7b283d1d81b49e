/*
 * Response with a single status string inside data, exposed through getData and getStatus.
 */
package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

/**
 * 店铺状态，status为"1"或"2"时显示类型切换
 */
public class PopMianBean extends BaseResultBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String status;

        public String getStatus() {
            return status;
        }
    }
}
