/*
 * Shows one reusable loading dialog per instance: the first showProcess builds a rounded dark
 * panel with a spinner and white message line in code, and later calls only update the text and
 * show it if hidden. closeProcess dismisses it when showing.
 */
package com.teltavia.dadangjia.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框
 */
public class LoadAnimationUtils {

    private Context context;
    private Dialog dialog;
    private TextView tvMessage;

    public LoadAnimationUtils(Context context) {
        this.context = context;
    }

    /**
     * @param message 为空时显示“加载中...”
     */
    public void showProcess(String message) {
        // Skips showing when there is no context or the activity is finishing, so no dialog is
        // attached to a closing window.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        if (dialog == null) {
            // Base spacing of 16dp: panel padding 32dp sideways and 16dp vertically, corner radius
            // 8dp, gap above the text 8dp.
            int pad = TDevice.dp2px(16);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(pad * 2, pad, pad * 2, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xCC000000);
            bg.setCornerRadius(pad / 2f);
            layout.setBackground(bg);
            layout.addView(new ProgressBar(context));
            tvMessage = new TextView(context);
            tvMessage.setTextColor(Color.WHITE);
            tvMessage.setPadding(0, pad / 2, 0, 0);
            layout.addView(tvMessage);

            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            // Outside taps do not dismiss it; the back key still can, since setCancelable keeps
            // its default.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the rounded panel show without the default
                // frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        // A null or empty message shows the default text; otherwise the new text replaces the
        // previous one.
        tvMessage.setText(TextUtils.isEmpty(message) ? "加载中..." : message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void closeProcess() {
        if (dialog != null && dialog.isShowing()) {
            // A dismiss failure is only logged.
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
