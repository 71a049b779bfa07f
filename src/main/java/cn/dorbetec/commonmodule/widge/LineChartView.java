/*
 * Wraps an MPAndroidChart LineChart under two text lines, a title and the y-axis units, in a
 * vertical layout. A Builder collects the options. setData fills the two texts and calls apply,
 * which sets the description, legend, zoom permission, axes and formatters and then calls
 * applyData. applyData styles the data sets, hands them to the chart, zooms and scrolls it, and
 * redraws. Both apply and applyData are static, so they can also drive a LineChart this view does
 * not hold. Nullable options left unset keep the chart's current setting, while the boolean
 * options are always applied.
 */
package cn.dorbetec.commonmodule.widge;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A line chart with a title and the units of its y axes above it. What it shows is described by
 * a Builder (setData).
 */
public class LineChartView extends LinearLayout {

    private final TextView tvTitle;
    private final TextView tvUnits;
    private final LineChart lineChart;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvTitle = new TextView(context);
        // Title and units start hidden and stay hidden until setData finds text for them.
        tvTitle.setVisibility(GONE);
        addView(tvTitle);
        tvUnits = new TextView(context);
        tvUnits.setVisibility(GONE);
        addView(tvUnits);
        lineChart = new LineChart(context);
        // Height 0 with weight 1 gives the chart all the height the two text lines leave.
        addView(lineChart, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public LineChart getLineChart() {
        return lineChart;
    }

    /** Lowest value of the left y axis. */
    public void setLeftMininum(float min) {
        // Only the left axis is set here; apply never touches the left minimum, so it survives
        // later setData calls. The right axis bounds come from the Builder instead.
        lineChart.getAxisLeft().setAxisMinimum(min);
    }

    /** Shows what builder describes. */
    public void setData(Builder builder) {
        if (builder.title != null) {
            tvTitle.setText(builder.title);
            tvTitle.setVisibility(VISIBLE);
        } else {
            tvTitle.setVisibility(GONE);
        }
        // The right unit counts only while the right axis is enabled. With both units set they are
        // joined by four spaces, so "kg" and "%" give "kg    %". With only one set, it stands
        // alone, and with none the line is hidden.
        StringBuilder units = new StringBuilder();
        if (builder.leftUnit != null) {
            units.append(builder.leftUnit);
        }
        if (builder.rightUnit != null && builder.enableYRight) {
            units.append(units.length() > 0 ? "    " : "").append(builder.rightUnit);
        }
        tvUnits.setText(units);
        tvUnits.setVisibility(units.length() > 0 ? VISIBLE : GONE);
        apply(lineChart, builder);
    }

    /** Puts builder's data and settings on chart. */
    public static void apply(LineChart chart, Builder builder) {
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(builder.legend);
        chart.setScaleEnabled(builder.scale);
        XAxis xAxis = chart.getXAxis();
        // X labels always sit below the plot, whatever the Builder says.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        if (builder.xValueFormatter != null) {
            xAxis.setValueFormatter(builder.xValueFormatter);
        }
        if (builder.xLableCount != null) {
            xAxis.setLabelCount(builder.xLableCount);
        }
        if (builder.angle != null) {
            xAxis.setLabelRotationAngle(builder.angle);
        }
        // The left axis is on unless the Builder turns it off (enableYLeft starts true); the right
        // axis is off unless the Builder enables it.
        chart.getAxisLeft().setEnabled(builder.enableYLeft);
        YAxis right = chart.getAxisRight();
        right.setEnabled(builder.enableYRight);
        if (builder.rightYFormatter != null) {
            right.setValueFormatter(builder.rightYFormatter);
        }
        if (builder.rightMinNum != null) {
            right.setAxisMinimum(builder.rightMinNum);
        }
        if (builder.rightMaxNum != null) {
            right.setAxisMaximum(builder.rightMaxNum);
        }
        // Data goes last, so the axes and formatters are already configured when applyData hands
        // over the data and redraws.
        applyData(chart, builder);
    }

