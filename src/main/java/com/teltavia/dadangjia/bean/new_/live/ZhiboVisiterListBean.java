/*
 * Holds a paged list of live rooms parsed from a reply. The outer bean carries the inherited
 * status and a page record; the page record carries the total count, page count, next-page flag
 * and the room entries; each room entry carries its streams, host, state, counters, schedule and
 * products. Room entries implement Parcelable, so one room can be written to an Android Parcel and
 * rebuilt from it. The writer and the Parcel constructor must list the same fields in the same
 * order.
 */
package com.teltavia.dadangjia.bean.new_.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

import java.util.List;

public class ZhiboVisiterListBean extends BaseResultBean {

    /**
     * status : 100
     * data : {"total":2,"pages":1,"list":[{"id":1,"streamBackUrl":"streamBackUrl1","streamUrl":"streamUrl1"
     * ,"imId":"asd1","liveUserId":1,"cover":"cover1","state":1,"title":"title1","visitorNum":0,"headimgurl":
     * "headimgurl1","shopName":"shopName1","goodsCount":1,"appointStart":"appointStart1","subscribeStatus":false}
     * ,{"id":2,"streamBackUrl":"streamBackUrl2","streamUrl":"streamUrl2","imId":"asd2","liveUserId":2,"cover"
     * :"cover2","state":2,"title":"title2","visitorNum":0,"headimgurl":"headimgurl2","shopName":
     * "shopName2","goodsCount":2,"appointStart":"appointStart2","subscribeStatus":true}],"hasNextPage":false}
     */


    public DataBean data;

    /**
     * Reads the status field inherited from the base result; the sample reply carries 100 there.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the page record, which stays null until parsing or setData assigns it.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of rooms; in the sample, total 2 and pages 1 with hasNextPage false mean both rooms
     * arrived on the only page, so there is nothing further to load.
     */
    public static class DataBean {
        /**
         * total : 2
         * pages : 1
         * list : [{"id":1,"streamBackUrl":"streamBackUrl1","streamUrl":"streamUrl1","imId":"asd1","liveUserId":1,"cover":"cover1","state":1,"title":"title1","visitorNum":0,"headimgurl":"headimgurl1","shopName":"shopName1","goodsCount":1,"appointStart":"appointStart1","subscribeStatus":false},{"id":2,"streamBackUrl":"streamBackUrl2","streamUrl":"streamUrl2","imId":"asd2","liveUserId":2,"cover":"cover2","state":2,"title":"title2","visitorNum":0,"headimgurl":"headimgurl2","shopName":"shopName2","goodsCount":2,"appointStart":"appointStart2","subscribeStatus":true}]
         * hasNextPage : false
         */

        public int total;
        public int pages;
        public boolean hasNextPage;
        public List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * The boolean getter uses the is prefix, so bean tools see the property as hasNextPage.
         */
        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        /**
         * Returns the list field itself, not a copy, so changes the caller makes show up in this
         * bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One live room in the list; writeToParcel flattens eighteen of its fields and the Parcel
         * constructor reads them back in the same sequence, so a copy rebuilt from a parcel has
         * only those eighteen set and the rest keep Java defaults.
         */
        public static class ListBean implements Parcelable {
            /**
             * id : 1
             * streamBackUrl : streamBackUrl1
             * streamUrl : streamUrl1
             * imId : asd1
             * liveUserId : 1
             * cover : cover1
             * state : 1
             * title : title1
             * visitorNum : 0
             * headimgurl : headimgurl1
             * shopName : shopName1
             * goodsCount : 1
             * appointStart : appointStart1
             * subscribeStatus : false
             */

            public int id;
            public String streamBackUrl;
            public String streamUrl;
            public String imId;
            /**
             * A long, written with writeLong and read with readLong, so all 64 bits survive the
             * parcel.
             */
            public long liveUserId;
            public String cover;
            /**
             * A bare int state; the sample shows 1 and 2, with no names for the values defined
             * here.
             */
            public int state;
            public String title;
            public String liveTime;
            public int visitorNum;
            public String headimgurl;
            public String shopName;
            public int goodsCount;
            public String appointStart;
            /**
             * False for the first sample room and true for the second; it travels through the
             * parcel as one byte.
             */
            public boolean subscribeStatus;
            /**
             * The three playback addresses may each be null on their own; writeString and
             * readString carry null through the parcel unchanged.
             */
            public String rtmpplayURL;
            public String hlsplayURL;
            public String hdlplayURL;
            //是否关注
            public boolean ifConcern;
            /**
             * praiseCount has no getter or setter and is read through the public field.
             */
            public int praiseCount;
            public List<GoodsBean> goods;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getStreamBackUrl() {
                return streamBackUrl;
            }

            public void setStreamBackUrl(String streamBackUrl) {
                this.streamBackUrl = streamBackUrl;
            }

            public String getStreamUrl() {
                return streamUrl;
            }

            public void setStreamUrl(String streamUrl) {
                this.streamUrl = streamUrl;
            }

            public String getImId() {
                return imId;
            }

