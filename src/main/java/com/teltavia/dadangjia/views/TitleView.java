/*
 * Extends the base title bar with a right-side text button. setRightText sets its text and makes
 * it visible, and getRightView returns that same TextView.
 */
package com.teltavia.dadangjia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 旧版页面（CustomActivity）的标题栏：在 BaseTitleBar 上加右侧文字按钮。
 */
public class TitleView extends BaseTitleBar {

    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRightText(String text) {
        TextView right = getTvRightText();
        right.setText(text);
        right.setVisibility(View.VISIBLE);
    }

    public TextView getRightView() {
        return getTvRightText();
    }
}
