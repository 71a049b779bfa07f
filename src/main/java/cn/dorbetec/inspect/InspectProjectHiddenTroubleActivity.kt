/*
 * Shows a project's hidden-trouble analysis as a pie chart of levels and a list of per-type counts
 * with progress bars. Data arrives through event() as codes: 2004 carries the pie entries, 2006
 * the total count and 2005 the per-type beans. The total from 2006 is kept in a field and read
 * when 2005 builds the bars. Bars built before the total arrives are scaled against
 * Float.MAX_VALUE and show almost nothing. Values read from WPfCommon decide whether the level
 * section is shown and which palette the pie uses.
 */
package cn.dorbetec.inspect

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.dorbetec.inspect.data.ProjectDangerAnalysisData
import cn.dorbetec.inspect.viewmodel.InspectProjectHiddenTroubleViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.transform

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.sytevio.wq.data.WPfCommon
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.data.ConstructionHks
import com.sytevio.wq.modules.work.databinding.ActivityInspectProjectHiddenTroubleBinding
import com.sytevio.wq.modules.work.view.ProgressView

import java.text.DecimalFormat

class InspectProjectHiddenTroubleActivity : BaseActivity<ActivityInspectProjectHiddenTroubleBinding>() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_inspect_project_hidden_trouble
    }

    override fun getViewModel(): InspectProjectHiddenTroubleViewModel {
        return ViewModelProvider(this).get(InspectProjectHiddenTroubleViewModel::class.java)
    }

    override fun setTitle() {
        super.setTitle()
        // The title comes from the launching intent's TITLE extra.
        initTitle(intent.getStringExtra("TITLE"))
    }

    override fun initView() {
        super.initView()
        // Defaults to 1 when unset; only the value 2 hides the level heading and chart, and every
        // other value keeps them.
        val inspectType: Int? = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Int::class.java, 1)
        if (inspectType == 2) {
            binding?.hiddenTroubleLevelTextView?.visibility = View.GONE
            binding?.hiddenTroubleLevelChartView?.visibility = View.GONE
        }
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when (code) {
            // hidden trouble levels as a pie chart
            2004 -> binding?.hiddenTroubleLevelChartView?.run {
                setNoDataText("暂无数据")
                description.isEnabled = false
                setHoleRadius(60f)  //半径
                setTransparentCircleRadius(62f) // 半透明圈
                setDrawEntryLabels(false)
                // With percent values on, the chart converts each slice to its share of the whole
                // before it is formatted.
                setUsePercentValues(true)
                animateY(1000) //设置动画
                legend.isEnabled = true
                legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                setExtraOffsets(30f, 10f, 30f, 10f)
                // A null message or an empty list goes to the fallback branch, which clears the
                // chart so its no-data text shows.
                msg?.let { transform<List<PieEntry>>(it) }?.takeIf { it.isNotEmpty() }?.let { entries ->
                    val dataset = PieDataSet(entries, "").apply {
                        sliceSpace = 0f
                        selectionShift = 5f
                        // Three colours when the flag is true, four otherwise; the library reuses
                        // colours in a cycle when there are more slices than colours.
                        val isZjxj: Boolean? = WPfCommon.getInstance().get(ConstructionHks.inspectIsZjxj, Boolean::class.java)
                        val colors = if (isZjxj == true) {
                            arrayListOf(
                                Color.parseColor("#FF6463"),
                                Color.parseColor("#FF973D"),
                                Color.parseColor("#FEC746")
                            )
                        } else {
                            arrayListOf(
                                Color.parseColor("#FF1210"),
                                Color.parseColor("#B50100"),
                                Color.parseColor("#680100"),
                                Color.parseColor("#A5ABB6")
                            )
                        }
                        setColors(
                            colors
                        )
                        valueLinePart1OffsetPercentage = 100f
                        valueLinePart1Length = .4f
                        valueLinePart2Length = .4f
                        isUsingSliceColorAsValueLineColor = true
                        setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
                    }
                    // Sum of the raw slice values, e.g. entries 3 and 1 give 4, handed to the
                    // formatter for the label percentages.
                    var totalValue = 0f
                    for (entry in entries) {
                        totalValue += entry.value
                    }
                    val data: PieData = PieData(dataset).apply {
                        setValueFormatter(PiePolyLineFormatter(totalValue))
                        setValueTextSize(11f)
                        setValueTextColor(Color.BLACK)
                    }
                    setData(data)
                    // Clears any earlier selection after the new data is set.
                    highlightValues(null)
                    invalidate()
                } ?: let {
                    setData(null)
                    invalidate()
                }

            }
            // total count used to scale the type progress bars
            2006 -> total = msg?.let { transform<Float>(it) }
            // hidden trouble counts per type
            2005 -> {
                // Removes earlier rows so a repeated 2005 event rebuilds the list instead of
                // appending to it.
                binding?.hiddenTroubleTypeLayout?.removeAllViews()
                val type = msg?.let { transform<List<ProjectDangerAnalysisData.DataBean>>(it) }
                if (type != null) {
                    for (bean in type) {
                        val view = View.inflate(this, R.layout.item_inspect_project_hidden_trouble_type, null)
                        val typeNameTextView = view.findViewById<TextView>(R.id.typeNameTextView)
                        val countTextView = view.findViewById<TextView>(R.id.countTextView)
                        val progressView = view.findViewById<ProgressView>(R.id.progressView)
                        // Only the first element of data is used, and a null list or element
                        // counts as 0.
                        val count = bean.data?.get(0) ?: 0.0f
                        countTextView.setTextOrEmpty(count.toString())
                        // Share of the total, e.g. count 5 with total 20 gives 0.25; with no total
                        // yet the divisor is Float.MAX_VALUE, so the bar is near 0.
                        progressView.beProgress = count.div((total ?: Float.MAX_VALUE))
                        typeNameTextView.setTextOrEmpty(bean.name)
                        binding?.hiddenTroubleTypeLayout?.addView(view)
                    }
                }
            }
        }
    }

    /**
     * Null until event 2006 sets it, and read by event 2005.
     */
    private var total: Float? = null


    /**
     * Formats pie chart values as percentages.
     */
    private class PiePolyLineFormatter(private val totalCount: Float?) : ValueFormatter() {
        /**
         * Groups thousands and keeps one decimal, e.g. 1234.5 becomes 1,234.5, followed by a space
         * and %.
         */
        private var mFormat: DecimalFormat? = DecimalFormat("###,###,##0.0")
        override fun getFormattedValue(value: Float): String {
            return "${mFormat?.format(value.toDouble())} %"
        }



        /**
         * Ignores the incoming value and recomputes the label from the entry's raw value over
         * totalCount with two decimals, e.g. 3 of 4 gives 75.00%. A null entry yields 0, and a
         * null total divides by 1.
         */
        override fun getPieLabel(value: Float, pieEntry: PieEntry?): String {
            return "${String.format("%.2f", (100 * (pieEntry?.value ?: 0f)) / (totalCount ?: 1f))}%"
        }
    }

}
