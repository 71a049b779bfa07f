package cn.dorbetec.commonmodule.utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The stacked bar charts of the statistics screens: one bar per x, its parts coloured and named
 * in the order of the entries' values.
 */
public class BarChartUtil {

    /** Bars with the x labels below, no description, no grid on x, no right axis, the legend shown. */
    public static void init(BarChart barChart) {
        barChart.getDescription().setEnabled(false);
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

    /** Shows entries as stacked bars, the parts in colors and named by labels. */
    public static void setData(BarChart barChart, List<BarEntry> entries, int[] colors, String[] labels) {
        BarDataSet set = new BarDataSet(entries == null ? new ArrayList<BarEntry>() : entries, "");
        set.setColors(colors);
        set.setStackLabels(labels);
        set.setDrawValues(false);
        barChart.setData(new BarData(set));
        barChart.invalidate();
    }
}
