/*
 * Holds the parsed reply describing one user's live room: whatever the base result carries, plus
 * one nested record with the room's play and push addresses, imId, schedule, countdown, title,
 * cover, category, visibility flag and id.
 */
package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

public class FindUserRoomInfoBean extends BaseResultBean {

    /**
     * state : 100
     * data : {"hlsplayURL":"","rtmpplayURL":"","imId":"","appointStart":"","appointEnd":"","countDownSecond":20,"streamBackUrl":"","streamUrl":"","title":"","coverImg":"","categoryId":34,"isPublic":1,"id":26}
     */


    public DataBean data;

    /**
     * Plain field holder for the room record; numeric fields that nothing assigns keep Java's
     * default of 0, and string fields stay null.
     */
    public static class DataBean {
        /**
         * hlsplayURL :
         * rtmpplayURL :
         * imId :
         * appointStart :
         * appointEnd :
         * countDownSecond : 20
         * streamBackUrl :
         * streamUrl :
         * title :
         * coverImg :
         * categoryId : 34
         * isPublic : 1
         * id : 26
         */

        public String hlsplayURL;
        public String rtmpplayURL;
        public String imId;
        public String appointStart;
        public String appointEnd;
        public int countDownSecond;
        public String streamBackUrl;
        public String streamUrl;
        public String title;
        public String coverImg;
        public int categoryId;
        public int isPublic;
        public int id;
    }
}
