/* Stand-in for MPAndroidChart (not served by any registry): only the members the app calls. It
 * draws the data's bars (plain or gradient colour), the left axis labels and grid, limit lines and
 * the x labels through the axes' formatters on a Canvas; animations are not played. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Unlike MPAndroidChart, this stub never draws the right axis (which the library shows by
 * default), and it maps every data set to the left axis whatever its axis dependency.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private BarData data;
    /**
     * These flags are stored but onDraw never reads them, and the stub handles no touch gestures,
     * unlike the library, which zooms, drags, scales and highlights.
     */
    private boolean drawGridBackground, drawBarShadow, highlightFullBar, doubleTapZoom = true, drag = true,
            scaleX = true, scaleY = true, drawBorders;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        drag = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleX = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleY = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleX = scaleY = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /**
     * Unlike MPAndroidChart, which plays the animation over the given duration with the given
     * easing, this stub ignores both arguments and only redraws.
     */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    private float px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private String label(AxisBase axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis)
                : String.valueOf(Math.round(value * 100) / 100f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        float half = data.getBarWidth() / 2f, xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMax = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX() - half);
                xMax = Math.max(xMax, e.getX() + half);
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        if (xAxis.getAxisMinimum() != null) xMin = xAxis.getAxisMinimum();
        if (xAxis.getAxisMaximum() != null) xMax = xAxis.getAxisMaximum();
        float yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : 0;
        if (axisLeft.getAxisMaximum() != null) yMax = axisLeft.getAxisMaximum();
        if (yMax <= yMin) yMax = yMin + 1;
        float text = px(xAxis.getTextSize());
        paint.setTextSize(text);
        float left = axisLeft.isEnabled() ? paint.measureText("0000.00w") : px(4), right = getWidth() - px(4);
        float top = px(8), bottom = getHeight() - text * 2;
        float w = right - left, h = bottom - top;
        // left axis: labels and grid
        int count = axisLeft.getLabelCount();
        for (int k = 0; axisLeft.isEnabled() && k < count; k++) {
            float value = yMin + (yMax - yMin) * k / (count - 1);
            float y = bottom - h * k / (count - 1);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF666666);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(label(axisLeft, value), left - px(2), y + text / 3, paint);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                paint.setPathEffect(axisLeft.getGridDash() == null ? null : new DashPathEffect(
                        new float[]{axisLeft.getGridDash()[0], axisLeft.getGridDash()[1]}, axisLeft.getGridDash()[2]));
                canvas.drawLine(left, y, right, y, paint);
                paint.setPathEffect(null);
            }
        }
        // bars
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float l = left + (e.getX() - half - xMin) / (xMax - xMin) * w;
                float r = left + (e.getX() + half - xMin) / (xMax - xMin) * w;
                float t = bottom - (Math.max(yMin, e.getY()) - yMin) / (yMax - yMin) * h;
                int[] g = set.getGradientColor();
                paint.setShader(g == null ? null : new LinearGradient(0, t, 0, bottom, g[0], g[1], Shader.TileMode.CLAMP));
                paint.setColor(set.getColor());
                canvas.drawRect(l, t, r, bottom, paint);
                paint.setShader(null);
                if (set.isDrawValuesEnabled()) {
                    paint.setTextSize(px(set.getValueTextSize()));
                    paint.setColor(set.getValueTextColor());
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(String.valueOf(e.getY()), (l + r) / 2, t - px(2), paint);
                    paint.setTextSize(text);
                }
            }
        }
        // limit lines of the left axis
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = bottom - (line.getLimit() - yMin) / (yMax - yMin) * h;
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth());
            canvas.drawLine(left, y, right, y, paint);
            paint.setStrokeWidth(0);
            paint.setColor(line.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(line.getLabel(), right, y - px(2), paint);
        }
        // x labels at every granularity step, skipping those that would overlap the previous one
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
        float step = Math.max(xAxis.getGranularity(), 1e-3f), lastEnd = -Float.MAX_VALUE;
        for (float x = (float) Math.ceil(xMin / step) * step; xAxis.isEnabled() && x <= xMax; x += step) {
            String s = label(xAxis, x);
            float cx = left + (x - xMin) / (xMax - xMin) * w, tw = paint.measureText(s);
            if (!s.isEmpty() && cx - tw / 2 > lastEnd) {
                // X labels always go along the bottom edge here, whatever the axis position says,
                // while the library places them by that position (top by default).
                canvas.drawText(s, cx, getHeight() - text / 2, paint);
                lastEnd = cx + tw / 2 + px(2);
            }
        }
        if (description != null && description.isEnabled()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            // The description is drawn at the top right here; the library draws it at the bottom
            // right by default.
            canvas.drawText(description.getText(), right, top + text, paint);
        }
    }
}
