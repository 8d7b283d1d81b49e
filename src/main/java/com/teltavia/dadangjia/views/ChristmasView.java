/*
 * Adds a colored bubble at the bottom of this FrameLayout on each onClick call, floats it up to
 * the top edge while it fades out, and removes it when the animation ends. Each bubble is an
 * ImageView holding an oval GradientDrawable in a random color from COLORS. Its horizontal start
 * is centered on the anchor view, mapped into this layout's coordinates, or on the layout's center
 * when no anchor is given.
 */
package com.teltavia.dadangjia.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

/**
 * 点赞气泡：每次onClick从点击的控件上方冒出一个彩色气泡，向上飘动并淡出
 */
public class ChristmasView extends FrameLayout {
    private static final int[] COLORS = {0xFFFF4F6F, 0xFFFFA53B, 0xFF3BB0FF, 0xFF36C275, 0xFFB35CFF};
    private final Random random = new Random();

    public ChristmasView(Context context) {
        super(context);
    }

    public ChristmasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onClick(View anchor) {
        // Before the first layout the size is zero and no start position can be computed, so the
        // call does nothing.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // This is 28 dp in pixels, for example 84 px at density 3.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(COLORS[random.nextInt(COLORS.length)]);
        bubble.setStroke(2, Color.WHITE);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(bubble);

        // 起点：点击控件的水平中心（相对本视图），底部
        int startX = (getWidth() - size) / 2;
        if (anchor != null) {
            int[] me = new int[2];
            int[] an = new int[2];
            getLocationOnScreen(me);
            anchor.getLocationOnScreen(an);
            // The anchor's screen x is turned into this layout's x and the bubble is centered on
            // the anchor. It is then clamped so the bubble stays inside the layout's width.
            startX = an[0] - me[0] + (anchor.getWidth() - size) / 2;
            startX = Math.max(0, Math.min(startX, getWidth() - size));
        }
        LayoutParams lp = new LayoutParams(size, size);
        lp.leftMargin = startX;
        // The bubble starts flush with the bottom edge, and a translationY of -(height - size)
        // carries it to the top edge.
        lp.topMargin = getHeight() - size;
        addView(imageView, lp);

        // Sideways drift falls in [-1.5, 1.5) bubble sizes, for example up to about ±126 px for an
        // 84 px bubble. The duration is 2000 to 2999 ms.
        float drift = (random.nextFloat() - 0.5f) * size * 3;
        imageView.animate()
                .translationY(-(getHeight() - size))
                .translationX(drift)
                .alpha(0f)
                .setDuration(2000 + random.nextInt(1000))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removal is posted, so it runs after the end callback has returned.
                        post(() -> removeView(imageView));
                    }
                })
                .start();
    }
}
