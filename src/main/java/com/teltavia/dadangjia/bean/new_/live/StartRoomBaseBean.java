/*
 * Holds the reply to starting a room, whose data is plain text such as a room-exists message.
 */
package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

public class StartRoomBaseBean extends BaseResultBean {

    /**
     * status : 100
     * data : 房间已经存在
     */


    public String data;

}
