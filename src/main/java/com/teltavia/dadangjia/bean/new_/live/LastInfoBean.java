/*
 * Response with the previous live settings, namely cover, title, category id and public flag, with
 * getters for data, cover and title.
 */
package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

/**
 * 用户上一次直播的信息，用于创建直播时预填
 */
public class LastInfoBean extends BaseResultBean {

    /**
     * data : {"cover":"","title":"","categoryId":1,"isPublic":1}
     */

    public DataBean data;

    /**
     * Gson leaves this null when the response has no data object, so callers check before use.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String cover;
        public String title;
        public int categoryId;
        public int isPublic;

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }
    }
}
