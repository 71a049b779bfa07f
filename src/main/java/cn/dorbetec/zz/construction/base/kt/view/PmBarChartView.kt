/*
 * Shows a vertical stack of an optional title, an MPAndroidChart BarChart that takes the remaining
 * height, and, once legends are given, a grid of legend rows below it. Callers fill a Builder and
 * pass it to setData. On the first call setData creates the bar data. On later calls it only swaps
 * the values in the chart's existing first data set. It then limits horizontal zoom and shows the
 * title and legends. The chart and the legend adapter are created lazily and reused for the life
 * of the view, so repeated setData calls update the same widgets.
 */
package cn.dorbetec.zz.construction.base.kt.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorbetec.zz.construction.base.kt.model.Legend
import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.sytevio.wq.modules.work.R

import kotlin.math.min

class PmBarChartView : LinearLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Lazy, but first touched in init(), so the chart exists before any setData call. The left
     * axis starts at zero with about five labels. The right axis, built-in legend and description
     * are off because the title view and legend list take their place.
     */
    private val barChartView by lazy {
        BarChart(context).apply {
            this.setNoDataText("数据加载中")
            this.description.isEnabled = false
            this.setMaxVisibleValueCount(40)
            this.setPinchZoom(false)
            this.setDrawGridBackground(false)
            this.setDrawBarShadow(false)
            this.setDrawValueAboveBar(true)
            this.setHighlightFullBarEnabled(false)
            this.axisRight.isEnabled = false
            this.axisLeft.setLabelCount(5, false)
            this.axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            this.axisLeft.axisMinimum = 0f
            this.legend.isEnabled = false
            this.setExtraOffsets(10f, 10f, 10f, 10f)
        }
    }

    /**
     * Set in init() and hidden until setData receives a non-empty title.
     */
    private var titleView: TextView? = null

    private val legendAdapter by lazy {
        BarChartLegendAdapter()
    }

    /**
     * Child order is fixed here: the title is index 0 and the chart index 1. setData relies on
     * these indices when it replaces the legend list. The chart gets height 0 with weight 1 so it
     * fills whatever height the title and legends leave.
     */
    private fun init() {
        orientation = VERTICAL
        titleView = TextView(context).apply {
            this.visibility = GONE
        }
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            this.gravity = Gravity.CENTER_HORIZONTAL
        })
        addView(barChartView, LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
            this.gravity = Gravity.CENTER_HORIZONTAL
            this.weight = 1f
        })
    }


    fun setData(builder: Builder) {
        // The x axis is reconfigured on every call. Granularity 1 and a label count equal to the
        // entry count give one rotated label per bar. Null entries give a label count of 0.
        barChartView.xAxis.apply {
            this.labelRotationAngle = -60f
            this.position = XAxis.XAxisPosition.BOTTOM
            this.setDrawGridLines(false)
            this.granularity = 1f
            this.setLabelCount(builder.entries?.size ?: 0)
            builder.xAxisValueFormatter?.let {
                this.valueFormatter = it
            }
        }
        // Reuse path: only the entry values are replaced, so colours and the bar value formatter
        // from the first call stay in effect. Both notify calls are needed for the chart to
        // recompute its ranges.
        if (barChartView.data != null && barChartView.data.dataSetCount > 0) {
            (barChartView.data.getDataSetByIndex(0).transform<BarDataSet>()).apply {
                this?.values = builder.entries
            }
            barChartView.data.notifyDataChanged()
            barChartView.notifyDataSetChanged()
        } else {
            // First-time path: a single unlabelled data set, coloured from builder.colors in entry
            // order, with bars a quarter of one x unit wide.
            BarDataSet(builder.entries, "").apply {
                builder.barValueFormatter?.let { this.valueFormatter = it }
                this.setDrawIcons(false)
                this.valueTextSize = 10f
                this.setColors(builder.colors)
            }.run {
                BarData(listOf(this) as List<IBarDataSet>?).run {
                    this.barWidth = 0.25f
                    barChartView.data = this
                }
            }
        }
        // Pads the x range by half a bar on each side so the first and last bars are not cut off.
        barChartView.setFitBars(true)
        builder.entries?.let {
            // With more than 6 entries the x scale is pinned to size/7, so about seven bars fit
            // the width and the rest are reached by scrolling. For example, 14 entries give scale
            // 2, showing half the range. With 6 or fewer, no limit is set here and any earlier
            // limit remains.
            if (it.size > 6) {
                barChartView.viewPortHandler.setMinMaxScaleX(it.size / 7f, it.size / 7f)
            }
        }
        barChartView.invalidate()
        // A null or empty title leaves the title view as it was.
        builder.title?.let {
            if (it.isNotEmpty()) {
                titleView?.setVisibility(true)
                titleView?.text = it
            }
        }
        // Null or empty legends keep any legend list from an earlier call. The grid uses at most 4
        // columns: 3 legends make one row of 3, and 10 legends make 4 columns over 3 rows.
        builder.legends?.let {
            if (it.isNotEmpty()) {
                // Child 0 is the title and child 1 the chart, so a third child is the legend list
                // from an earlier call; dropping it stops legends stacking up.
                if (childCount == 3) {
                    removeViewAt(2)
                }
                addView(RecyclerView(context).apply {
                    layoutManager = GridLayoutManager(context, min(4, it.size))
                    adapter = legendAdapter
                }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    this.gravity = Gravity.CENTER_HORIZONTAL
                })
                legendAdapter.setList(builder.legends)
            }
        }
    }

    /**
     * Plain mutable holder whose setters return the builder for chaining. Each field may stay
     * null, and setData treats null as "not supplied".
     */
    class Builder {

        var title: String? = null

        var legends: List<Legend>? = null

        var entries: List<BarEntry>? = null

        var colors: List<Int>? = null

        var xAxisValueFormatter: ValueFormatter? = null

        var barValueFormatter: ValueFormatter? = null

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun legend(legends: List<Legend>): Builder {
            this.legends = legends
            return this
        }

        fun data(entries: List<BarEntry>): Builder {
            this.entries = entries
            return this
        }

        fun colors(colors: List<Int>): Builder {
            this.colors = colors
            return this
        }

        fun xAxisValueFormatter(formatter: ValueFormatter?): Builder {
            this.xAxisValueFormatter = formatter
            return this
        }

        fun barValueFormatter(formatter: ValueFormatter?): Builder {
            this.barValueFormatter = formatter
            return this
        }
    }

    /**
     * Binds each legend to the TextView in common_textview, with 12sp text and horizontal padding.
     * A solid drawable in the legend's colour (0 when the colour is null) is built by
     * QuickDrawable and passed to drawableStart for that view.
     */
    internal class BarChartLegendAdapter : BaseQuickAdapter<Legend, BaseViewHolder>(R.layout.common_textview) {

        override fun convert(holder: BaseViewHolder, item: Legend) {
            QuickDrawable().setSolidColor(item.color ?: 0).build().run {
                val view = holder.getView<TextView>(R.id.textView)
                view.setPadding(Dp.dp_10, 0, Dp.dp_10, 0)
                view.textSize = 12f
                view.setTextOrGone(item.name)
                this.drawableStart(view)
            }
        }
    }
}
