package com.teltavia.dadangjia.bean.new_;

/**
 * Response whose data is a plain int (e.g. the id of a created live room).
 */
public class IntBean extends BaseResultBean {
    /**
     * A primitive, so it is 0 when the response carries no data.
     */
    public int data;
}
