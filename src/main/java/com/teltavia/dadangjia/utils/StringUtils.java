/*
 * Null-safe emptiness check; a string of spaces is not empty.
 */
package com.teltavia.dadangjia.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null 或长度为0
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
