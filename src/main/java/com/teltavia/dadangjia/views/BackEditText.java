/*
 * EditText that reports the back key to a listener before the keyboard handles it.
 */
package com.teltavia.dadangjia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入框：软键盘弹出时按返回键，通知BackListener（用于收起聊天输入栏）
 */
public class BackEditText extends EditText {
    private BackListener backListener;

    public interface BackListener {
        void back(TextView textView);
    }

    public BackEditText(Context context) {
        super(context);
    }

    public BackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // onKeyPreIme runs before the input method gets the key; reacting only to ACTION_UP gives
        // one callback per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backListener != null) {
            backListener.back(this);
        }
        // The event still goes to the default handling, so normal back behaviour continues after
        // the callback.
        return super.onKeyPreIme(keyCode, event);
    }
}
