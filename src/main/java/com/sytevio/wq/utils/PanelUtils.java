/*
 * Fills the views of a dashboard panel item from a PanelLineChartData: header texts, a bar or line
 * chart, a placeholder for missing data or permission, and a two-size count label. The bar and
 * line setups follow the same steps. Each sets the three header texts and hides the center one
 * when it is null. It sets up the chart through ChartUtil with scaling off and installs an X-axis
 * formatter, either the data's own or one that maps an index to a label. It then hands a
 * configured builder to ChartUtil to draw.
 */
package com.sytevio.wq.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.TextView;

import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.commonmodule.widge.BarChartView;
import cn.dorbetec.commonmodule.widge.LineChartView;
import cn.dorbetec.contactmodule.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.data.PanelLineChartData;

import java.util.ArrayList;

public class PanelUtils {

    /**
     * 设置柱状图
     */
    public static void setBarChartData(BaseViewHolder helper, PanelLineChartData data) {
        helper.setText(R.id.tv_left, data.getLeftString());
        helper.setText(R.id.tv_center, data.getCenterString());
        helper.setText(R.id.tv_right, data.getRightString());
        // With a null center string only the left and right labels stay visible.
        helper.setGone(R.id.tv_center, data.getCenterString() == null);

        // The tab layout is shown only when isTab is true.
        helper.setGone(R.id.tablayout, !data.isTab());
        BarChart barChart = helper.getView(R.id.bar_chart);
        ChartUtil.initBarChart(barChart);
        barChart.setScaleEnabled(false);

        BarChartView.Builder builder = new BarChartView.Builder();
        builder.colors(Color.parseColor("#00b589")).data(data.getBarValues()).topShowEnable(false);

        // Without a custom formatter, each X-axis value is used as an index into the bar values.
        if (null == data.getxValueFormatter()) {
            barChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // An index at or past the list size gets an empty label; otherwise the entry's
                    // getData is shown. For example, with 3 bars, 2.0 shows the third entry and
                    // 3.0 shows "".
                    if (value >= data.getBarValues().size()) {
                        return "";
                    } else {
                        return String.valueOf(data.getBarValues().get((int) value).getData());
                    }
                }
            });
        } else {
            barChart.getXAxis().setValueFormatter(data.getxValueFormatter());
        }
        ChartUtil.setBarChartData(barChart, builder);
    }

    /**
     * 设置折线图
     */
    public static void setLineChartData(BaseViewHolder helper, PanelLineChartData data) {
        helper.setText(R.id.tv_left, data.getLeftString());
        helper.setText(R.id.tv_center, data.getCenterString());
        helper.setText(R.id.tv_right, data.getRightString());
        helper.setGone(R.id.tv_center, data.getCenterString() == null);
        LineChart lineChart = helper.getView(R.id.line_chart);
        ChartUtil.initLineChart(lineChart, false);
        lineChart.setScaleEnabled(false);
        // Forcing exactly 7 evenly spaced labels can put labels at fractional positions, which the
        // int cast below truncates to an index.
        lineChart.getXAxis().setLabelCount(7, true);
        //X轴
        if (null == data.getxValueFormatter()) {
            lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // This uses the same index mapping as the bar chart, but over the getxValues
                    // label strings.
                    if (value >= data.getxValues().size()) {
                        return "";
                    } else {
                        return data.getxValues().get((int) value);
                    }
                }
            });
        } else {
            lineChart.getXAxis().setValueFormatter(data.getxValueFormatter());
        }
        LineChartView.Builder builder = new LineChartView.Builder();
        LineDataSet ds = LineChartView.getLineDataSet(data.getValues(), "", Color.parseColor("#00b589"));
        // The line is drawn as a horizontal bezier curve instead of straight segments.
        ds.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(ds);
        builder.dataSet(dataSets).mark(true);
        ChartUtil.setLineChartData(lineChart, builder);
    }

    public static void setDataPermission(BaseViewHolder helper, boolean hasData, boolean isPermission, String msg) {
        // The two calls toggle in opposite directions, so either the content container or the
        // abnormal layout is visible, never both.
        helper.setGone(R.id.abnormalLayout, hasData);
        helper.setGone(R.id.container, !hasData);
        if (!hasData) {
            // With permission but no data, the caller's message is shown; without permission, the
            // fixed "no permission" text is shown.
            helper.setText(R.id.abnormalDesc, isPermission ? msg : "暂无权限");
            TextView textView = helper.getView(R.id.abnormalDesc);

            Drawable drawable = isPermission ? SytevioApplication.getInstance().getResources().getDrawable(R.drawable.bg_panel_no_data) : SytevioApplication.getInstance().getResources().getDrawable(R.drawable.icon_panel_no_permission);
            // setCompoundDrawables draws using the drawable's bounds, so they are set here to its
            // minimum size; without this the icon has no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            // The icon goes in the top slot, above the description text.
            textView.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * Builds "count + people, line break, eType". The count is set at size 24 in the given color
     * and the people part at size 12 in gray, while eType stays unstyled. For example, count "12"
     * and people "p" give range 0–2 and range 2–3. An unparsable color string makes
     * Color.parseColor throw.
     */
    public static SpannableString getContent(String count, String people, String eType, String color) {
        String firstStr = count;
        String secondStr = people;
        String threeStr = eType;
        String showStr = firstStr + secondStr + "\r\n" + threeStr;
        SpannableString spannableString = new SpannableString(showStr);
        spannableString = SpannableUtil.setFontSizeColor(spannableString, 0, firstStr.length(),
                24, Color.parseColor(color));
        spannableString = SpannableUtil.setFontSizeColor(spannableString, firstStr.length(), firstStr.length() + secondStr.length(), 12, Color.parseColor("#666666"));
        return spannableString;
    }
}
