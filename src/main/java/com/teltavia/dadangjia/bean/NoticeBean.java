/*
 * Wraps a shop notice with an id, title, subtitle, cover image and HTML body. It extends
 * BaseResultBean directly and so declares its own getStatus and getMsg.
 */
package com.teltavia.dadangjia.bean;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

/**
 * 店铺公告（首页最新公告 / 公告详情）
 */
public class NoticeBean extends BaseResultBean {

    public DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The fields are public and also have getters, so both ways of access read the same values.
     */
    public static class DataBean {
        public String id;
        public String title;//标题
        public String subTitle;//副标题
        public String coverPicUrl;//封面
        public String content;//内容（html）

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getCoverPicUrl() {
            return coverPicUrl;
        }

        public String getContent() {
            return content;
        }
    }
}
