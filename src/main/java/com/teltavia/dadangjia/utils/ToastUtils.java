package com.teltavia.dadangjia.utils;

/**
 * 旧版页面使用的 Toast 工具，与 ToastTool 相同。
 */
public class ToastUtils extends ToastTool {
}