            public void setImId(String imId) {
                this.imId = imId;
            }

            public long getLiveUserId() {
                return liveUserId;
            }

            public void setLiveUserId(long liveUserId) {
                this.liveUserId = liveUserId;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getVisitorNum() {
                return visitorNum;
            }

            public void setVisitorNum(int visitorNum) {
                this.visitorNum = visitorNum;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }

            public String getAppointStart() {
                return appointStart;
            }

            public void setAppointStart(String appointStart) {
                this.appointStart = appointStart;
            }

            public boolean isSubscribeStatus() {
                return subscribeStatus;
            }

            public void setSubscribeStatus(boolean subscribeStatus) {
                this.subscribeStatus = subscribeStatus;
            }

            public String getRtmpplayURL() {
                return rtmpplayURL;
            }

            public void setRtmpplayURL(String rtmpplayURL) {
                this.rtmpplayURL = rtmpplayURL;
            }

            public String getHlsplayURL() {
                return hlsplayURL;
            }

            public void setHlsplayURL(String hlsplayURL) {
                this.hlsplayURL = hlsplayURL;
            }

            public String getHdlplayURL() {
                return hdlplayURL;
            }

            public void setHdlplayURL(String hdlplayURL) {
                this.hdlplayURL = hdlplayURL;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            /**
             * Returns 0 because the parcel holds only primitives and strings, with no file
             * descriptors to flag.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * A product attached to a room, with every field kept as text, including price; it
             * does not implement Parcelable.
             */
            public static class GoodsBean {
                public String spu;
                public String price;
                public String spuTitle;
                public String spuImage;

                public String getSpu() {
                    return spu;
                }

                public void setSpu(String spu) {
                    this.spu = spu;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getSpuTitle() {
                    return spuTitle;
                }

                public void setSpuTitle(String spuTitle) {
                    this.spuTitle = spuTitle;
                }

                public String getSpuImage() {
                    return spuImage;
                }

                public void setSpuImage(String spuImage) {
                    this.spuImage = spuImage;
                }
            }

            /**
             * Writes fields in a fixed sequence that the Parcel constructor must mirror exactly.
             * Inserting, dropping or reordering one write without the matching read shifts every
             * later value, for example making a string read land on the next int. Booleans go as
             * one byte, 1 for true and 0 for false.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.streamBackUrl);
                dest.writeString(this.streamUrl);
                dest.writeString(this.imId);
                // liveUserId goes as a long, the only eight-byte write here, matched by readLong
                // in the constructor.
                dest.writeLong(this.liveUserId);
                dest.writeString(this.cover);
                dest.writeInt(this.state);
                dest.writeString(this.title);
                dest.writeInt(this.visitorNum);
                dest.writeString(this.headimgurl);
                dest.writeString(this.shopName);
                dest.writeInt(this.goodsCount);
                dest.writeString(this.appointStart);
                // A true subscribeStatus becomes byte 1; the reader treats any non-zero byte as
                // true.
                dest.writeByte(this.subscribeStatus ? (byte) 1 : (byte) 0);
                dest.writeString(this.rtmpplayURL);
                dest.writeString(this.hlsplayURL);
                dest.writeString(this.hdlplayURL);
                dest.writeByte(this.ifConcern ? (byte) 1 : (byte) 0);
            }

            public boolean isIfConcern() {
                return ifConcern;
            }

            public void setIfConcern(boolean ifConcern) {
                this.ifConcern = ifConcern;
            }

            /**
             * Declared explicitly because adding the Parcel constructor removes Java's implicit
             * no-argument one, which plain construction and field-by-field filling rely on.
             */
            public ListBean() {
            }

            /**
             * Rebuilds a room by reading fields in exactly the order writeToParcel wrote them; the
             * parcel must be positioned at the start of this record, and fields not read here keep
             * their Java defaults.
             */
            public ListBean(Parcel in) {
                this.id = in.readInt();
                this.streamBackUrl = in.readString();
                this.streamUrl = in.readString();
                this.imId = in.readString();
                this.liveUserId = in.readLong();
                this.cover = in.readString();
                this.state = in.readInt();
                this.title = in.readString();
                this.visitorNum = in.readInt();
                this.headimgurl = in.readString();
                this.shopName = in.readString();
                this.goodsCount = in.readInt();
                this.appointStart = in.readString();
                // Reads back the byte written for subscribeStatus; 1 gives true and 0 gives false.
                this.subscribeStatus = in.readByte() != 0;
                this.rtmpplayURL = in.readString();
                this.hlsplayURL = in.readString();
                this.hdlplayURL = in.readString();
                this.ifConcern = in.readByte() != 0;
            }

            /**
             * The factory Android looks up by the name CREATOR to rebuild rooms from a parcel; it
             * must stay public static final for that lookup to work.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                // Returns an array of the requested length with every slot null, for the platform
                // to fill.
                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            public String getLiveTime() {
                return liveTime;
            }

            public void setLiveTime(String liveTime) {
                this.liveTime = liveTime;
            }
        }
    }
}
