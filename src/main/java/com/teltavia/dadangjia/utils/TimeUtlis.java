/*
 * Converts between millisecond timestamps and "yyyy-MM-dd HH:mm:ss" text in the default time zone,
 * and formats a count of seconds as a clock string.
 */
package com.teltavia.dadangjia.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtlis {

    /**
     * 将 "yyyy-MM-dd HH:mm:ss" 格式的时间转为毫秒时间戳
     */
    public static long dateToStamp(String s) throws ParseException {
        // A fresh formatter is made per call, since a SimpleDateFormat is not safe to share across
        // threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Text that does not match the pattern throws ParseException.
        return format.parse(s).getTime();
    }

    /**
     * 毫秒时间戳转 "yyyy-MM-dd HH:mm:ss"
     */
    public static String ms2DateOnlyDayTime(long ms) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return format.format(new Date(ms));
    }

    /**
     * 秒数转 "HH:mm:ss"，如 125 -> 00:02:05
     */
    public static String getTimeString(int seconds) {
        // Hours are not capped: 90000 seconds gives 25:00:00.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
