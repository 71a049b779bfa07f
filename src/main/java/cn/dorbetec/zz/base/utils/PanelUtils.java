package cn.dorbetec.zz.base.utils;

import android.text.SpannableString;

import cn.dorbetec.contactmodule.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.sytevio.wq.data.PanelLineChartData;

/**
 * Binds the chart rows of the work panels. The rows share their layout and binding with
 * {@link com.sytevio.wq.utils.PanelUtils}, so these calls hand over to it; setMarkBarChart adds a
 * marker that shows the tapped bar's value.
 */
public class PanelUtils {

    /**
     * 设置柱状图
     */
    public static void setBarChartData(BaseViewHolder helper, PanelLineChartData data) {
        com.sytevio.wq.utils.PanelUtils.setBarChartData(helper, data);
    }

    /**
     * 设置柱状图，点选柱子时以 markView 显示其数值
     */
    public static void setMarkBarChart(BaseViewHolder helper, PanelLineChartData data, MarkerView markView) {
        com.sytevio.wq.utils.PanelUtils.setBarChartData(helper, data);
        BarChart barChart = helper.getView(R.id.bar_chart);
        markView.setChartView(barChart);
        barChart.setMarker(markView);
    }

    /**
     * 设置折线图
     */
    public static void setLineChartData(BaseViewHolder helper, PanelLineChartData data) {
        com.sytevio.wq.utils.PanelUtils.setLineChartData(helper, data);
    }

    public static void setDataPermission(BaseViewHolder helper, boolean hasData, boolean isPermission, String msg) {
        com.sytevio.wq.utils.PanelUtils.setDataPermission(helper, hasData, isPermission, msg);
    }

    public static SpannableString getContent(String count, String people, String eType, String color) {
        return com.sytevio.wq.utils.PanelUtils.getContent(count, people, eType, color);
    }
}
