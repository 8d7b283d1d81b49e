/*
 * Checks whether text looks like an 11-digit mobile number.
 */
package com.teltavia.dadangjia.utils;

import android.text.TextUtils;

/**
 * 文本判断工具
 */
public class SpannableStringUtil {

    /**
     * 是否为手机号（1开头的11位数字）
     */
    public static boolean NewisMobile(String text) {
        // "13812345678" passes; "12812345678" fails on its second digit.
        return !TextUtils.isEmpty(text) && text.matches("^1[3-9]\\d{9}$");
    }
}
