/*
 * Draws bar charts from sales records, income records or raw float lists on a single BarChart that
 * the manager keeps for its lifetime. Each show method first restyles the chart through
 * initBarChart, then builds entries and a data set, installs x/y label formatters where needed,
 * and hands the data to the chart. The axis, limit-line and description setters change that same
 * chart and redraw it. They work on the objects the show methods use, so call order matters:
 * initBarChart replaces the description, but it resets neither axis bounds nor formatters.
 */
package com.teltavia.dadangjia.utils.chart;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.teltavia.dadangjia.bean.IncomeDataBean;
import com.teltavia.dadangjia.bean.SaleDataBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BarChartManager {

    /**
     * The one chart every method configures; the axis fields below are that chart's own axis
     * objects, not copies.
     */
    private BarChart barChart;
    private XAxis xAxis;                //X轴
    private YAxis leftAxis;             //左侧Y轴
    private YAxis rightAxis;            //右侧Y轴
    private Legend legend;              //图例
    private LimitLine limitLine;        //限制线


    public BarChartManager(BarChart barChart) {
        this.barChart = barChart;

        // Axes are fetched here so that the setters (setYAxis, limit lines) work even before any
        // show method has run.
        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();
        xAxis = barChart.getXAxis();
    }

    /**
     * 初始化BarChart图表
     */
    private void initBarChart(BarChart barChart) {
        /***图表设置***/
        //背景颜色（白色）
        barChart.setBackgroundColor(-1);
        //不显示网格
        barChart.setDrawGridBackground(false);
        // Together with the disabled drag and scale flags below, this makes the chart a static
        // view: taps do not zoom or pan it.
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);
        //点击不能放大
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setDragEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(false);

        // A new disabled Description hides the corner text; setDescription later swaps in an
        // enabled one, so it must be called after the show method.
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);

        //设置动画
        barChart.animateY(1000, Easing.Linear);
        barChart.animateX(1000, Easing.Linear);
        /***XY轴***/
        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x labels on whole numbers, so the formatters' (int) casts line up
        // with the list indexes used as entry x values.
        xAxis.setGranularity(1f);
        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();

        // -1 is opaque white as an ARGB int, so on the white background the dashed grid lines
        // below come out almost invisible.
        leftAxis.setGridColor(-1);
        xAxis.setDrawAxisLine(false);
        leftAxis.setDrawAxisLine(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        //虚线
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        /***图例 标签 设置***/
        legend = barChart.getLegend();
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        //显示位置 左下方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //是否绘制在图表里面
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        // The form, alignment and orientation settings above only show if the legend is enabled
        // again later.
        legend.setEnabled(false);

    }

    /**
     * 初始化BarDataSet
     *
     * @param barDataSet
     * @param color
     */
    private void initBarDataSet(BarDataSet barDataSet, int color) {

        // Runs after the caller's own data-set styling, so this color and the hidden value labels
        // are what the set ends up with.
        barDataSet.setColor(color);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        barDataSet.setDrawValues(false);
    }


    /**
     * 展示BarChart，一组柱状图
     *
     * @param dateValueList
     * @param number
     * @param color
     * @param type
     */
    public void showBarChart(final List<SaleDataBean.DataBean.ChartListBean> dateValueList, String number, int color, final int type) {

        // Pattern "0.00" always gives two decimals, e.g. 2.5 becomes "2.50".
        final DecimalFormat df = new DecimalFormat("0.00");
        initBarChart(barChart);

        ArrayList<BarEntry> list1 = new ArrayList<BarEntry>();
        for (int i = 0; i < dateValueList.size(); i++) {
                // Negative amounts are written back as 0 on the caller's own bean, so the list
                // stays changed after this call.
                if (dateValueList.get(i).getAmount()<0){
                    dateValueList.get(i).setAmount(0);
                }
            // The list index, not the time, is the x value; the x formatter maps it back to the
            // item's time.
            list1.add(new BarEntry(i, (float) dateValueList.get(i).getAmount()));

        }

        /***柱状图的样式***/
        BarDataSet barDataSet = new BarDataSet(list1, number);
        barDataSet.setGradientColor(0xffFF0000, 0xffFD6857);
        barDataSet.setValueTextSize(9f);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        initBarDataSet(barDataSet, color);

        // The label count is one less than the item count and is not forced, so the library may
        // space labels as it chooses.
        xAxis.setLabelCount(dateValueList.size() - 1, false);

        BarData barData = new BarData(barDataSet);
        barChart.setData(barData);


        // The formatter holds dateValueList by reference and looks items up by index, so labels
        // follow later changes to that list.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                String xValue = "";

                if (type == 1) {
                    int xValues = (int) value;
                    // Type 1 labels only indexes 0 and 29 and leaves every other bar blank.
                    if (xValues == 0 || xValues == 29) {
                        xValue = Stringspilt("" + dateValueList.get(xValues).getTime());
                    } else {
                        xValue = "";
                    }
                } else if (type == 3) {
                    // Type 3 keeps only the last hyphen-separated part of the time; other types
                    // keep the last two.
                    xValue = Stringspilt1("" + dateValueList.get((int) value).getTime());
                } else {
                    xValue = Stringspilt("" + dateValueList.get((int) value).getTime());
                }

                return xValue;

            }
        });

        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String yValue = "";

                // Tiers: 25000 becomes "2.50w" (value divided by 10000), 350.7 becomes "350.00"
                // (cut to int first), 0.5 becomes "0.50", and negatives become "" because no
                // branch matches them.
                if (value / 10000 >= 1 && value != 0) {
                    yValue = df.format(value / 10000) + "w";
                } else if (value > 1) {
                    yValue = "" + df.format((int) value);
                } else if (value >= 0) {
                    yValue = "" + df.format(value);
                }
                return yValue;
            }
        });


    }

    /**
     * Returns the last two hyphen-separated parts joined by "-", so "x-y-z" gives "y-z". Input
     * with no hyphen splits into one part, and index length-2 is then -1, which throws.
     */
    public String Stringspilt(String time) {

        String[] spilt_time = time.split("-");
        String x_time = spilt_time[spilt_time.length - 2] + "-" + spilt_time[spilt_time.length - 1];

        return x_time;

    }

    /**
     * Returns the part after the last hyphen, so "x-y-z" gives "z"; input with no hyphen comes
     * back whole.
     */
    public String Stringspilt1(String time) {

        String[] spilt_time = time.split("-");
        String x_time = spilt_time[spilt_time.length - 1];

        return x_time;

    }

    /**
     * 展示BarChart，一组柱状图
     *
     * @param dateValueList
     * @param number
     * @param color
     * @param type
     */
    public void showIconBarChart(final List<IncomeDataBean.DataBean.EveryDataListBean> dateValueList, String number, int color, final int type) {

        final DecimalFormat df = new DecimalFormat("0.00");
        initBarChart(barChart);

        ArrayList<BarEntry> list1 = new ArrayList<BarEntry>();
        for (int i = 0; i < dateValueList.size(); i++) {
            if (dateValueList.get(i).getReturnedData()<0){
                dateValueList.get(i).setReturnedData(0);
            }
            list1.add(new BarEntry(i, (float) dateValueList.get(i).getReturnedData()));

        }

        /***柱状图的样式***/
        BarDataSet barDataSet = new BarDataSet(list1, number);
        barDataSet.setGradientColor(0xffFF0000, 0xffFD6857);
        barDataSet.setValueTextSize(9f);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        initBarDataSet(barDataSet, color);


        xAxis.setLabelCount(dateValueList.size() - 1, false);
        BarData barData = new BarData(barDataSet);


        barChart.setData(barData);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                String xValue = "";

                if (type == 1) {
                    int x_value = (int) value;
                    // Unlike the sales chart, type 1 here labels the first and the last index,
                    // whatever the list's size.
                    if (x_value == 0 || x_value == dateValueList.size() - 1) {
                        xValue = xValue + Stringspilt(dateValueList.get(x_value).getTranTimesFormat());
                    }
                } else if (type == 3) {
                    xValue = xValue + Stringspilt1(dateValueList.get((int) value).getTranTimesFormat());
                } else {
                    xValue = xValue + Stringspilt(dateValueList.get((int) value).getTranTimesFormat());
                }

                return xValue;

            }
        });

        // Same Y label tiers as the sales chart: 12000 becomes "1.20w" and 0.25 becomes "0.25".
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String yValue = "";

                if (value / 10000 >= 1 && value != 0) {
                    yValue = df.format(value / 10000) + "w";
                } else if (value > 1) {
                    yValue = "" + df.format((int) value);
                } else if (value >= 0) {
                    yValue = "" + df.format(value);
                }
                return yValue;
            }
        });

    }


    /**
     * 展示BarChart，一组柱状图
     *
     * @param xValues
     * @param yValues
     * @param number
     * @param color
     */
    public void showBarChart(List<Float> xValues, List<Float> yValues, String number, int color) {

        // No formatter is installed here, and initBarChart does not clear the old ones, so
        // formatters from an earlier call stay on the axes.
        initBarChart(barChart);

        ArrayList<BarEntry> entries = new ArrayList<>();
        // yValues must hold at least xValues.size() items, or get(i) throws.
        for (int i = 0; i < xValues.size(); i++) {
            // The caller's x values are used as given, so bars can sit at any float position.
            entries.add(new BarEntry(xValues.get(i), yValues.get(i)));
        }

        /***柱状图的样式***/
        BarDataSet barDataSet = new BarDataSet(entries, number);
        // Styling is inline here rather than through initBarDataSet, so value labels stay on.
        barDataSet.setColor(color);
        barDataSet.setValueTextSize(9f);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);

        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(barDataSet);
        BarData barData = new BarData(dataSets);
        xAxis.setLabelCount(xValues.size() - 1, false);
        barChart.setData(barData);
    }


    /**
     * 展示BarChart，多组柱状图
     *
     * @param xValues
     * @param values
     * @param names
     * @param colour
     */
    public void showBarChart(List<Float> xValues, List<List<Float>> values, List<String> names, List<Integer> colour) {

        initBarChart(barChart);

        BarData barData = new BarData();
        // Each inner list becomes one data set; names and colour need an entry for each of them,
        // and no inner list may be longer than xValues.
        for (int i = 0; i < values.size(); i++) {
            ArrayList<BarEntry> entries = new ArrayList<>();
            for (int j = 0; j < values.get(i).size(); j++) {
                entries.add(new BarEntry(xValues.get(j), values.get(i).get(j)));
            }
            BarDataSet barDataSet = new BarDataSet(entries, names.get(i));
            barDataSet.setColor(colour.get(i));
            barDataSet.setValueTextColor(colour.get(i));
            barDataSet.setValueTextSize(10f);
            // Every set is tied to the left axis because initBarChart disables the right one.
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barData.addDataSet(barDataSet);
        }

        int groupCount = values.size();
        float groupSpace = 0.12f;
        // (1 - groupSpace) 分给每组，其中十分之一作为柱间距，其余九份为柱宽
        double barSpace = 0.88 / groupCount / 10.0;

        xAxis.setLabelCount(xValues.size() - 1, false);
        barData.setBarWidth((float) (barSpace * 9.0));
        // groupBars moves the bars to group slots starting at x = 0, each 1.0 wide, in place of
        // the xValues positions.
        barData.groupBars(0f, groupSpace, (float) barSpace);
        barChart.setData(barData);
    }


    /**
     * 设置Y轴值
     *
     * @param max
     * @param min
     * @param labelCount
     */
    public void setYAxis(float max, float min, int labelCount) {

        // The fixed min and max stay in effect through later show calls, because initBarChart does
        // not reset them.
        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);
        // With force set to false, the library treats labelCount as a target it may adjust, not an
        // exact count.
        leftAxis.setLabelCount(labelCount, false);

        barChart.invalidate();
    }

    /**
     * 设置X轴的值
     *
     * @param max
     * @param min
     * @param labelCount
     */
    public void setXAxis(float max, float min, int labelCount) {

        // Bounds are in entry x units; for index-based charts, min -0.5 and max size-0.5 would fit
        // every bar.
        xAxis.setAxisMaximum(max);
        xAxis.setAxisMinimum(min);
        xAxis.setLabelCount(labelCount, false);

        barChart.invalidate();
    }

    /**
     * 设置高限制线
     *
     * @param high
     * @param name
     * @param color
     */
    public void setHightLimitLine(float high, String name, int color) {
        // A null name falls back to a default label; each call adds another line, and none are
        // ever removed.
        if (name == null) {
            name = "高限制线";
        }
        LimitLine limitLine = new LimitLine(high, name);
        limitLine.setLineWidth(4f);
        limitLine.setTextSize(10f);
        limitLine.setLineColor(color);
        limitLine.setTextColor(color);
        leftAxis.addLimitLine(limitLine);
        barChart.invalidate();
    }

    /**
     * 设置低限制线
     *
     * @param low
     * @param name
     */
    public void setLowLimitLine(int low, String name) {
        if (name == null) {
            name = "低限制线";
        }
        // Unlike the high line, no color is set, so the line and its text keep the LimitLine
        // defaults.
        LimitLine limitLine = new LimitLine(low, name);
        limitLine.setLineWidth(4f);
        limitLine.setTextSize(10f);
        leftAxis.addLimitLine(limitLine);
        barChart.invalidate();
    }

    /**
     * 设置描述
     *
     * @param str
     */
    public void setDescription(String str) {
        // A new Description is enabled by default, which undoes the hiding done in initBarChart
        // until the next show call.
        Description description = new Description();
        description.setText(str);
        barChart.setDescription(description);
        barChart.invalidate();
    }
}
