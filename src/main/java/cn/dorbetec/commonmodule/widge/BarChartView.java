/*
 * A vertical layout with an optional title TextView above a BarChart that fills the rest of the
 * height. setChartData sets the title from a Builder and passes the chart to the static apply
 * method, which ChartUtil also calls for bar charts outside this view. apply rewrites the axes,
 * data set, bar width, zoom and position on every call, so each call replaces the previous data.
 * Builder options left unset keep the chart's current value, but the flags scale, enableYLeft,
 * enableYRight and topShowEnable are always applied.
 */
package cn.dorbetec.commonmodule.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar chart with a title above it. What it shows is described by a Builder (setChartData).
 */
public class BarChartView extends LinearLayout {

    private final TextView tvTitle;
    private final BarChart chart;

    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvTitle = new TextView(context);
        tvTitle.setVisibility(GONE);
        addView(tvTitle);
        chart = new BarChart(context);
        // A height of 0 with weight 1 gives the chart whatever height the title leaves, so the
        // view needs a bounded height from its parent.
        addView(chart, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public BarChart getChart() {
        return chart;
    }

    public TextView getTitleView() {
        return tvTitle;
    }

    /** Shows what builder describes. */
    public void setChartData(Builder builder) {
        // A null title hides the title view, so a reused view drops any title set by an earlier
        // call.
        if (builder.title != null) {
            tvTitle.setText(builder.title);
            tvTitle.setVisibility(VISIBLE);
        } else {
            tvTitle.setVisibility(GONE);
        }
        apply(chart, builder);
    }

    /** Puts builder's data and settings on barChart. */
    public static void apply(BarChart barChart, Builder builder) {
        barChart.getDescription().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.setScaleEnabled(builder.scale);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        if (builder.xValueFormatter != null) {
            xAxis.setValueFormatter(builder.xValueFormatter);
        }
        // The wrapping needs a formatter to wrap, so xNewline does nothing without one. A label of
        // 4 characters or fewer, or null, is returned unchanged; "ABCDEF" becomes "ABCD\nEF".
        if (builder.xNewline && builder.xValueFormatter != null) {
            // The wrapper calls the builder's formatter, not the axis's current one, because the
            // axis formatter is about to become the wrapper itself.
            final ValueFormatter labels = builder.xValueFormatter;
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String label = labels.getFormattedValue(value);
                    return label == null || label.length() <= 4 ? label : label.substring(0, 4) + "\n" + label.substring(4);
                }
            });
        }
        // A null count or angle keeps the axis's current setting.
        if (builder.xLableCount != null) {
            xAxis.setLabelCount(builder.xLableCount);
        }
        if (builder.angle != null) {
            xAxis.setLabelRotationAngle(builder.angle);
        }
        barChart.getAxisLeft().setEnabled(builder.enableYLeft);
        barChart.getAxisRight().setEnabled(builder.enableYRight);
        BarDataSet set = new BarDataSet(builder.data == null ? new ArrayList<BarEntry>() : builder.data, "");
        // A colour list takes precedence over the single colour, and with neither set the data set
        // keeps its default colour.
        if (builder.colorList != null && !builder.colorList.isEmpty()) {
            set.setColors(builder.colorList);
        } else if (builder.color != null) {
            set.setColor(builder.color);
        }
        // topShowEnable defaults to true, so values are written above the bars unless the caller
        // turns this off.
        set.setDrawValues(builder.topShowEnable);
        if (builder.iValueFormatter != null) {
            set.setValueFormatter(builder.iValueFormatter);
        }
        BarData data = new BarData(set);
        if (builder.barWidth != null) {
            data.setBarWidth(builder.barWidth);
        }
        barChart.setData(data);
        // fitScreen first resets any earlier zoom, so xScale is an absolute zoom: applying xScale
        // 2 twice gives 2, not 4. The zoom is anchored at pixel (0, 0).
        if (builder.xScale != null) {
            barChart.fitScreen();
            barChart.zoom(builder.xScale, 1f, 0f, 0f);
        }
        // This comes after setData and the zoom, so the view scrolls within the range the zoomed
        // chart now shows.
        if (builder.xPoint != null) {
            barChart.moveViewToX(builder.xPoint);
        }
        barChart.invalidate();
    }

    /** A bar series of values with its label and colour. */
    public static BarDataSet getBarChartDataSet(List<BarEntry> values, String label, int color) {
        // Builds one series for callers that assemble their own BarData, for example several sets
        // side by side; the values above its bars are not drawn.
        BarDataSet set = new BarDataSet(values == null ? new ArrayList<BarEntry>() : values, label);
        set.setColor(color);
        set.setDrawValues(false);
        return set;
    }

    /** What a bar chart shows and how. */
    public static class Builder {
        private String title;
        private List<BarEntry> data;
        private Integer color;
        private List<Integer> colorList;
        /**
         * Defaults: values above the bars and the left axis are shown, while the right axis and
         * scaling are off.
         */
        private boolean topShowEnable = true;
        private boolean enableYLeft = true;
        private boolean enableYRight;
        private boolean scale;
        private Integer xLableCount;
        private Float barWidth;
        private Float angle;
        private Float xScale;
        private Float xPoint;
        private ValueFormatter xValueFormatter;
        private ValueFormatter iValueFormatter;
        /** x labels longer than a line (4 characters) are broken onto a second line */
        private boolean xNewline;

        public Builder Title(String title) {
            this.title = title;
            return this;
        }

        public Builder data(List<BarEntry> data) {
            this.data = data;
            return this;
        }

        /** One colour for all bars. */
        public Builder colors(int color) {
            this.color = color;
            return this;
        }

        /** Colours of the bars, in order. */
        public Builder colorList(List<Integer> colorList) {
            this.colorList = colorList;
            return this;
        }

        /** Whether values are written above the bars. */
        public Builder topShowEnable(boolean enable) {
            this.topShowEnable = enable;
            return this;
        }

        public Builder enableYLeft(boolean enable) {
            this.enableYLeft = enable;
            return this;
        }

        public Builder enableYRight(boolean enable) {
            this.enableYRight = enable;
            return this;
        }

        public Builder scale(boolean scale) {
            this.scale = scale;
            return this;
        }

        /** Breaks x labels longer than 4 characters onto a second line. */
        public Builder xNewline(boolean newline) {
            this.xNewline = newline;
            return this;
        }

        public Builder xLableCount(int count) {
            this.xLableCount = count;
            return this;
        }

        public Builder barWidth(float barWidth) {
            this.barWidth = barWidth;
            return this;
        }

        public Builder angle(float angle) {
            this.angle = angle;
            return this;
        }

        /** Zoom of the x axis (1 shows all). */
        public Builder xScale(float xScale) {
            this.xScale = xScale;
            return this;
        }

        /** The x the view is moved to. */
        public Builder xPoint(float xPoint) {
            this.xPoint = xPoint;
            return this;
        }

        public Builder xValueFormatter(ValueFormatter formatter) {
            this.xValueFormatter = formatter;
            return this;
        }

        /** Formatter of the values written above the bars. */
        public Builder iValueFormatter(ValueFormatter formatter) {
            this.iValueFormatter = formatter;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
