/*
 * Profile card type sharing LiverUserVo's data, adding a getter for its inherited data field.
 */
package com.teltavia.dadangjia.bean.new_.live;

/**
 * 直播间用户资料卡：与LiverUserVo同一份数据
 */
public class Zhibo_UserinfoBean extends LiverUserVo {

    public DataBean getData() {
        return data;
    }
}
