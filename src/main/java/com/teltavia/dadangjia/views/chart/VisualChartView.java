/*
 * Shows either a bar chart or a line chart of money amounts in the same area. The bar loaders
 * clear the line data and hand the list to a new BarChartManager working on the embedded BarChart.
 * The line loaders copy each item's amount and time label into lineValues and lineTimes and hide
 * the bar chart. onDraw then paints the line, its points, the maximum and the first and last time
 * labels on this view's canvas. Whichever loader ran last decides what shows.
 */
package com.teltavia.dadangjia.views.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.teltavia.dadangjia.bean.IncomeDataBean;
import com.teltavia.dadangjia.bean.SaleDataBean;
import com.teltavia.dadangjia.utils.chart.BarChartManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 销售额/收益图表：柱状图交给 BarChartManager（今日/七日/本月），累计数据画成折线（按月）。
 */
public class VisualChartView extends FrameLayout {

    private static final int RED = 0xffFF0000;
    private final BarChart barChart;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> lineValues = new ArrayList<>();
    private final List<String> lineTimes = new ArrayList<>();

    public VisualChartView(Context context) {
        this(context, null);
    }

    public VisualChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; this turns it on so the line can be drawn.
        setWillNotDraw(false);
        barChart = new BarChart(context);
        addView(barChart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 销售额柱状图，t：1 今日（近30天） 2 七日 3 本月（按月） */
    public void loadBarData(List<SaleDataBean.DataBean.ChartListBean> list, int t) {
        showBars();
        new BarChartManager(barChart).showBarChart(list, "销售额", RED, t);
    }

    /** 收益柱状图 */
    public void loadIconBarData(List<IncomeDataBean.DataBean.EveryDataListBean> list, int t) {
        showBars();
        new BarChartManager(barChart).showIconBarChart(list, "收益", RED, t);
    }

    /** 累计销售额折线 */
    public void loadLineData(List<SaleDataBean.DataBean.ChartListBean> list) {
        // Replaces any earlier line data; an empty list leaves nothing to draw.
        lineValues.clear();
        lineTimes.clear();
        for (SaleDataBean.DataBean.ChartListBean bean : list) {
            lineValues.add((float) bean.getAmount());
            lineTimes.add(bean.getTime());
        }
        showLine();
    }

    /** 累计收益折线 */
    public void loadIconLineData(List<IncomeDataBean.DataBean.EveryDataListBean> list) {
        lineValues.clear();
        lineTimes.clear();
        for (IncomeDataBean.DataBean.EveryDataListBean bean : list) {
            lineValues.add((float) bean.getReturnedData());
            lineTimes.add(bean.getTranTimesFormat());
        }
        showLine();
    }

    private void showBars() {
        // Emptying lineValues is what stops onDraw from painting a line over the bars.
        lineValues.clear();
        barChart.setVisibility(View.VISIBLE);
        invalidate();
    }

    private void showLine() {
        barChart.setVisibility(View.GONE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn in bar mode or for an empty list, which also keeps lineTimes.get(0)
        // below from failing.
        if (lineValues.isEmpty()) {
            return;
        }
        float text = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        float max = 0;
        for (float v : lineValues) {
            max = Math.max(max, v);
        }
        // The y scale is the largest value. When every value is zero or negative, 1 is used
        // instead, so the division below stays defined.
        float scale = max > 0 ? max : 1;
        // The margins are multiples of the 10 sp text size: one text size at each side, and two at
        // the top and bottom, leaving room for the maximum label and the time labels.
        float left = text, right = getWidth() - text, top = text * 2, bottom = getHeight() - text * 2;
        int n = lineValues.size();
        Path path = new Path();
        paint.setColor(RED);
        paint.setStrokeWidth(text / 5);
        for (int i = 0; i < n; i++) {
            // Points are spread evenly across the width, and a single point sits in the middle.
            // For example, 5 values on a 400-wide plot area are placed 100 apart.
            float x = n == 1 ? (left + right) / 2 : left + (right - left) * i / (n - 1);
            // Negative values are drawn on the bottom line. For example, with a maximum of 200, a
            // value of 50 lands a quarter of the plot height above the bottom.
            float y = bottom - (bottom - top) * Math.max(0, lineValues.get(i)) / scale;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // The style is switched for each point because the same paint strokes the path
            // afterwards.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, text / 4, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF666666);
        paint.setTextSize(text);
        // The label shows the maximum with two decimals, for example 1234.5 as 最高 ¥1234.50.
        canvas.drawText("最高 ¥" + new DecimalFormat("0.00").format(max), left, top - text / 2, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(lineTimes.get(0), left, getHeight() - text / 2, paint);
        if (n > 1) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(lineTimes.get(n - 1), right, getHeight() - text / 2, paint);
        }
        // Alignment is set back to LEFT, so the next frame's maximum label starts at the left
        // edge.
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
