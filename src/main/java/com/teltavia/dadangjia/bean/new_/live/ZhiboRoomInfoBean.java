package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

import java.util.List;

/**
 * Full room detail. state is 0 for a preview, 1 for live and 2 for ended.
 */
public class ZhiboRoomInfoBean extends BaseResultBean {

    /**
     * state : 100
     * data : {
     * "roomId":10,
     * "userId":10,
     * "headImg":"headImg",
     * "nickname":"nickname",
     * "shopName":"shopName",
     * "visitorNum":1234,
     * "ifConcern":true,
     * "ifOver":true,
     * "liveTime":"liveTime",
     * "rtmpplayURL":"rtmpplayURL",//播放url
     * "imId":"asd",	//环信id
     * "ifRegisterIm":true,     //是否注册过环信
     * "descs":"descs",
     * "appointStart":"appointStart",
     * "state":1,  			//直播状态 0预告,1直播中，2结束
     * "goodsCount":10,
     * "title":"title",
     * "streamUrl":"streamUrl",
     * "streamBackUrl":"streamBackUrl",
     * "coverImg":"coverImg",
     * "playSign":"playSign",
     * "visitors":[
     * "asd1",
     * "asd2"
     * ],
     * "ifJoinSeeActivity":true,    //是否在直播间滞留一定时间参与活动
     * "ifShowActivityMsg":true,	 //参与活动后是否显示消息框
     * "seeActivityTime":10,	//参与活动时间限制
     * "ifJoinShareActivity":true,    //是否分享得奖现金活动
     * "shareActivityText":"shareActivityText"		//参与分享活动信息
     * "ifNormalPush":true,		//是否正常推流
     * "liveCountDown",		//直播倒计时
     * "showGoodsList":[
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
     * userId is a long, while roomId stays an int. ifNormalPush is a boxed Boolean, so it is null
     * when the key is missing, and unboxing it will throw. Every other flag here is a primitive
     * and defaults to false.
     */
    public static class DataBean {
        /**
         * roomId : 10
         * userId : 10
         * headImg : headImg
         * nickname : nickname
         * shopName : shopName
         * visitorNum : 1234
         * ifConcern : true
         * ifOver : true
         * liveTime : liveTime
         * rtmpplayURL : rtmpplayURL
         * imId : asd
         * ifRegisterIm : true
         * descs : descs
         * appointStart : appointStart
         * state : 1
         * goodsCount : 10
         * title : title
         * streamUrl : streamUrl
         * streamBackUrl : streamBackUrl
         * coverImg : coverImg
         * playSign : playSign
         * visitors : ["asd1","asd2"]
         * ifJoinSeeActivity : true
         * ifShowActivityMsg : true
         * seeActivityTime : 10
         * ifJoinShareActivity : true
         * shareActivityText : shareActivityText
         * ifNormalPush : true
         * liveCountDown : int
         * showGoodsList : [{"spuId":"spuTitle1","spuImage":"spuImage1","price":22.0},{"spuId":"spuTitle2","spuImage":"spuImage2","price":12.0}]
         */

        public int roomId;
        /**
         * The getter returns a long, so callers that store it in an int will lose the high bits.
         */
        public long userId;
        public String headImg;
        public String nickname;
        public String shopName;
        public int visitorNum;
        //是否正常推流
        public Boolean ifNormalPush;
        //是否关注
        public boolean ifConcern;
        public boolean ifOver;
        //直播倒计时
        public int liveCountDown;
        //直播时间
        public String liveTime;
        //播放视频url
        public String rtmpplayURL;
        //环信id
        public String imId;
        //是否注册过环信
        public boolean ifRegisterIm;
        public String descs;
        public String appointStart;
        public int state;
        public int goodsCount;
        public String title;
        public String streamUrl;
        public String streamBackUrl;
        public String coverImg;
        public String playSign;
        public List<String> visitors;
        public boolean ifJoinSeeActivity;
        public boolean ifShowActivityMsg;
        /**
         * Stay time in the room needed to join the viewing activity; used only when
         * ifJoinSeeActivity is true.
         */
        public int seeActivityTime;
        public boolean ifJoinShareActivity;
        /**
         * Items are ShowGoodsListBean, so a spuId sent as a string, as in the sample, will not
         * parse into its int field.
         */
        public List<ShowGoodsListBean> showGoodsList;

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public long getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getVisitorNum() {
            return visitorNum;
        }

        public void setVisitorNum(int visitorNum) {
            this.visitorNum = visitorNum;
        }

        public boolean isIfConcern() {
            return ifConcern;
        }

        public void setIfConcern(boolean ifConcern) {
            this.ifConcern = ifConcern;
        }

        public String getImId() {
            return imId;
        }

        public void setImId(String imId) {
            this.imId = imId;
        }

        public boolean isIfRegisterIm() {
            return ifRegisterIm;
        }

        public void setIfRegisterIm(boolean ifRegisterIm) {
            this.ifRegisterIm = ifRegisterIm;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getPlaySign() {
            return playSign;
        }

        public void setPlaySign(String playSign) {
            this.playSign = playSign;
        }

        public boolean isIfOver() {
            return ifOver;
        }

        public void setIfOver(boolean ifOver) {
            this.ifOver = ifOver;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }

        public List<String> getVisitors() {
            return visitors;
        }

        public void setVisitors(List<String> visitors) {
            this.visitors = visitors;
        }

        /**
         * Returns the boxed value, which may be null.
         */
        public Boolean getIfNormalPush() {
            return ifNormalPush;
        }

        public void setIfNormalPush(Boolean ifNormalPush) {
            this.ifNormalPush = ifNormalPush;
        }
    }
}
