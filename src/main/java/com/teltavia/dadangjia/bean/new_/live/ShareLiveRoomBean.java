/*
 * Holds the parsed reply to sharing a live room: whether sharing succeeded, and whether a prompt
 * should pop up.
 */
package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

public class ShareLiveRoomBean extends BaseResultBean {

    /**
     * state : 100
     * data : {'result':false,
     * 'ifShowMsg':true}
     */


    public DataBean data;

    public static class DataBean {
        /**
         * result : false,//false:失败，true:成功
         * ifShowMsg：true,//是否弹出提示
         */
        public boolean result;
        public boolean ifShowMsg;
    }
}
