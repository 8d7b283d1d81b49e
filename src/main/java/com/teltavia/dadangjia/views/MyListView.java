package com.teltavia.dadangjia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * ListView that lays out every row instead of scrolling on its own, for a list nested in another
 * list's row (the items of a shop order row).
 */
public class MyListView extends ListView {
    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, since its top two bits
     * hold the mode. Under AT_MOST, ListView then measures every row.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大高度测量，使其在外层列表中完整展开
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
