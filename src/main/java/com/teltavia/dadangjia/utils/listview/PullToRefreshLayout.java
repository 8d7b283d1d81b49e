/*
 * Wraps one scrollable child between a header and a footer text view and turns vertical drags into
 * pull-to-refresh and pull-to-load. dispatchTouchEvent takes over moves once the child sits at its
 * top or bottom. It turns finger travel into pullDownY or pullUpY, advances a small state machine
 * against the headHeight threshold, and calls requestLayout. onLayout then shifts all three views
 * by the difference. A release past the threshold notifies the listener, and the layout stays
 * pinned until refreshFinish or loadMoreFinish resets it.
 */
package com.teltavia.dadangjia.utils.listview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载布局：包含一个可滚动的子View（如 PullListView），
 * 子View滚到顶部时下拉刷新，滚到底部时上拉加载。
 */
public class PullToRefreshLayout extends ViewGroup {

    /**
     * Called on the UI thread when a release starts a refresh or a load. The page must later call
     * refreshFinish or loadMoreFinish, or the header or footer stays shown.
     */
    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    /**
     * The release states hold while the finger is down past the threshold; REFRESHING and LOADING
     * last until the matching finish call.
     */
    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    /** 手指移动距离与下拉距离的比例 */
    private static final float RADIO = 2f;

    private int state = INIT;
    /**
     * Pixels the content is pushed down (pullDownY) or up (pullUpY). The move logic only grows one
     * of them while the other is zero.
     */
    private float pullDownY;
    private float pullUpY;
    private float lastY;
    /**
     * True once this gesture has been taken from the child; later moves and the release are then
     * consumed here.
     */
    private boolean pulling;
    /**
     * Height of the header and footer, and the distance to pull past: 50dp, e.g. 150px at density
     * 3.
     */
    private int headHeight;

    private TextView headView;
    private TextView footView;
    /**
     * The first child added that is not a tip view. onFinishInflate adds the tips after the
     * inflated children, so the XML child wins.
     */
    private View pullableView;
    private OnRefreshListener listener;

    public PullToRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        headHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        headView = createTipView(context);
        footView = createTipView(context);
        updateTips();
    }

    private TextView createTipView(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#666666"));
        tv.setBackgroundColor(Color.parseColor("#F0F0F0"));
        tv.setTextSize(14);
        return tv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(headView);
        addView(footView);
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        if (pullableView == null && child != headView && child != footView) {
            pullableView = child;
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * 刷新结束
     */
    public void refreshFinish(boolean success) {
        // Only a refresh-related state is cleared, so finishing a refresh does not cancel a
        // running load; the header offset is dropped either way.
        if (state == REFRESHING || state == RELEASE_TO_REFRESH) {
            state = INIT;
        }
        pullDownY = 0;
        updateTips();
        requestLayout();
    }

    /**
     * 加载结束
     */
    public void loadMoreFinish(boolean success) {
        if (state == LOADING || state == RELEASE_TO_LOAD) {
            state = INIT;
        }
        pullUpY = 0;
        updateTips();
        requestLayout();
    }

    private void updateTips() {
        headView.setText(state == REFRESHING ? "正在刷新..." : state == RELEASE_TO_REFRESH ? "释放立即刷新" : "下拉刷新");
        footView.setText(state == LOADING ? "正在加载..." : state == RELEASE_TO_LOAD ? "释放立即加载" : "上拉加载更多");
    }

    private boolean canPullDown() {
        // canScrollVertically(-1) being false means the child cannot scroll further up, i.e. it
        // sits at its top.
        return pullableView != null && !pullableView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return pullableView != null && !pullableView.canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture: reset the reference point and let the child see the down event as
                // usual.
                lastY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                boolean moved = false;
                // Keep pulling down while the header shows. Start a new pull-down only when
                // nothing is pulled up, the finger moves down, no load runs and the child is at
                // its top.
                if (pullDownY > 0 || (pullUpY == 0 && dy > 0 && state != LOADING && canPullDown())) {
                    // Half the finger travel: moving 100px down adds 50px. The value is clamped at
                    // 0, so dragging back up closes the header without going negative.
                    pullDownY = Math.max(0, pullDownY + dy / RADIO);
                    moved = true;
                } else if (pullUpY > 0 || (dy < 0 && state != REFRESHING && canPullUp())) {
                    pullUpY = Math.max(0, pullUpY - dy / RADIO);
                    moved = true;
                }
                if (moved) {
                    if (state != REFRESHING && state != LOADING) {
                        // With headHeight 150, the finger must travel 300px to reach a release
                        // state; a running refresh or load keeps its state.
                        state = pullDownY >= headHeight ? RELEASE_TO_REFRESH
                                : pullUpY >= headHeight ? RELEASE_TO_LOAD : INIT;
                    }
                    updateTips();
                    requestLayout();
                    if (!pulling) {
                        pulling = true;
                        // 子View不再处理本次手势
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (pulling) {
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Without a listener, a release past the threshold falls through to the reset
                // branch below.
                if (state == RELEASE_TO_REFRESH && listener != null) {
                    state = REFRESHING;
                    // Pins the header fully open while the refresh runs.
                    pullDownY = headHeight;
                    updateTips();
                    requestLayout();
                    listener.onRefresh(this);
                } else if (state == RELEASE_TO_LOAD && listener != null) {
                    state = LOADING;
                    pullUpY = headHeight;
                    updateTips();
                    requestLayout();
                    listener.onLoadMore(this);
                } else {
                    if (state == REFRESHING) {
                        // During a refresh, the header snaps back to fully open if it is still
                        // partly shown, or stays hidden if it was pushed away.
                        pullDownY = pullDownY > 0 ? headHeight : 0;
                    } else if (state == LOADING) {
                        pullUpY = pullUpY > 0 ? headHeight : 0;
                    } else {
                        state = INIT;
                        pullDownY = 0;
                        pullUpY = 0;
                    }
                    updateTips();
                    requestLayout();
                }
                if (pulling) {
                    pulling = false;
                    // The child already got a cancel, so the release is consumed too.
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        if (pullableView != null) {
            // The size comes from the content child; the tips are forced to the final width and to
            // headHeight.
            measureChild(pullableView, widthMeasureSpec, heightMeasureSpec);
            contentWidth = pullableView.getMeasuredWidth();
            contentHeight = pullableView.getMeasuredHeight();
        }
        int width = resolveSize(contentWidth, widthMeasureSpec);
        int height = resolveSize(contentHeight, heightMeasureSpec);
        int tipWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int tipHeightSpec = MeasureSpec.makeMeasureSpec(headHeight, MeasureSpec.EXACTLY);
        headView.measure(tipWidthSpec, tipHeightSpec);
        footView.measure(tipWidthSpec, tipHeightSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // A positive offset shifts everything down by pullDownY, a negative one up by pullUpY. For
        // example, pullDownY 80 with headHeight 150 puts the header at -70..80 and the content
        // from 80.
        int offset = (int) (pullDownY - pullUpY);
        headView.layout(0, offset - headHeight, width, offset);
        int contentBottom = offset;
        if (pullableView != null) {
            contentBottom = offset + pullableView.getMeasuredHeight();
            pullableView.layout(0, offset, pullableView.getMeasuredWidth(), contentBottom);
        }
        footView.layout(0, contentBottom, width, contentBottom + headHeight);
    }
}
