/*
 * Static helpers that give the app's pie, bar and line charts one look and load data into them.
 * Each chart type has an init method that sets styling only, and a data method that sets the data
 * and redraws, so it can run again on every refresh. The bar and line data methods only forward to
 * BarChartView.apply and LineChartView.applyData, which hold the real bar and line logic. Pie
 * content travels through PieBuilder, whose unset fields stay null and so leave the chart's
 * current setting in place.
 */
package cn.dorbetec.commonmodule.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.commonmodule.widge.BarChartView;
import cn.dorbetec.commonmodule.widge.LineChartView;

/**
 * The common look of the charts (pie, bar, line) and putting data on them.
 */
public class ChartUtil {

    /** Pie without description, legend or entry labels, not rotatable. */
    public static void initPieChart(PieChart pieChart) {
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setRotationEnabled(false);
        // The centre text that setPieData supplies is drawn in the hole, and a transparent hole
        // lets the screen's background show behind that text.
        pieChart.setDrawCenterText(true);
        pieChart.setHoleColor(Color.TRANSPARENT);
    }

    /** Puts builder's slices and centre text on pieChart. */
    public static void setPieData(PieChart pieChart, PieBuilder builder) {
        // A null list becomes an empty one, so the data set always gets a list and the pie is
        // simply drawn empty.
        PieDataSet set = new PieDataSet(builder.data == null ? new ArrayList<PieEntry>() : builder.data, "");
        // A null or empty colour list keeps the data set's default colours instead of setting
        // none.
        if (builder.colors != null && !builder.colors.isEmpty()) {
            set.setColors(builder.colors);
        }
        set.setDrawValues(false);
        // A null radius keeps the chart's current hole, and a radius of 0 or less also switches
        // the hole off: HoleRadius(0) gives a full pie, while HoleRadius(50) gives a ring whose
        // hole is half the pie's radius.
        if (builder.holeRadius != null) {
            pieChart.setHoleRadius(builder.holeRadius);
            pieChart.setDrawHoleEnabled(builder.holeRadius > 0);
        }
        // The centre text is set even when it is null, so it replaces any text left from an
        // earlier call.
        pieChart.setCenterText(builder.centerText);
        if (builder.centerSize != null) {
            pieChart.setCenterTextSize(builder.centerSize);
        }
        if (builder.centerTextColor != null) {
            pieChart.setCenterTextColor(builder.centerTextColor);
        }
        pieChart.setData(new PieData(set));
        pieChart.invalidate();
    }

    /** Centre text of two lines: the title, and the value (larger) below it. */
    public static SpannableString getCenterText(String title, String value) {
        String t = title == null ? "" : title;
        String v = value == null ? "" : value;
        SpannableString s = new SpannableString(t + "\n" + v);
        // The span starts just after the title and its newline. For title "Total" and value "12"
        // the text is "Total\n12" and the span covers 6 to 8, so only "12" is drawn 1.6 times
        // larger.
        s.setSpan(new RelativeSizeSpan(1.6f), t.length() + 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /** Bars with the x labels below, no description, no grid on x, no right axis. */
    public static void initBarChart(BarChart barChart) {
        barChart.getDescription().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setDrawGridBackground(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setAxisMinimum(0f);
    }

    /** Puts builder's bars and settings on barChart. */
    public static void setBarChartData(BarChart barChart, BarChartView.Builder builder) {
        BarChartView.apply(barChart, builder);
    }

    /** Lines with the x labels below, no description, no right axis; touch only when touchEnabled. */
    public static void initLineChart(LineChart lineChart, boolean touchEnabled) {
        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        // With touchEnabled false the chart ignores every gesture, including tapping to highlight
        // a value.
        lineChart.setTouchEnabled(touchEnabled);
        lineChart.setDrawGridBackground(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        lineChart.getAxisRight().setEnabled(false);
    }

    /** Puts builder's lines on lineChart, keeping the chart's own axis settings. */
    public static void setLineChartData(LineChart lineChart, LineChartView.Builder builder) {
        // Only the data is replaced here, so the styling set by initLineChart stays in place.
        LineChartView.applyData(lineChart, builder);
    }

    /** What a pie shows. */
    public static class PieBuilder {
        /**
         * Boxed types let null mean "not set", which is how setPieData tells an unset option from
         * a value of 0.
         */
        private List<PieEntry> data;
        private List<Integer> colors;
        private Float holeRadius;
        private Float centerSize;
        private Integer centerTextColor;
        private CharSequence centerText;

        public PieBuilder data(List<PieEntry> data) {
            this.data = data;
            return this;
        }

        public PieBuilder colors(List<Integer> colors) {
            this.colors = colors;
            return this;
        }

        public PieBuilder HoleRadius(float holeRadius) {
            this.holeRadius = holeRadius;
            return this;
        }

        public PieBuilder CenterSize(float centerSize) {
            this.centerSize = centerSize;
            return this;
        }

        public PieBuilder centerTextColor(int color) {
            this.centerTextColor = color;
            return this;
        }

        public PieBuilder CenterText(CharSequence centerText) {
            this.centerText = centerText;
            return this;
        }

        public PieBuilder build() {
            return this;
        }
    }
}
