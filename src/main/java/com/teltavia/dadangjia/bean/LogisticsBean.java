/*
 * Models a tracking response nested as data.data, a list of events that each hold a description
 * and a time. The fields are public and also have getters.
 */
package com.teltavia.dadangjia.bean;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

import java.util.List;

/**
 * 物流信息：data.data 为物流轨迹，每条一段描述和时间（LogisticsAdapter 逐行显示）
 */
public class LogisticsBean extends BaseResultBean {

    public DataBeanX data;

    public static class DataBeanX {

        public List<DataBean> data;

        public static class DataBean {
            /**
             * 轨迹描述
             */
            public String context;
            /**
             * 时间
             */
            public String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
