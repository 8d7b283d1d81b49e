/*
 * Reports a withdrawal history request: the records and a frozen amount, or the exception.
 */
package com.teltavia.dadangjia.gtinterface;

import com.teltavia.dadangjia.bean.WithdrawHistoryJavaBean;

import java.util.List;

public interface RequestCallBack {
    void success(List<WithdrawHistoryJavaBean.PageList> dataList,double withdrawableFrozenCbAmount);
    void fail(Exception exception);
}
