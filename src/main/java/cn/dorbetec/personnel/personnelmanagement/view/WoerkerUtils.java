/*
 * Parses minute-precision timestamps in a fixed GMT+8 zone and fills an MPAndroidChart line chart
 * with daily attendance rates. setLineChartData builds the chart entries and their month/day
 * labels in one pass, then configures the chart and hands the data set to ChartUtil.
 */
package cn.dorbetec.personnel.personnelmanagement.view;

import android.graphics.Color;

import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.commonmodule.widge.LineChartView;
import cn.dorbetec.personnel.personnelmanagement.data.WorkRcordDate;
import cn.dorbetec.personnel.personnelmanagement.data.WorkStaticsRate;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class WoerkerUtils {
    /**
     * Returns epoch milliseconds. If the text doesn't match yyyy-MM-dd HH:mm, for example a date
     * with no time part, it prints the stack trace and returns null.
     */
    public static Long parseDateLong(String date) {
        try {
            return getFormatter("yyyy-MM-dd HH:mm").parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  null;
    }
    /**
     * Creates a new SimpleDateFormat on each call, because instances hold mutable parse state and
     * must not be shared across threads.
     */
    public static SimpleDateFormat getFormatter(String formatter) {
        SimpleDateFormat myFmt = new SimpleDateFormat(formatter);
        myFmt.setTimeZone(getDefaultTimeZone());

        return myFmt;
    }
    /**
     * A fixed offset with no daylight saving, so parsed values don't depend on the device's time
     * zone.
     */
    public static TimeZone getDefaultTimeZone() {
        return TimeZone.getTimeZone("GMT+8");
    }


    public static void setLineChartData(List<WorkStaticsRate> dataList , LineChart chartRate  ){

        List<String> xValues = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();

        // Each entry uses its list index as x and its attendance rate as y. The axis formatter
        // uses the same index to find the label, so xValues and entries must keep the same length
        // and order. An empty list gives a chart with no points.
        for(int i = 0; i < dataList.size(); i ++){
            WorkStaticsRate info = dataList.get(i);
            WorkRcordDate date = info.getRecordDate();
            xValues.add(date.getMonthValue()+"/"+date.getDayOfMonth());
            entries.add(new Entry(i  ,info.getAttendanceRate(),
                   String.format(" 日期: %s \n 出勤: %s \n 在场: %s \n 出勤率: %s",info.getDate(),info.getAttendanceCount() + "",info.getPresentCount() + "", info.getAttendanceRate() + "%")));
        }

        ChartUtil.initLineChart(chartRate,false);
        chartRate.setScaleEnabled(false);
        // Forcing 7 evenly spaced labels can place them at fractional x values, which the cast
        // below truncates. With three points spanning 0 to 2, the label at about 0.33 repeats
        // index 0's text.
        chartRate.getXAxis().setLabelCount(7,true);
        chartRate.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

               return  value >= xValues.size() ? "" : xValues.get((int)value);
            }
        });
        LineChartView.Builder builder = new LineChartView.Builder();
        LineDataSet dataSet = LineChartView.getLineDataSet(entries,"", Color.parseColor("#00b589"));
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(dataSet);
        builder.dataSet(iLineDataSets).
                mark(true);
        ChartUtil.setLineChartData(chartRate,builder);
    }
}
