package com.teltavia.dadangjia.bean;

/**
 * 收益列表结果（只被声明，未再使用）
 */
public class InComeBean {
}
