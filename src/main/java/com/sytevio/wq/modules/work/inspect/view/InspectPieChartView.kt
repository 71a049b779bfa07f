/*
 * Shows a PieChart in a vertical LinearLayout, with an optional grid of custom legend items
 * beneath it. Every constructor calls init, which adds the chart as child 0 with weight 1 so it
 * takes the height the legend leaves free. setData draws the Builder's entries in its colours as
 * percentages, with no labels or values. When legends are given, setData also replaces any earlier
 * legend RecyclerView at child 1 with a new one that uses the single shared adapter.
 */
package com.sytevio.wq.modules.work.inspect.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.zz.construction.base.kt.model.Legend
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.sytevio.wq.modules.work.inspect.adapter.InspectPieChartLegendAdapter

/**
 * 饼图组件
 */
class InspectPieChartView : LinearLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Built on first access, which happens in init. Touch, rotation and the built-in legend are
     * turned off, so the chart only displays and relies on the custom legend below it.
     */
    private val pieChartView by lazy {
        PieChart(context).apply {
            //无数据时显示的文字
            setNoDataText("数据加载中")
            //不显示图表的描述
            description.isEnabled = false
            //设置中间洞的大小
            holeRadius = 60f
            setDrawEntryLabels(false)
            setUsePercentValues(true)
            //设置是否可以通过手动转动内容
            isRotationEnabled = false
            //触摸
            setTouchEnabled(false)
            //设置Y轴动画
            animateY(1000)
            //是否显示 Legend（不显示采用底部自定义Legend）
            legend.isEnabled = false
            setExtraOffsets(30f, 0f, 30f, 0f)
        }
    }

    /**
     * One adapter instance serves every legend RecyclerView that setData creates, and each new
     * list view is attached to it again.
     */
    private val legendAdapter by lazy {
        InspectPieChartLegendAdapter()
    }

    private fun init() {
        orientation = VERTICAL
        //添加PieChart
        addView(
            pieChartView, LayoutParams(
                LayoutParams.MATCH_PARENT, 0
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                weight = 1f
            }
        )
    }

    fun setData(builder: Builder) {
        // An empty label is enough because the chart's own legend is disabled.
        val dataSet = PieDataSet(builder.entries, "")
        dataSet.sliceSpace = 1f
        dataSet.selectionShift = 5f
        //设置显示颜色
        dataSet.colors = builder.colors
        builder.entries?.forEach {
            it.value
        }

        val pieData = PieData(dataSet)
        pieData.setDrawValues(false)
        pieChartView.data = pieData
        // Clears any slice left highlighted from earlier data before redrawing.
        pieChartView.highlightValues(null)
        pieChartView.invalidate()


        //设置图例属性
        if (!builder.legends.isNullOrEmpty()) {
            // A second child can only be a legend from an earlier call, so removing it stops
            // repeated calls from stacking legends. When legends are null or empty, this branch is
            // skipped and any earlier legend stays on screen.
            if (childCount == 2) {
                //展示过了
                removeViewAt(1)
            }
            val recyclerView = RecyclerView(context)
            // The span count is 2 for more than one legend and 1 otherwise. For example, 5 legends
            // give two columns in 3 rows, and 1 legend gives one column. A count of 0 cannot reach
            // here.
            recyclerView.layoutManager = GridLayoutManager(
                recyclerView.context,
                if ((builder.legends?.size ?: 0) > 1) 2 else (builder.legends?.size ?: 0)
            )
            recyclerView.adapter = legendAdapter
            addView(
                recyclerView,
                LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            )
            legendAdapter.setList(builder.legends)
        }
    }

    /**
     * Fluent holder for setData's input; each chain method stores its list and returns the same
     * Builder.
     */
    class Builder {
        /**
         * 需要数据源
         */
        var entries: List<PieEntry>? = null

        /**
         * 颜色数组
         */
        var colors: List<Int>? = null

        /**
         * 图例数组
         */
        var legends: List<Legend>? = null

        /**
         * 标题
         */
        var title: String? = null

        fun data(entries: List<PieEntry>): Builder {
            this.entries = entries
            return this
        }

        fun colors(colors: List<Int>): Builder {
            this.colors = colors
            return this
        }

        fun legend(legends: List<Legend>): Builder {
            this.legends = legends
            return this
        }
    }
}
