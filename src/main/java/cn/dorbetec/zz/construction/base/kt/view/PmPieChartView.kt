/*
 * Shows an MPAndroidChart PieChart as a thin ring next to or above a legend list, depending on the
 * layout's orientation. setData rebuilds the pie data from a Builder on every call, applies the
 * Builder's extra offsets and replaces the legend list when legends are given. The chart and the
 * legend adapter are created lazily and reused for the life of the view.
 */
package cn.dorbetec.zz.construction.base.kt.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorbetec.zz.construction.base.kt.model.Legend
import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.sealed.Dp

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.sytevio.wq.modules.work.R

class PmPieChartView : LinearLayout {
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
     * A hole radius of 80 percent leaves a ring 20 percent of the radius wide. Touch and rotation
     * are off, so the chart is static. Percent mode is on, but setData turns value drawing off, so
     * no numbers appear on the slices.
     */
    private val pieChartView by lazy {
        PieChart(context).apply {
            this.setNoDataText("数据加载中")
            this.description.isEnabled = false
            this.holeRadius = 80f
            this.setDrawEntryLabels(false)
            this.setUsePercentValues(true)
            this.isRotationEnabled = false
            this.setTouchEnabled(false)
            this.animateY(1000)
            this.legend.isEnabled = false
        }
    }

    private val legendAdapter by lazy {
        PieChartLegendAdapter()
    }

    /**
     * Orientation is read once at construction. The attribute-taking constructors let LinearLayout
     * apply an XML orientation first, while the one-argument constructor keeps the horizontal
     * default. A vertical layout gives the chart the leftover height and a horizontal one the
     * leftover width. Changing the orientation later does not update these params.
     */
    private fun init() {
        if (orientation == VERTICAL) {
            addView(pieChartView, LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
                this.gravity = Gravity.CENTER_HORIZONTAL
                this.weight = 1f
            })
        } else {
            addView(pieChartView, LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                this.gravity = Gravity.CENTER_VERTICAL
                this.weight = 1f
            })
        }
    }

    /**
     * New PieDataSet and PieData objects are built on each call, so entries and colours always
     * come from this builder. A null centre text clears any previous one.
     */
    fun setData(builder: Builder) {
        pieChartView.centerText = builder.centerSpanText
        builder.entries.let {
            var entryTotal = 0f
            PieDataSet(builder.entries, "").apply {
                this.sliceSpace = 1f
                this.selectionShift = 5f
                this.colors = builder.colors
                it?.forEach {
                    entryTotal += it.value
                }
            }.let { PieData(it) }.run {
                //百分比
                this.setDrawValues(false)
                pieChartView.data = this
            }
        }
        // Clears a highlight left over from earlier data before redrawing.
        pieChartView.highlightValues(null)
        // The defaults (30, 0, 30, 0) leave horizontal room around the ring when the caller never
        // set offsets.
        pieChartView.setExtraOffsets(builder.pileLeft, builder.pileTop, builder.pileRight, builder.pileBottom)
        pieChartView.invalidate()
        // The chart is child 0, so a second child can only be the legend list from an earlier
        // call. Removing it keeps a single list. Null or empty legends leave any earlier list in
        // place.
        builder.legends?.let {
            if (it.isNotEmpty()) {
                if (childCount == 2) {
                    removeViewAt(1)
                }
                addView(RecyclerView(context).apply {
                    // Vertical: a grid of 2 columns below the chart (1 column for a single
                    // legend). Horizontal: a single-column list beside the chart, centred
                    // vertically.
                    layoutManager = if (orientation == LinearLayout.VERTICAL) {
                        GridLayoutManager(context, if (it.size > 1) 2 else it.size)
                    } else {
                        LinearLayoutManager(context)
                    }
                    adapter = legendAdapter
                }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    this.gravity = if (orientation == HORIZONTAL) Gravity.CENTER_VERTICAL else Gravity.CENTER_HORIZONTAL
                })
                legendAdapter.setList(builder.legends)
            }
        }
    }

    /**
     * Mutable holder whose setters return the builder for chaining. The offset fields start at the
     * same defaults used by setExtraOffsets.
     */
    class Builder {
        var centerSpanText: SpannableString? = null
        var legends: List<Legend>? = null
        var entries: List<PieEntry>? = null
        var colors: List<Int>? = null
        var pileLeft: Float = 30f
        var pileTop: Float = 0f
        var pileRight: Float = 30f
        var pileBottom: Float = 0f
        var title: String? = null

        fun centerSpanText(centerSpanText: SpannableString): Builder {
            this.centerSpanText = centerSpanText
            return this
        }

        fun legend(legends: List<Legend>): Builder {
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

        /**
         * 设置偏移量
         */
        fun setExtraOffsets(
                pileLeft: Float = 30f,
                pileTop: Float = 0f,
                pileRight: Float = 30f,
                pileBottom: Float = 0f
        ): Builder {
            this.pileLeft = pileLeft
            this.pileTop = pileTop
            this.pileRight = pileRight
            this.pileBottom = pileBottom
            return this
        }
    }

    /**
     * Each row shows a 5dp oval dot in the legend's colour (0 when null) next to the name in
     * contentView, and the percent text in percentView.
     */
    class PieChartLegendAdapter : BaseQuickAdapter<Legend, BaseViewHolder>(R.layout.item_pie_chart_legend) {

        override fun convert(holder: BaseViewHolder, item: Legend) {
            QuickDrawable().setSize(Dp.dp_5, Dp.dp_5).setShape(GradientDrawable.OVAL).setSolidColor(item.color ?: 0).build().run {
                val view = holder.getView<TextView>(R.id.contentView)?.apply { setTextOrGone(item.name) }
                drawableStart(view)
                holder.setText(R.id.percentView, item.percent)
                holder.setText(R.id.percentView, item.percent)
            }
        }
    }
}
