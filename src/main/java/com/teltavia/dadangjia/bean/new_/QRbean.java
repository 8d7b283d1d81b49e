/*
 * Wraps a response whose data holds a single image URL, reachable through public fields or through
 * getters.
 */
package com.teltavia.dadangjia.bean.new_;

/**
 * 小程序二维码
 */
public class QRbean extends BaseResultBean {

    public DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
