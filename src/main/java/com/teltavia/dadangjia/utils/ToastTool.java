/*
 * Shows short toasts through one static Toast, cancelling the previous one so messages replace
 * each other rather than queue.
 */
package com.teltavia.dadangjia.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.teltavia.dadangjia.application.DDJApplication;

/**
 * Toast 提示，只保留一个 Toast，新消息替换旧消息
 */
public class ToastTool {

    private static Toast toast;

    public static void showToast(Context context, String text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The application context keeps the static field from holding the caller's activity.
        Context ctx = context != null ? context.getApplicationContext() : DDJApplication.getContext();
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(Context context, int resId) {
        Context ctx = context != null ? context : DDJApplication.getContext();
        // Resolves the string, then uses the single-toast path above.
        showToast(ctx, ctx.getString(resId));
    }
}
