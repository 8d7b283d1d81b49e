/*
 * Response model whose data holds a nickname, a WeChat number and the QR code content.
 */
package com.teltavia.dadangjia.bean.new_;

/**
 * 推荐人信息 / 我的微信二维码
 */
public class RecommenderBean extends BaseResultBean {

    public DataBean data;

    public static class DataBean {
        public String nickname;
        public String weixinNumber;
        public String weixinQRCode;//二维码内容
    }
}
