/*
 * Hosts an MPAndroidChart PieChart drawn as a ring, with value labels outside the slices joined to
 * them by polylines. Every constructor calls init(), which adds the lazily created chart centred
 * at a fixed 150dp height and full width. Callers fill a Builder with entries, colours and centre
 * text and pass it to setData. setData builds the data set, sums the entry values for the label
 * formatter and redraws the chart.
 */
package cn.dorbetec.zz.construction.base.kt.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import cn.dorbetec.zz.construction.base.kt.chart.PiePolyLineFormatter
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.sytevio.wq.component.utils.ComponentInitUtil

/**
 * 既有饼图 又有pie chart比例的自定义view
 */
class PiePolyLineChartView : FrameLayout {

    /**
     * Lazy, but first touched in init(), so the chart is built and its one-second Y animation is
     * requested as soon as the view is constructed, before any data arrives; until setData runs it
     * shows the no-data text.
     */
    private val pieChart by lazy {
        PieChart(context).also {
            it.setNoDataText("数据加载中")

            it.description.isEnabled = false

            it.setDrawEntryLabels(false)

            // 表示使用占比
            it.isUsePercentValues = true

            // 不允转动 和触碰
            it.isRotationEnabled = false
            it.isTouchEnabled = false


            // 内侧空心园的半径
            it.holeRadius = 80f

            // 加载动画时间
            it.animateY(1000)

            // 是否显示内侧注解图标具体把
            it.legend.setDrawInside(true)
            // 关闭注解图例
            it.legend.isEnabled = false

            // 内容区域四边的距离
            it.minOffset = 15f

        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        addView(
            pieChart,
            LayoutParams(LayoutParams.MATCH_PARENT, ComponentInitUtil.dip2px(150f)).also { it.gravity = Gravity.CENTER }
        )
    }

    fun setData(builder: Builder) {

        pieChart.centerText = builder.centerText

        val dataSet = PieDataSet(builder.entries, "")
        dataSet.sliceSpace = 0f
        dataSet.selectionShift = 5f

        dataSet.colors = builder.colors

        // Starts the first polyline segment at the slice's outer edge; with lengths 0.2 and 0.3
        // the second segment is longer than the first.
        dataSet.valueLinePart1OffsetPercentage = 100f //百分比

        dataSet.valueLinePart1Length = 0.2f //第一根线长度
        dataSet.valueLinePart2Length = 0.3f //第二根线长度
        dataSet.isUsingSliceColorAsValueLineColor = true
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

        // Sum of the raw entry values, handed to the formatter together with the chart; for
        // example, entries of 30 and 70 give 100, and null entries leave it at 0.
        var total = 0f
        builder.entries?.forEach { total += it.value }

        val data = PieData(dataSet)
        data.setValueFormatter(PiePolyLineFormatter(pieChart, total))

        data.setValueTextSize(11f)
        data.setValueTextColor(Color.BLACK)

        pieChart.data = data


        // Clears any slice highlighted before, so replaced data starts with nothing selected when
        // the chart redraws.
        pieChart.highlightValues(null)
        pieChart.invalidate()
    }


    class Builder {

        // 具体数据
        var entries: List<PieEntry>? = null

        // 对应数据的颜色
        var colors: List<Int>? = null

        var title: String? = null

        var centerText: SpannableString? = null


        fun data(entries: List<PieEntry>): Builder {
            this.entries = entries
            return this
        }


        fun colors(colors: List<Int>): Builder {
            this.colors = colors
            return this
        }

        fun centerText(ss: SpannableString): Builder {

            this.centerText = ss

            return this
        }

    }
}
