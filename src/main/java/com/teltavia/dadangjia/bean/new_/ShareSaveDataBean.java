/*
 * Plain holder grouping a page path, a trace id and a share-save mode.
 */
package com.teltavia.dadangjia.bean.new_;

import com.teltavia.dadangjia.enums.ShareSaveEnum;

/**
 * 分享保存数据
 */
public class ShareSaveDataBean {
    public String pagePath;
    public String traceId;
    public ShareSaveEnum shareSaveEnum;
}
