/*
 * Title bar built from an inflated layout. The constructor finds six views by id, getters hand
 * them out so pages can change them, and setters attach the title text and click listeners.
 */
package com.teltavia.dadangjia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltavia.dadangjia.R;

/**
 * 通用标题栏：左侧返回、居中标题、右侧文字、分享、收藏。
 * 右侧三项默认隐藏，页面需要时自行显示。
 */
public class BaseTitleBar extends RelativeLayout {
    /**
     * Separate from imvLeftBack: the back click listener is set on this view, not on the image.
     */
    private View layLeftBack;
    private ImageView imvLeftBack;
    private TextView tvTitle;
    private TextView tvRightText;
    private ImageView imvShare;
    private ImageView imvCollect;

    public BaseTitleBar(Context context) {
        this(context, null);
    }

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this bar, so the findViewById
        // calls below resolve against them; any lookup returns null if its id is absent.
        LayoutInflater.from(context).inflate(R.layout.base_title_bar_view, this, true);
        layLeftBack = findViewById(R.id.title_bar_lay_back);
        imvLeftBack = findViewById(R.id.title_bar_imv_back);
        tvTitle = findViewById(R.id.title_bar_tv_title);
        tvRightText = findViewById(R.id.title_bar_tv_right);
        imvShare = findViewById(R.id.title_bar_imv_share);
        imvCollect = findViewById(R.id.title_bar_imv_collect);
    }

    /** The bar is 48dp high unless its layout fixes a height (a wrap_content RelativeLayout would fill its parent). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // 48dp converted to pixels and truncated to int, e.g. 144px at density 3.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (48 * getResources().getDisplayMetrics().density), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns the view itself, so callers can change any of its properties.
     */
    public ImageView getImvLeftBack() {
        return imvLeftBack;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvRightText() {
        return tvRightText;
    }

    public ImageView getImvShare() {
        return imvShare;
    }

    public ImageView getImvCollect() {
        return imvCollect;
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    /**
     * The listener goes on the back container rather than the image, so the container's whole area
     * responds.
     */
    public void setLayLeftBackClickListener(View.OnClickListener listener) {
        layLeftBack.setOnClickListener(listener);
    }

    public void setImvCollectClickListener(View.OnClickListener listener) {
        imvCollect.setOnClickListener(listener);
    }

    public void setImvShareClickListener(View.OnClickListener listener) {
        imvShare.setOnClickListener(listener);
    }

    public void setTvRightTextClickListener(View.OnClickListener listener) {
        tvRightText.setOnClickListener(listener);
    }
}
