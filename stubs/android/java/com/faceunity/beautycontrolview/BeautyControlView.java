/* Stand-in for the FaceUnity beauty control panel (not served by any registry): a light panel of
 * five sliders (磨皮, 美白, 红润, 大眼, 瘦脸), each a level 0..1, told to the renderer through
 * OnFaceUnityControlListener when it changes (and all at once when the listener is set). */
package com.faceunity.beautycontrolview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class BeautyControlView extends LinearLayout {

    private static final String[] NAMES = {"磨皮", "美白", "红润", "大眼", "瘦脸"};
    private static final int BLUR = 0, COLOR = 1, RED = 2, EYE = 3, CHEEK = 4;

    private final float[] levels = {0.7f, 0.5f, 0.5f, 0.4f, 0.4f};
    private final SeekBar[] bars = new SeekBar[NAMES.length];
    private OnFaceUnityControlListener listener;

    public BeautyControlView(Context context) {
        this(context, null);
    }

    public BeautyControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F2FFFFFF"));
        int pad = dp(12);
        setPadding(pad, pad / 2, pad, pad / 2);
        for (int i = 0; i < NAMES.length; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView label = new TextView(context);
            label.setText(NAMES[i]);
            label.setTextColor(Color.parseColor("#333333"));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.addView(label, new LayoutParams(dp(48), LayoutParams.WRAP_CONTENT));
            final int index = i;
            bars[i] = new SeekBar(context);
            bars[i].setMax(100);
            bars[i].setProgress(Math.round(levels[i] * 100));
            bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        levels[index] = progress / 100f;
                        dispatch(index);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            row.addView(bars[i], new LayoutParams(0, dp(40), 1));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnFaceUnityControlListener(OnFaceUnityControlListener listener) {
        this.listener = listener;
        for (int i = 0; i < NAMES.length; i++) {
            dispatch(i);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public float getBlurLevel() {
        return levels[BLUR];
    }

    public void setBlurLevel(float level) {
        setLevel(BLUR, level);
    }

    public float getColorLevel() {
        return levels[COLOR];
    }

    public void setColorLevel(float level) {
        setLevel(COLOR, level);
    }

    public float getRedLevel() {
        return levels[RED];
    }

    public void setRedLevel(float level) {
        setLevel(RED, level);
    }

    public float getEyeEnlarging() {
        return levels[EYE];
    }

    public void setEyeEnlarging(float level) {
        setLevel(EYE, level);
    }

    public float getCheekThinning() {
        return levels[CHEEK];
    }

    public void setCheekThinning(float level) {
        setLevel(CHEEK, level);
    }

    private void setLevel(int index, float level) {
        levels[index] = level;
        bars[index].setProgress(Math.round(level * 100));
        dispatch(index);
    }

    private void dispatch(int index) {
        if (listener == null) {
            return;
        }
        float level = levels[index];
        switch (index) {
            case BLUR:
                listener.onBlurLevelSelected(level);
                break;
            case COLOR:
                listener.onColorLevelSelected(level);
                break;
            case RED:
                listener.onRedLevelSelected(level);
                break;
            case EYE:
                listener.onEyeEnlargeSelected(level);
                break;
            default:
                listener.onCheekThinningSelected(level);
                break;
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
