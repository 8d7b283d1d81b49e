/*
 * Wraps the login result: a token plus the tenantcode, wxAppId and wxName strings.
 */
package com.teltavia.dadangjia.bean.new_;

/**
 * 登录返回结果
 */
public class LoginBean extends BaseResultBean {

    public DataBean data;

    public static class DataBean {
        public String token;
        public String tenantcode;
        public String wxAppId;
        public String wxName;
    }
}
