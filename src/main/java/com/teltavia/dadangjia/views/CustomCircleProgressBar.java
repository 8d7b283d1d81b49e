/*
 * Draws a thin translucent ring with a round-capped arc over it. The arc fills clockwise from the
 * top in proportion to progress / maxProgress, and when a label is set, the remaining amount
 * followed by the label is drawn in the center. setProgress0 animates progress from its current
 * value to the new one over 500 ms, redrawing on each frame. Both a new call and detaching from
 * the window cancel the running animator, so only one animation writes the field.
 */
package com.teltavia.dadangjia.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形倒计时进度条：灰色底环 + 彩色进度弧，中间显示剩余值和单位（label）
 */
public class CustomCircleProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Stays at 100 until setMaxProgress is called.
     */
    private int maxProgress = 100;
    private float progress;
    private String label;
    private ValueAnimator animator;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(0x66FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFFB300);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /**
     * 设置进度，从当前值动画过渡到新值
     */
    public void setProgress0(int newProgress) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current value, which may be mid-animation, so a new target carries on
        // from where the arc is.
        animator = ValueAnimator.ofFloat(progress, newProgress);
        animator.setDuration(500);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke width, so the stroke, which is centered on the
        // oval's edge, stays inside the padded area.
        float half = ringPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // The ratio is capped at 1 and is 0 when maxProgress is zero or negative. For example,
        // progress 30 of 60 sweeps 180 degrees, starting at -90, which is the top.
        float ratio = maxProgress > 0 ? Math.min(1f, progress / maxProgress) : 0f;
        canvas.drawArc(oval, -90, 360 * ratio, false, progressPaint);
        if (label != null) {
            // The center text counts down. For example, maxProgress 60 and progress 42.6 show 60 -
            // 43 = 17 plus the label, and the count never goes below 0.
            int remain = Math.max(0, maxProgress - Math.round(progress));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Moving the baseline by half of (ascent + descent) puts the middle of the glyphs on
            // the oval's center.
            canvas.drawText(remain + label, oval.centerX(), oval.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
