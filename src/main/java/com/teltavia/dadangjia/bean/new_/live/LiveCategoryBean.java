/*
 * Holds the parsed list of live categories, each with id, name, weight, enabled flag, tenant code,
 * timestamps and a selection flag.
 */
package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

import java.util.List;

public class LiveCategoryBean extends BaseResultBean {

    /**
     * state : 100
     * data : [{"isSelect":false,"categoryId":1,"tenantCode":"","categoryName":"测试分类","weight":0,"enable":1,"updateTime":"","createTime":""},{"isSelect":false,"categoryId":2,"tenantCode":"","categoryName":"测试","weight":1,"enable":1,"updateTime":"","createTime":""}]
     */


    public List<DataBean> data;

    /**
     * One category entry; isSelect is a plain boolean, so it reads false unless set, as in both
     * sample entries, while enable and weight are ints, for example 1 and 0.
     */
    public static class DataBean {
        /**
         * isSelect : false
         * categoryId : 1
         * tenantCode :
         * categoryName : 测试分类
         * weight : 0
         * enable : 1
         * updateTime :
         * createTime :
         */

        public boolean isSelect;
        public int categoryId;
        public String tenantCode;
        public String categoryName;
        public int weight;
        public int enable;
        public String updateTime;
        public String createTime;
    }
}
