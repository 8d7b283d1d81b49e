/*
 * Plain ListView with the three standard view constructors and no added behaviour.
 * PullToRefreshLayout judges pulls from its child's vertical scroll state, so any scrollable child
 * works there.
 */
package com.teltavia.dadangjia.utils.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在 PullToRefreshLayout 中的 ListView，是否可下拉/上拉由 PullToRefreshLayout 根据滚动位置判断
 */
public class PullListView extends ListView {

    public PullListView(Context context) {
        super(context);
    }

    public PullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
