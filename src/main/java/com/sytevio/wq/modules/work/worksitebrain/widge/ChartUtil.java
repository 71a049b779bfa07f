/*
 * Styles MPAndroidChart pie, line and bar charts and loads data into them, and builds two-size
 * center text for pie charts. Each chart type has an init method that sets its look once, and a
 * set method that fills or replaces its data afterwards. PieBuilder gathers pie options, and
 * setPieData reads its fields directly. Line and bar x-axis labels come from the data object
 * attached to each entry, looked up by x value.
 */
package com.sytevio.wq.modules.work.worksitebrain.widge;

import android.graphics.Color;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartUtil {
    /**
     * Only sets the empty-state text, rotation and hidden legend and description; the hole, center
     * text and slice styling are applied per load by setPieData.
     */
    public static void initPieChart(PieChart pieChart) {
        pieChart.setNoDataText("数据加载中");  //没有数据时的文字提示
        pieChart.getDescription().setEnabled(false); //获取描述
        pieChart.setRotationEnabled(false);  //是否可以旋转
        pieChart.getLegend().setEnabled(false);  //获取图例，false: 不显示图例
    }

    /**
     * 设置圆形图的数据
     */
    public static void setPieData(PieChart pieChart,PieBuilder builder){
        //设置中间孔的大小
        pieChart.setHoleRadius(builder.HoleRadius);
        //设置中间孔的内容
        pieChart.setCenterText(builder.centerText);
        // Size comes from the builder, which defaults to 24 unless CenterSize was called.
        pieChart.setCenterTextSize(builder.centerSize);
        //设置数据显示样式  true:显示和设置颜色对应的标签
        pieChart.setDrawEntryLabels(builder.drawEntryLabels);
        //设置标签内容大小
        pieChart.setEntryLabelTextSize(12f);
        // The label is empty because initPieChart hides the legend that would show it;
        // builder.data and builder.colors stay null unless data(...) and colors(...) were called.
        PieDataSet dataSet = new PieDataSet(builder.data, "");
        dataSet.setSliceSpace(0);
        //点击选中扇形会放大
        dataSet.setSelectionShift(5f);
        // When percentages are off, value text keeps the library's default color and position
        // inside the slices.
        if (builder.percentageEnable) {
            //引导线颜色
            dataSet.setValueLineColor(builder.percentageColor);
            //百分比字符颜色
            dataSet.setValueTextColor(builder.percentageColor);
            //设置第一部分线相对于扇形块的偏移量(百分比)
            dataSet.setValueLinePart1OffsetPercentage(80.f);
            //设置第一部分线相对于扇形块的比率
            dataSet.setValueLinePart1Length(0.5f);
            //设置第二部分线相对于扇形块的比率
            dataSet.setValueLinePart2Length(1f);
            //设置百分比的位置,外部
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        }
        dataSet.setColors(builder.colors);
        pieChart.setData(new PieData(dataSet));
        //设置是否显示数值,false：不显示数值
        for (IDataSet set : pieChart.getData().getDataSets()) {
            // Only one data set exists here; drawValuesEnable defaults to false, so the percentage
            // text and lines styled above appear only when DrawValuesEnable(true) is also set.
            set.setDrawValues(builder.drawValuesEnable);
        }
        //刷新图表数据
        pieChart.invalidate();
        //设置生长动画:Y轴、时间
        pieChart.animateY(750);
    }

    /**
     * 初始化折线图表格样式
     */
    public static LineChart initLineChart(LineChart lineChart,boolean showLegend) {
        // Returns the same chart it was given so callers can chain. Only the right Y axis stays
        // visible.
        lineChart.setNoDataText("数据加载中");  //没有数据时显示文字提示
        lineChart.getDescription().setEnabled(false); //获取描述，设置不可用
        lineChart.setDrawGridBackground(false);   //是否显示表格颜色
        //不显示左侧坐标轴
        lineChart.getAxisLeft().setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //设置X轴在底部向下
        xAxis.setDrawGridLines(false);          //设置不绘制跟此Axis相关的网格线
        xAxis.setDrawAxisLine(true);           //设置是否绘制AxisLine(即坐标轴)
        //设置X轴label个数
        xAxis.setLabelCount(6);
        YAxis axisRight = lineChart.getAxisRight();
        // The count is a hint, not forced (false), so the library may pick nearby round steps.
        axisRight.setLabelCount(5, false); //设置Y轴坐标数量个数和排列规则
        axisRight.setDrawGridLines(false);  //设置不与X轴相关的网格线
        axisRight.setAxisMinimum(0.0f);    //设置Y轴坐标最小值
        // This overrides the false set just above, so the right axis does draw horizontal grid
        // lines.
        axisRight.setDrawGridLines(true); //设置与X轴相关的网格线
        // A space length of 0 makes the dashed grid look like a solid line.
        axisRight.enableGridDashedLine(10f, 0f, 0f);
        axisRight.setGridColor(Color.parseColor("#dedede"));
        if (showLegend) {
            //获取图例，显示在右上角
            Legend legend = lineChart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        } else {
            lineChart.getLegend().setEnabled(false);
        }
        //设置X轴间隔显示的比例
        Matrix matrix = new Matrix();
        // Zooms x by 1.5, so about two thirds of the range fits on screen: with 12 points roughly
        // 8 are visible and the rest are reached by dragging.
        matrix.postScale(1.5f, 1f);
        // Applied before any data is set; the false argument skips an immediate redraw.
        lineChart.getViewPortHandler().refresh(matrix, lineChart, false);
        return lineChart;
    }

    /**
     * 设置折线图表数据
     */
    public static void setLineChartData(LineChart lineChart, final List<Entry> values, int color, String label) {
        //X轴标签取自每个点携带的data
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is truncated to an index, so 2.0 or 2.7 both read
                // values.get(2).getData(); each entry needs a non-null data object. Values at or
                // past the list size get an empty label.
                if (value >= values.size()) {
                    return "";
                } else {
                    return values.get((int) value).getData().toString();
                }
            }
        });
        //已有数据时只更新数值，否则新建数据集
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            // The reuse path replaces only the points of the first data set; the color and label
            // arguments are ignored here, and there is no animation.
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(values);
            // Both notifications are needed: the data recomputes its min and max, then the chart
            // recomputes its axes and viewport from them.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            LineDataSet lineDataSet = getLineDataSet(values, label, color);
            //LineData构造函数中添加ILineDataSet.
            LineData lineData = new LineData(lineDataSet);
            //设置显示的LineData
            lineChart.setData(lineData);
            //刷新图表
            lineChart.invalidate();
            //x方向动画效果
            lineChart.animateX(750);
        }
    }

    /**
     * 折线统计图表数据
     */
    public static void setLineChartData(LineChart lineChart, final List<Entry> values, ArrayList<ILineDataSet> lineDataSets) {
        // Here values only feed the axis labels; the plotted lines come from lineDataSets, which
        // replace any previous data on each call.
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value >= values.size()) {
                    return "";
                } else {
                    return values.get((int) value).getData().toString();
                }
            }
        });
        LineData lineData = new LineData(lineDataSets);
        lineChart.setData(lineData);
        lineChart.invalidate();
        lineChart.animateX(750);
    }

    /**
     * Builds one styled line set for either setLineChartData overload or for callers that assemble
     * several sets.
     */
    public static LineDataSet getLineDataSet(List<Entry> values, String title, int color) {
        LineDataSet lineDataSet = new LineDataSet(values, title);
        //不绘制数据点圆圈
        lineDataSet.setDrawCircles(false);
        lineDataSet.setLineWidth(1.5f);
        // Circles are disabled above, so this radius only matters if they are turned back on; the
        // same holds for the highlight color while highlighting is disabled below.
        lineDataSet.setCircleRadius(4.5f);
        //线条颜色
        lineDataSet.setColor(color);
        //选中后显示导航线的颜色
        lineDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        //取消显示数据
        lineDataSet.setDrawValues(false);
        //点击后不显示导航线
        lineDataSet.setHighlightEnabled(false);
        return lineDataSet;
    }

    /**
     * 初始化柱形图
     */
    public static void initBarChart(BarChart barChart) {
        // The Y-axis animation starts here, during init; setBarChartData does not animate.
        barChart.setNoDataText("数据加载中");  //没有数据时显示文字提示
        barChart.getDescription().setEnabled(false); //获取描述，设置不可用
        barChart.setDrawGridBackground(false);  //是否在绘画区后面显示一个矩形
        barChart.setDrawBarShadow(false);  //在条形背后绘制一个条形，以指示总值
        //不显示左侧坐标轴
        barChart.getAxisLeft().setEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        //设置显示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置不与X轴相关的网格线
        xAxis.setDrawGridLines(false);
        //设置是否绘制AxisLine(即坐标轴)
        xAxis.setDrawAxisLine(true);
        // The left axis was disabled above, so these settings take effect only if it is
        // re-enabled.
        YAxis yAxisLeft = barChart.getAxisLeft();
        //设置Y轴坐标数量个数和排列规则
        yAxisLeft.setLabelCount(5, false);
        //距离图片上方的距离
        yAxisLeft.setSpaceTop(20f);
        //设置y轴坐标最小值
        yAxisLeft.setAxisMinimum(0f);
        YAxis yAxisRight = barChart.getAxisRight();
        //设置Y轴坐标数量个数和排列规则
        yAxisRight.setLabelCount(5, false);
        //距离图片上方的距离
        yAxisRight.setSpaceTop(20f);
        //设置y轴坐标最小值
        yAxisRight.setAxisMinimum(0f);
        //使柱子完整显示在X轴范围内
        barChart.setFitBars(true);
        //绘制时的动画效果
        barChart.animateY(700);
    }

    /**
     * Labels each x slot from the entry's data object, the same way the line charts do, then
     * replaces the chart data.
     */
    public static void setBarChartData(BarChart barChart, final ArrayList<BarEntry> data, int[] colors, String label) {
        barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value >= data.size()) {
                    return "";
                } else {
                    return data.get((int) value).getData().toString();
                }
            }
        });
        barChart.setData(getBarDataSet(data, colors, label));
    }

    private static BarData getBarDataSet(ArrayList<BarEntry> values, int[] colors, String label) {
        BarDataSet barDataSet = new BarDataSet(values, label);
        barDataSet.setColors(colors);
        //去掉bar的长按后阴影
        barDataSet.setHighLightAlpha(0);
        BarData barData = new BarData(barDataSet);
        // Width is a fraction of one x unit, so bars at x = 0, 1, 2 have a 0.1 gap between them.
        barData.setBarWidth(0.9f);
        return barData;
    }

    /**
     * 设置饼图中间的文字
     */
    public static SpannableString getCenterText(String top, String bottom) {
        // For top "Total" (length 5) the text is "Total\nBottom". Characters 0 to 5 are 36 dp and
        // grey. From 5 to the end, the newline and the bottom line are 64 dp in the default color.
        // The true flag means the sizes are in dp.
        int topLength = top.length();
        String s = String.format("%s\n%s", top, bottom);
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new AbsoluteSizeSpan(36, true), 0, topLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#737373")), 0, topLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(64, true), topLength, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置饼图中间的文字(反过来)
     */
    public static SpannableString getCenterBottomText(String bottom, String top) {
        // The arguments come in swapped order, but top still prints first.
        // getCenterBottomText("Total", "12") gives "12\nTotal": "12" at 64 dp, and the newline
        // plus "Total" at 36 dp in grey.
        int topLength = top.length();
        String s = String.format("%s\n%s", top, bottom);
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new AbsoluteSizeSpan(64, true), 0, topLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#737373")), topLength, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(36, true), topLength, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Setters return the builder for chaining, and any option left unset keeps the default below.
     * setPieData reads these private fields directly, which the enclosing class may do.
     */
    public static class PieBuilder {
        /**
         * The hole radius is a percentage of the pie radius, so 80 leaves a ring 20 percent thick.
         */
        private float HoleRadius = 80f;
        private ArrayList<PieEntry> data;
        private String centerText;
        private ArrayList<Integer> colors;
        private float centerSize = 24;
        private boolean drawValuesEnable = false;
        private boolean drawEntryLabels = false;
        private boolean percentageEnable = false;
        /**
         * A color int of 0 is fully transparent, so enabling percentages without PercentageColor
         * draws invisible value lines and text.
         */
        private int percentageColor = 0;

        public PieBuilder HoleRadius(float HoleRadius) {
            this.HoleRadius = HoleRadius;
            return PieBuilder.this;
        }

        public PieBuilder data(ArrayList<PieEntry> data) {
            this.data = data;
            return PieBuilder.this;
        }

        public PieBuilder colors(ArrayList<Integer> colors) {
            this.colors = colors;
            return PieBuilder.this;
        }

        public PieBuilder CenterText(String centerText) {
            this.centerText = centerText;
            return PieBuilder.this;
        }

        public PieBuilder CenterSize(float centerSize) {
            this.centerSize = centerSize;
            return PieBuilder.this;
        }

        public PieBuilder DrawValuesEnable(boolean drawValuesEnable) {
            this.drawValuesEnable = drawValuesEnable;
            return PieBuilder.this;
        }

        public PieBuilder DrawEntryLabels(boolean drawEntryLabels) {
            this.drawEntryLabels = drawEntryLabels;
            return PieBuilder.this;
        }

        public PieBuilder PercentageEnable(boolean percentageEnable) {
            this.percentageEnable = percentageEnable;
            return PieBuilder.this;
        }

        public PieBuilder PercentageColor(int percentageColor) {
            this.percentageColor = percentageColor;
            return PieBuilder.this;
        }
    }
}
