/*
 * Holds the reply to changing a room's products: an int result code and a list of shown products.
 */
package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

import java.util.List;

public class ZhuBoUpAndDownGood extends BaseResultBean {

    /**
     * state : 100
     */


    public DataBean data;

    public static class DataBean {
        /**
         * result : 0
         */

        public int result;
        public List<ShowGoodsListBean> showGoodsList;

    }
}
