/*
 * Wraps one page of the fan list: a hasNextPage flag for paging, the fan count, and each fan's
 * nickname, type name, mobile number and avatar.
 */
package com.teltavia.dadangjia.bean.new_;

import java.util.List;

/**
 * 我的粉丝
 */
public class FansListBean extends BaseResultBean {

    public DataBean data;

    public static class DataBean {
        public boolean hasNextPage;
        public int fansNum;
        public List<FansBean> fans;

        public static class FansBean {
            public String nickname;
            public String typeName;
            public String loginMobile;
            public String headimgurl;
        }
    }
}
