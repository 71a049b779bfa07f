package cn.dorbetec.zz.construction.base.kt.chart

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

/**
 * Labels of a pie chart whose values are drawn outside the slices on lines: each slice shows its
 * value and its share of [total] (or the chart's own percentage when it uses percent values),
 * with the slice's label below.
 */
class PiePolyLineFormatter(private val pieChart: PieChart?, private val total: Float) : ValueFormatter() {

    private val format = DecimalFormat("###,###,##0.0")

    override fun getFormattedValue(value: Float): String = "${format.format(percent(value))}%"

    override fun getPieLabel(value: Float, pieEntry: PieEntry?): String {
        val raw = pieEntry?.value ?: value
        return "${removeZero(raw)}  ${format.format(percent(value))}%\n${pieEntry?.label ?: ""}"
    }

    private fun percent(value: Float): Float = when {
        pieChart?.isUsePercentValues == true -> value
        total > 0f -> value / total * 100f
        else -> 0f
    }

    private fun removeZero(value: Float): String =
        if (value == value.toLong().toFloat()) value.toLong().toString() else value.toString()
}
