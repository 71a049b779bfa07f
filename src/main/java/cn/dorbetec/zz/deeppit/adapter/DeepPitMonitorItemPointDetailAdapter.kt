/*
 * Renders the detail of one measuring point as a mixed list of two row types. Type 0 rows are
 * title and value pairs, and the value may carry a right arrow. Type 1 rows are line charts. The
 * init block registers one layout per type, and convert branches on itemType. A chart row converts
 * item.data into PanelLineChartData with transform, sets up the axes and formatters, and hands the
 * single data set to ChartUtil at the end.
 */
package cn.dorbetec.zz.deeppit.adapter

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

import cn.dorbetec.commonmodule.utils.ChartUtil
import cn.dorbetec.commonmodule.widge.LineChartView
import cn.dorbetec.zz.deeppit.data.UiMonitorPointData
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseMultiItemQuickAdapter
import cn.dorbetec.zz.kt.extension.setDrawableOrEmpty
import cn.dorbetec.zz.kt.extension.transform

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.sytevio.wq.data.PanelLineChartData
import com.sytevio.wq.modules.work.R

/**
 * 详情测点对应内容
 */
class DeepPitMonitorItemPointDetailAdapter : XBaseMultiItemQuickAdapter<UiMonitorPointData, BaseViewHolder>() {

    /**
     * These type ids must match the itemType values set on UiMonitorPointData, because convert
     * handles only 0 and 1.
     */
    init {
        addItemType(0, R.layout.item_deeppit_monitor_point_content)
        addItemType(1, R.layout.item_deeppit_monitor_point_chart)
    }

    override fun convert(holder: BaseViewHolder, item: UiMonitorPointData) {
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.tvTitle, item.title)
                    .setText(R.id.tvContent, item.desc)
                // The flag tells setDrawableOrEmpty whether to show the arrow or clear it. Calling
                // it in both branches resets a recycled row that was last used with the other
                // setting.
                if (item.arrow) {
                    holder.getView<TextView>(R.id.tvContent).setDrawableOrEmpty(true,R.drawable.arrow_right)
                }else{
                    holder.getView<TextView>(R.id.tvContent).setDrawableOrEmpty(false,R.drawable.arrow_right)
                }
                holder.getView<TextView>(R.id.tvContent).gravity = Gravity.END
            }

            1 -> {
                val lineChart  = holder.getView<LineChart>(R.id.lineChart)
                holder.setText(R.id.tvTitle, item.title)
                    .setText(R.id.tvDesc, item.desc)
                    .setText(R.id.tvUnit, item.unit)
                // data is null when item.data is null. Every later use goes through safe calls, so
                // the chart is still built, with zero labels and an axis minimum of 0.
                val data = item.data?.transform<PanelLineChartData>()
                ChartUtil.initLineChart(lineChart,true)
                lineChart.setScaleEnabled(false)
                // The label count is forced to the number of x values, so each point gets exactly
                // one category label.
                lineChart.getXAxis().setLabelCount(data?.getxValues()?.size?:0,true)
                if (data?.getxValueFormatter() ==null) {
                    lineChart.getXAxis().valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return when {
                                // An x value of -1 shows the first label, and values at or past
                                // the label count show blank. Other values index the list after
                                // truncation to Int. For example, with labels [a, b, c], 1.7 shows
                                // b and 3 shows blank.
                                value == -1f -> data?.getxValues()?.get(0).orEmpty()
                                value >= (data?.getxValues()?.size ?: 0) -> ""
                                else -> data?.getxValues()?.get(value.toInt()).orEmpty()
                            }
                        }
                    }
                }else{
                    lineChart.getXAxis().valueFormatter = data.getxValueFormatter()
                }
                val builder: LineChartView.Builder = LineChartView.Builder()
                // The labels are rotated to -60 degrees, and the extra bottom offset of 10 leaves
                // room below the axis for the slanted text.
                lineChart.getXAxis().labelRotationAngle = -60f
                lineChart.extraBottomOffset = 10f
                // This call comes after setScaleEnabled(false), so it turns horizontal zoom back
                // on while vertical zoom stays off.
                lineChart.setScaleXEnabled(true)
                lineChart.setScaleYEnabled(false)
                val axisLeft = lineChart.getAxisLeft()
                // The left axis starts at the smallest y value, or at 0 when there are no values.
                // For example, y values 3.2, 1.5 and 4 give a minimum of 1.5.
                axisLeft.axisMinimum = data?.values?.minByOrNull { it.y }?.y?:0F
                // A single data set is drawn in a fixed green with straight segments. The builder
                // carries it, with mark(true), into ChartUtil.setLineChartData, which applies
                // everything to the chart last.
                val lineDataSet = LineChartView.getLineDataSet(data?.values, "", Color.parseColor("#00b589"))
                lineDataSet.mode = LineDataSet.Mode.LINEAR
                val lineDataSets = ArrayList<ILineDataSet>()
                lineDataSets.add(lineDataSet)
                builder.dataSet(lineDataSets).mark(true)
                ChartUtil.setLineChartData(lineChart, builder)
            }
        }
    }

}
