/*
 * Shows a pie chart that fills the remaining height, with an optional grid of legend entries below
 * it. Callers fill a Builder with entries, colors and legends and pass it to setData. setData
 * rebuilds the chart data and, when legends are given, swaps in a new legend list that uses the
 * one shared adapter. The chart's own legend, description, touch and entry labels are turned off,
 * so the legend list is the only key to the slices.
 */
package cn.dorbetec.inspect.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorbetec.inspect.adapter.InspectPieChartLegendAdapter
import cn.dorbetec.zz.construction.base.kt.model.Legend

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

class InspectPieChartView : LinearLayout {

    /**
     * Each constructor calls init() in its body, which runs after the property initializers, so
     * the lazy delegates exist by then.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private val pieChartView by lazy {
        PieChart(context).apply {
            setNoDataText("数据加载中")
            description.isEnabled = false
            // The hole covers 60 percent of the radius, so the chart draws as a ring.
            holeRadius = 60f
            setDrawEntryLabels(false)
            setUsePercentValues(true)
            isRotationEnabled = false
            setTouchEnabled(false)
            animateY(1000)
            legend.isEnabled = false
            setExtraOffsets(30f, 0f, 30f, 0f)
        }
    }

    private val legendAdapter by lazy {
        InspectPieChartLegendAdapter()
    }

    private fun init() {
        orientation = VERTICAL
        // A height of 0 with weight 1 lets the chart take whatever height the legend list leaves.
        val layoutPieView = LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            weight = 1f
        }
        addView(pieChartView, layoutPieView)
    }

    fun setData(builder: Builder) {
        val pieEntries = builder.entries
        val dataSet = PieDataSet(pieEntries, "")
        dataSet.sliceSpace = 1f
        dataSet.selectionShift = 5f
        dataSet.setColors(builder.colors)
        pieEntries?.forEach {
            it.value
        }
        val data = PieData(dataSet)
        data.setDrawValues(false)
        pieChartView.data = data
        // Clearing highlights before invalidating means the new data draws with no leftover
        // selected slice.
        pieChartView.highlightValues(null)
        pieChartView.invalidate()

        val legends = builder.legends
        // Null or empty legends return here, which leaves any legend list from an earlier call in
        // place.
        if (legends.isNullOrEmpty()) return
        // Replace any legend list added by a previous call
        if (childCount == 2) removeViewAt(1)
        val recyclerView = RecyclerView(context).apply {
            // One legend gives a single column and two or more give two columns, so 5 legends lay
            // out as 3 rows.
            layoutManager = GridLayoutManager(context, if ((builder.legends?.size ?: 0) <= 1) (builder.legends?.size ?: 0) else 2)
            adapter = legendAdapter
        }
        val layoutLegend = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        addView(recyclerView, layoutLegend)
        legendAdapter.setList(builder.legends)
    }

    class Builder {
        var title: String? = null
        var entries: List<PieEntry>? = null
        var colors: List<Int>? = null
        var legends: MutableList<Legend>? = null

        fun legend(legends: MutableList<Legend>): Builder {
            this.legends = legends
            return this
        }

        fun data(entries: List<PieEntry>): Builder {
            this.entries = entries
            return this
        }

        fun colors(colors: List<Int>): Builder {
            this.colors = colors
            return this
        }
    }
}
