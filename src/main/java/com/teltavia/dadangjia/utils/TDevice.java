/*
 * Device and app queries resolved through the application context from DDJApplication, except
 * isWIFI, which uses the context it is given.
 */
package com.teltavia.dadangjia.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.teltavia.dadangjia.application.DDJApplication;

/**
 * 设备信息
 */
public class TDevice {

    /**
     * 当前版本名称
     */
    public static String getVersionName() {
        Context context = DDJApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns an empty string when the package manager cannot find this app's own package.
            return "";
        }
    }

    public static int getScreenHeight() {
        return DDJApplication.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return DDJApplication.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        float density = DDJApplication.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 是否连接的是WIFI
     */
    public static boolean isWIFI(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both yield false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A connection on any other network type, such as mobile data, also gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
