/*
 * Response model whose data carries the token string used to connect to the IM service.
 */
package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

/**
 * 获取融云IM token
 */
public class GetImTokenBean extends BaseResultBean {

    /**
     * data : {"token":""}
     */

    public DataBean data;

    public static class DataBean {
        public String token;
    }
}
