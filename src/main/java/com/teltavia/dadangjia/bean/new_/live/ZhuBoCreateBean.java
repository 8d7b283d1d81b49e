/*
 * Request body describing a live room to create: category, public flag, title, cover, start time
 * as a long, and product ids.
 */
package com.teltavia.dadangjia.bean.new_.live;

import java.io.Serializable;
import java.util.List;

/**
 * 用于在直播前创建直播信息，返回json直接创建房间
 **/
public class ZhuBoCreateBean implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes instances serialized earlier fail
     * to deserialize.
     */
    public static final long serialVersionUID = 9527L;
    /**
     * categoryId : 1
     * isPublic : 1
     * title : string
     * coverImg : string
     * appointStart :
     * spuIdList : [0]
     */
    public long appointStart;
    public int categoryId;
    public int isPublic;
    public String title;
    public String coverImg;
    public List<Integer> spuIdList;
}
