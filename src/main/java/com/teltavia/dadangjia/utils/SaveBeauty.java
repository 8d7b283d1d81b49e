/*
 * Persists five beauty-panel levels through SpUtil and restores them later. saveBeauty writes each
 * value as a string under its own key. setBeauty reads each key back and keeps the panel's current
 * value for any key never saved.
 */
package com.teltavia.dadangjia.utils;

import android.content.Context;

import com.faceunity.beautycontrolview.BeautyControlView;

/**
 * 美颜参数：saveBeauty 保存面板当前的值，setBeauty 把保存过的值设回面板（没保存过的保持面板原值）
 */
public class SaveBeauty {

    private static final String KEY_BLUR = "beauty_blur";
    private static final String KEY_COLOR = "beauty_color";
    private static final String KEY_RED = "beauty_red";
    private static final String KEY_EYE = "beauty_eye";
    private static final String KEY_CHEEK = "beauty_cheek";

    public static void saveBeauty(Context context, BeautyControlView view) {
        // Values are stored as decimal strings so get can turn them back into floats with
        // Float.parseFloat.
        SpUtil.putString(context, KEY_BLUR, String.valueOf(view.getBlurLevel()));
        SpUtil.putString(context, KEY_COLOR, String.valueOf(view.getColorLevel()));
        SpUtil.putString(context, KEY_RED, String.valueOf(view.getRedLevel()));
        SpUtil.putString(context, KEY_EYE, String.valueOf(view.getEyeEnlarging()));
        SpUtil.putString(context, KEY_CHEEK, String.valueOf(view.getCheekThinning()));
    }

    public static void setBeauty(Context context, BeautyControlView view) {
        // The panel's current value is passed as the fallback, so an unsaved key just sets the
        // same value again.
        view.setBlurLevel(get(context, KEY_BLUR, view.getBlurLevel()));
        view.setColorLevel(get(context, KEY_COLOR, view.getColorLevel()));
        view.setRedLevel(get(context, KEY_RED, view.getRedLevel()));
        view.setEyeEnlarging(get(context, KEY_EYE, view.getEyeEnlarging()));
        view.setCheekThinning(get(context, KEY_CHEEK, view.getCheekThinning()));
    }

    private static float get(Context context, String key, float defValue) {
        String value = SpUtil.getString(context, key, null);
        // A stored string that is not a number makes parseFloat throw NumberFormatException.
        return value == null ? defValue : Float.parseFloat(value);
    }
}