    /** Puts only builder's lines (and their colours, value marks, zoom and position) on chart. */
    public static void applyData(LineChart chart, Builder builder) {
        // A null list becomes an empty one, so the chart gets an empty LineData rather than null.
        List<ILineDataSet> sets = builder.dataSets == null ? new ArrayList<ILineDataSet>() : builder.dataSets;
        for (ILineDataSet set : sets) {
            // Only LineDataSet instances are changed, and other ILineDataSet types keep their own
            // value drawing. This overrides the setDrawValues(false) from getLineDataSet whenever
            // mark is true.
            if (set instanceof LineDataSet) {
                ((LineDataSet) set).setDrawValues(builder.mark);
            }
        }
        if (builder.colors != null) {
            // Colours pair with sets by index, and the loop stops at the shorter list. For
            // example, three sets and two colours leave the third set with its own colour. Only
            // the line colour changes; the circle colour from getLineDataSet stays.
            for (int i = 0; i < sets.size() && i < builder.colors.size(); i++) {
                if (sets.get(i) instanceof LineDataSet) {
                    ((LineDataSet) sets.get(i)).setColor(builder.colors.get(i));
                }
            }
        }
        // A new LineData on each call replaces whatever data the chart held before.
        chart.setData(new LineData(sets));
        if (builder.xScale != null) {
            // fitScreen first resets any earlier zoom, so xScale is absolute rather than
            // compounding. An xScale of 4 shows a quarter of the x range on every call, not four
            // times the previous zoom. The y scale of 1 leaves the vertical range alone.
            chart.fitScreen();
            chart.zoom(builder.xScale, 1f, 0f, 0f);
        }
        if (builder.xPoint != null) {
            // This runs after the zoom step because that step's fitScreen would otherwise undo the
            // move. The view's left edge is placed at xPoint.
            chart.moveViewToX(builder.xPoint);
        }
        chart.invalidate();
    }

    /** A line of values with its label and colour. */
    public static LineDataSet getLineDataSet(List<Entry> values, String label, int color) {
        // Null values give an empty line. The circles take the line's colour, and values stay
        // hidden unless a Builder with mark true is applied through applyData.
        LineDataSet set = new LineDataSet(values == null ? new ArrayList<Entry>() : values, label);
        set.setColor(color);
        set.setCircleColor(color);
        set.setLineWidth(1.5f);
        set.setCircleRadius(2f);
        set.setDrawValues(false);
        set.setHighLightColor(Color.GRAY);
        return set;
    }

    /** What a line chart shows and how. */
    public static class Builder {
        private String title;
        private String leftUnit;
        private String rightUnit;
        private List<ILineDataSet> dataSets;
        private boolean enableYLeft = true;
        private boolean enableYRight;
        private boolean legend = true;
        private boolean scale;
        private boolean mark;
        private Float xScale;
        private Float xPoint;
        private Integer xLableCount;
        private Float angle;
        private Float rightMinNum;
        private Float rightMaxNum;
        private List<Integer> colors;
        private ValueFormatter xValueFormatter;
        private ValueFormatter rightYFormatter;

        public Builder Title(String title) {
            this.title = title;
            return this;
        }

        public Builder LeftUnit(String leftUnit) {
            this.leftUnit = leftUnit;
            return this;
        }

        public Builder RightUnit(String rightUnit) {
            this.rightUnit = rightUnit;
            return this;
        }

        public Builder dataSet(List<ILineDataSet> dataSets) {
            this.dataSets = dataSets;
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

        public Builder Legend(boolean legend) {
            this.legend = legend;
            return this;
        }

        /** Whether the chart may be zoomed. */
        public Builder scale(boolean scale) {
            this.scale = scale;
            return this;
        }

        /** Whether values are written at the points. */
        public Builder mark(boolean mark) {
            this.mark = mark;
            return this;
        }

        /** Zoom of the x axis (1 shows all). */
        public Builder xScale(float xScale) {
            // Being boxed, an unset xScale makes applyData skip both fitScreen and zoom, so a zoom
            // the user made is kept.
            this.xScale = xScale;
            return this;
        }

        /** The x the view is moved to. */
        public Builder xPoint(float xPoint) {
            this.xPoint = xPoint;
            return this;
        }

        public Builder xLableCount(int count) {
            this.xLableCount = count;
            return this;
        }

        /** Rotation of the x labels. */
        public Builder angle(float angle) {
            this.angle = angle;
            return this;
        }

        public Builder rightMinNum(float min) {
            this.rightMinNum = min;
            return this;
        }

        public Builder RightMaxNum(float max) {
            this.rightMaxNum = max;
            return this;
        }

        /** Colours of the lines, in order. */
        public Builder colors(List<Integer> colors) {
            this.colors = colors;
            return this;
        }

        public Builder xValueFormatter(ValueFormatter formatter) {
            this.xValueFormatter = formatter;
            return this;
        }

        public Builder rightYFormatter(ValueFormatter formatter) {
            this.rightYFormatter = formatter;
            return this;
        }

        /**
         * Returns the same instance, not a copy, so changing the builder after setData affects
         * only later calls.
         */
        public Builder build() {
            return this;
        }
    }
}
