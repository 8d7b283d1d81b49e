package com.teltavia.dadangjia.bean.new_;

/**
 * Response whose data is plain text (e.g. the live duration when a room is closed).
 */
public class StringBean extends BaseResultBean {
    /**
     * data is the raw text itself. Gson fails if the server sends an object here.
     */
    public String data;
}
