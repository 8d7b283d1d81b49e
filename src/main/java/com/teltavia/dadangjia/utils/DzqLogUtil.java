/*
 * Writes error-level log lines, splitting long text into numbered chunks of at most 3500
 * characters, with a static switch that turns all of it off.
 */
package com.teltavia.dadangjia.utils;

import android.util.Log;

public class DzqLogUtil {
    private static int maxLength = 3500;
    private static boolean showLog = true;

    public static void initShow(boolean _showLog){
        showLog = _showLog;
    }

    public static void showLogE(String content){
        showLogE("dzq", content);
    }

    /**
     * For 8000 characters, count is 2: chunks 0 and 1 cover characters 0 to 7000 and chunk 2 takes
     * the last 1000. At exactly 7000 the final chunk is empty. Null content is skipped.
     */
    public static void showLogE(String tag, String content){
        if(showLog && content != null){
            int strLength = content.length();
            if (strLength > maxLength) {
                int count = strLength / maxLength;
                for (int i = 0; i < count; i++) {
                    Log.e(tag + "-> " + i, content.substring(maxLength * i, maxLength * (i + 1)));
                }
                Log.e(tag + "-> " + count, content.substring(maxLength * count, strLength));
            } else {
                Log.e(tag, content);
            }
        }
    }
}
