package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

public class SeeLiveRoomBean extends BaseResultBean {

    /**
     * state : 100
     * data : {
     * "result":false,
     * "ifJoinShareActivity":true,
     * "ifShowMsg":true}
     */


    public DataBean data;

    /**
     * result false means the request did not succeed. ifShowMsg decides whether the client shows a
     * prompt.
     */
    public static class DataBean {
        /**
         * result : false
         * ifJoinShareActivity : true
         * ifShowMsg : true
         */
        public boolean result;
        public boolean ifJoinShareActivity;
        public boolean ifShowMsg;
    }
}
