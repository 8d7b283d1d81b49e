/*
 * Builds a vertical tab strip for a ViewPager in code: a row of titles, a frame holding the
 * sliding indicator, and a background line. setViewPager creates one title per string, makes each
 * title switch the pager on click, and listens for page changes to restyle titles and slide the
 * indicator. Both lines start at zero height, so they stay hidden until setNavLine and setBgLine
 * give them height and color.
 */
package com.teltavia.dadangjia.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的标题导航栏：一排标题（点击切换页面，选中项变色变大），其下一条随滑动移动的指示线，
 * 最底下一条背景线。
 */
public class NavitationLayout extends LinearLayout {

    private final LinearLayout titleBox;
    private final FrameLayout lineBox;
    private final View navLine;
    private final View bgLine;
    /**
     * Starts empty so select and moveLine do nothing before setViewPager runs.
     */
    private TextView[] titleViews = new TextView[0];
    private int navLineWidth;//0 为与标题等宽
    private int unselectColor, selectColor, unselectSize, selectSize;

    public NavitationLayout(Context context) {
        this(context, null);
    }

    public NavitationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBox = new LinearLayout(context);
        // Height 0 with weight 1 gives the titles whatever height the two lines leave.
        addView(titleBox, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        lineBox = new FrameLayout(context);
        addView(lineBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        navLine = new View(context);
        // Zero size at first; setNavLine sets its height and moveLine its width.
        lineBox.addView(navLine, new FrameLayout.LayoutParams(0, 0));
        bgLine = new View(context);
        addView(bgLine, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    /**
     * @param unselectColor 未选中标题颜色（颜色资源）
     * @param selectColor   选中标题颜色（颜色资源）
     * @param unselectSize  未选中标题字号 sp
     * @param selectSize    选中标题字号 sp
     * @param titleMargin   标题左右间距 dp
     * @param titlePadding  标题上下内边距 dp
     * @param equalWidth    true 时标题平分宽度
     */
    public void setViewPager(Context context, String[] titles, final ViewPager viewPager, int unselectColor, int selectColor,
                             int unselectSize, int selectSize, int titleMargin, int titlePadding, boolean equalWidth) {
        // Color resource ids are resolved once here; select applies the resolved values.
        this.unselectColor = ContextCompat.getColor(context, unselectColor);
        this.selectColor = ContextCompat.getColor(context, selectColor);
        this.unselectSize = unselectSize;
        this.selectSize = selectSize;
        // Drops titles from an earlier call before building the new set.
        titleBox.removeAllViews();
        titleViews = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            TextView tv = new TextView(context);
            tv.setText(titles[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, dp(titlePadding), 0, dp(titlePadding));
            // With equalWidth each title gets weight 1 and zero width, so they share the row;
            // otherwise each wraps its text.
            LayoutParams lp = equalWidth ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.leftMargin = lp.rightMargin = dp(titleMargin);
            final int page = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(page);
                }
            });
            titleBox.addView(tv, lp);
            titleViews[i] = tv;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // offset runs from 0 to 1 as the next page scrolls in, so the line slides toward
                // the next title.
                moveLine(position, offset);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Styles the current page now, because adding the listener fires no selection for it.
        select(viewPager.getCurrentItem());
        // Posted so it runs after layout, when titles have real widths; before layout getWidth and
        // getLeft return 0.
        post(new Runnable() {
            @Override
            public void run() {
                moveLine(viewPager.getCurrentItem(), 0);
            }
        });
    }

    /** 底部背景线：高度 dp、颜色资源 */
    public void setBgLine(Context context, int height, int color) {
        bgLine.getLayoutParams().height = dp(height);
        bgLine.setBackgroundColor(ContextCompat.getColor(context, color));
        bgLine.requestLayout();
    }

    /** 指示线：高度 dp、颜色资源、宽度 dp（0 与标题等宽） */
    public void setNavLine(Context context, int height, int color, int width) {
        // A width of 0 stays 0 after conversion, which makes moveLine use the title's width.
        navLineWidth = dp(width);
        navLine.getLayoutParams().height = dp(height);
        navLine.setBackgroundColor(ContextCompat.getColor(context, color));
        navLine.requestLayout();
    }

    private void select(int position) {
        for (int i = 0; i < titleViews.length; i++) {
            // Only the title at position gets the selected color and size; an out-of-range
            // position leaves all titles unselected.
            titleViews[i].setTextColor(i == position ? selectColor : unselectColor);
            titleViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? selectSize : unselectSize);
        }
    }

    private void moveLine(int position, float offset) {
        // Guards pages that have no title, as when the pager has more pages than titles.
        if (position >= titleViews.length) {
            return;
        }
        TextView tab = titleViews[position];
        int width = navLineWidth > 0 ? navLineWidth : tab.getWidth();
        float left = tab.getLeft() + (tab.getWidth() - width) / 2f + offset * tab.getWidth();
        // Layout is requested only when the width changes; translation alone needs none.
        if (navLine.getLayoutParams().width != width) {
            navLine.getLayoutParams().width = width;
            navLine.requestLayout();
        }
        navLine.setTranslationX(left);
    }

    private int dp(int value) {
        // The int cast drops any fractional pixel.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
