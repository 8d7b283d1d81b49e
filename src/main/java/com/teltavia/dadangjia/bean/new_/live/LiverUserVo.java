/*
 * Holds the parsed profile of a streamer as seen by a viewer: name, avatar, fan and like counts,
 * both user ids and follow state. Its history list reuses the room entry type from the visitor
 * list, and a timestamp sits alongside.
 */
package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

import java.util.List;

public class LiverUserVo extends BaseResultBean {

    /**
     * state : 100
     * data : {
     * "nickname":"nickname",
     * headimgurl":"headimgurl",
     * fans":"10000",
     * praises":"20",
     * toUserId":"100",
     * userId":"101",
     * ifConcern":true}
     * timestamp : 1554465450208
     */


    public DataBean data;
    /**
     * Kept as a long because the sample value is beyond the int range.
     */
    public long timestamp;

    /**
     * Only nickname, headimgurl, fans, praises and toUserId have getters; userId, ifConcern,
     * haveNext, overList and popshopCategory are read through the public fields.
     */
    public static class DataBean {
        /**
         * nickname : nickname
         * headimgurl : headimgurl
         * fans : 10000
         * praises : 20
         * toUserId : 100
         * userId : 101
         * ifConcern : true
         */

        public String nickname;
        public String headimgurl;
        public int fans;
        public int praises;
        public int toUserId;
        public int userId;
        //是否已关注
        public boolean ifConcern;
        public boolean haveNext;
        //主播购买历史
        public List<ZhiboVisiterListBean.DataBean.ListBean> overList;
        public String popshopCategory;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getFans() {
            return fans;
        }

        public int getPraises() {
            return praises;
        }

        public int getToUserId() {
            return toUserId;
        }
    }
}
