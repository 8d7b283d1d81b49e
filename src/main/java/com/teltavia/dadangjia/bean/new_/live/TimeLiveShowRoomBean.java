package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

import java.util.List;

/**
 * Room status check. liveCountDown only matters when liveState is 1.
 */
public class TimeLiveShowRoomBean extends BaseResultBean {

    /**
     * state : 100
     * data : {
     * liveTime":"liveTime",
     * liveState":1,
     * liveCountDown":1200,//状态未1倒计时多长
     * liveUserId":12,
     * visitorNum":123,//游客人数
     * visitors":[
     * "person1",
     * "person2"
     * ],
     * goodsCount":12,
     * ifConcern":true,
     * roomId":12,
     * ifNormalPush":true,	   //是否正常推流
     * showGoodsList":[
     * {
     * "spuTitle":"spuTitle1",
     * "spuImage":"spuImage1",
     * "price":22.0
     * },
     * {
     * "spuTitle":"spuTitle2",
     * "spuImage":"spuImage2",
     * "price":12.0
     * }
     * ]
     * }
     */


    public DataBean data;


    /**
     * A boolean missing from the data reads as false, so a missing ifOver looks the same as a room
     * that has not ended.
     */
    public static class DataBean {
        /**
         * liveTime : liveTime
         * liveState : 1
         * liveCountDown : 1200
         * liveUserId : 12
         * visitorNum : 123
         * visitors : ["person1","person2"]
         * goodsCount : 12
         * ifConcern : true
         * roomId : 12
         * ifNormalPush : true
         * showGoodsList : [{"spuTitle":"spuTitle1","spuImage":"spuImage1","price":22.0},{"spuTitle":"spuTitle2","spuImage":"spuImage2","price":12.0}]
         */

        public String liveTime;
        public int liveState;
        public int liveCountDown;
        public int liveUserId;
        public int visitorNum;
        public int goodsCount;
        //关注
        public boolean ifConcern;
        public int roomId;
        //是否正常推流
        public boolean ifNormalPush;
        //是否结束
        public boolean ifOver;
        //是否注册过环信
        public boolean ifRegisterIm;
        public List<String> visitors;
        public List<ShowGoodsListBean> showGoodsList;
    }
}
