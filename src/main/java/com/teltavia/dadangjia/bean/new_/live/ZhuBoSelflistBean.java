/*
 * Holds the parsed reply listing the live rooms an anchor created: a page of room records with
 * play addresses, schedule, state and products, a liveRoomContinue flag, and full paging details.
 */
package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

import java.util.List;

/**
 * 主播创建的直播间
 */
public class ZhuBoSelflistBean extends BaseResultBean {

    public DataBean data;

    public static class DataBean {
        /**
         * liveRoomContinue : false
         */

        public PageInfoBean pageInfo;
        public boolean liveRoomContinue;

        /**
         * Paging metadata as the reply gives it; in the sample, a page of size 2 with pageSize 10
         * spans startRow 0 to endRow 1, and navigatepageNums lists the page numbers to show, here
         * just 1.
         */
        public static class PageInfoBean {
            /**
             * total : 1
             * pageNum : 1
             * pageSize : 10
             * size : 2
             * startRow : 0
             * endRow : 1
             * pages : 1
             * prePage : 0
             * nextPage : 0
             * isFirstPage : true
             * isLastPage : true
             * hasPreviousPage : false
             * hasNextPage : false
             * navigatePages : 8
             * navigateFirstPage : 1
             * navigateLastPage : 1
             * navigatepageNums : [1]
             */

            public int total;
            public int pageNum;
            public int pageSize;
            public int size;
            public int startRow;
            public int endRow;
            public int pages;
            public int prePage;
            public int nextPage;
            /**
             * isFirstPage and isLastPage are both true in the sample because it has a single page.
             */
            public boolean isFirstPage;
            public boolean isLastPage;
            public boolean hasPreviousPage;
            public boolean hasNextPage;
            public int navigatePages;
            public int navigateFirstPage;
            public int navigateLastPage;
            public List<ListBean> list;
            public List<Integer> navigatepageNums;

            /**
             * One room record; liveUserId is a long, and time fields such as appointStart,
             * appointEnd and liveTime are kept as unparsed text.
             */
            public static class ListBean {

                public String hlsplayURL;
                public String rtmpplayURL;
                public String hdlplayURL;
                public String streamBackUrl;
                public String streamUrl;
                public int id;
                public String imId;
                public long liveUserId;
                public String headImgUrl;
                public String title;
                public String coverImg;
                public int state;
                public int isPublic;
                public String category;
                public String appointStart;
                //预约结束时间
                public String appointEnd;
                public String liveTime;
                public int visitorNum;
                public String shopName;
                public int goodsCount;
                public List<GoodsBean> goods;

                /**
                 * One product of a room; prices are doubles, and showState is typed Object, so it
                 * holds whatever value the parser produced and must be type-checked before use.
                 */
                public static class GoodsBean {
                    public double originPrice;
                    public double price;
                    public Object showState;
                    public int spuId;
                    public String spuImage;
                    public String spuTitle;
                }
            }
        }
    }
}
