/*
 * Request body that pairs a room id with a list of product ids, for example room 11 with 17, 58
 * and 32.
 */
package com.teltavia.dadangjia.bean.new_.live;

import java.util.List;

public class UpdatelistBean {

    /**
     * roomId : 11
     * spuIdList : [17,58,32]
     */

    public int roomId;
    public List<Integer> spuIdList;

    public UpdatelistBean() {
    }
}
