/*
 * Adds a getter and a setter over the status field inherited from the base result, with no payload
 * of its own.
 */
package com.teltavia.dadangjia.bean.new_.live;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;

public class SipcupdateBaseBean extends BaseResultBean {
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
