/*
 * Shows three statistics charts for one project id: a two-line trend chart, a grouped bar chart of
 * three counts per plan, and a pie chart with a separate legend list. initView reads the id from
 * the arguments, sets up the legend adapter and chart styling, registers an observer on each of
 * three LiveData fields of the view model, and then starts the three loads. Each observer rebuilds
 * its own chart when data arrives. The legend list is shared between the adapter and the pie
 * observer, and getInstance stores the id under the same key that initView reads back.
 */
package cn.dorbetec.zz.dangerproject.fragment

import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.commonmodule.utils.ChartUtil
import cn.dorbetec.commonmodule.widge.LineChartView
import cn.dorbetec.zz.dangerproject.adapter.DangerPjLegendAdapter
import cn.dorbetec.zz.dangerproject.viewmodel.DangerProjectViewModel
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.util.TimeUtils
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.sytevio.wq.component.utils.CommonXUtil
import com.sytevio.wq.component.utils.ComponentInitUtil
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.DangerPjStatisticBinding

/**
 * 功能描述：统计
 */
class StatisticFragment: BaseFragment<DangerPjStatisticBinding>() {

    /**
     * Read from the arguments in initView, and may stay null if none were set; it is passed
     * unchanged to all three loads.
     */
    private var pjId: String? = null

    /**
     * The adapter holds this same list instance, so the pie observer must add to it in place and
     * must not replace it.
     */
    private lateinit var lengendList: MutableList<ExpandItem<String>>
    /**
     * Stays null if no activity is attached during initView, and then the later notifyDataChanged
     * call is skipped through the safe call.
     */
    private var lengendAdapter: DangerPjLegendAdapter? = null

    override fun getContentLayoutId(): Int
        = R.layout.danger_pj_statistic

    override fun initView() {
        super.initView()
        arguments?.let {
            pjId = it.getString(Constant.PJID)
        }

        lengendList = mutableListOf()
        activity?.let {
            lengendAdapter = DangerPjLegendAdapter(lengendList, it)
            binding?.pieFlowLayout?.adapter = lengendAdapter
        }

        ChartUtil.initBarChart(binding?.barChart)
        ChartUtil.initPieChart(binding?.pieChart)

        binding?.barChart?.setBorderWidth(0.1f)
        // A granularity of 1 gives one label per integer group index, and centred labels place
        // each plan name under its bar group.
        binding?.barChart?.xAxis?.let {
            it.setGranularity(1f)
            it.setCenterAxisLabels(true)
        }

        // A null list still produces two empty line data sets, so the chart is cleared and not
        // left stale.
        getViewModel()?.implTrendDataLiveData?.observe(this) {
            val entry1: MutableList<Entry> = mutableListOf()
            val entry2: MutableList<Entry> = mutableListOf()

            // The x value is the list position (0, 1, 2, ...), which lets the formatter below use
            // it directly as an index into xLabel.
            var i = 0f
            if(it != null) {
                for (data in it) {
                    entry1.add(Entry(i, data.planCount ?: 0f))
                    entry2.add(Entry(i, data.implCount?.toFloat() ?: 0f))
                    i++
                }
            }
            val lineDataSet: LineDataSet = LineChartView.getLineDataSet(entry1, "计划任务", Color.parseColor("#FFAA48"))
            val lineDataSet1: LineDataSet = LineChartView.getLineDataSet(entry2, "实施任务", Color.parseColor("#0B8DFF"))
            val list = arrayListOf<ILineDataSet>(lineDataSet, lineDataSet1)

            val xLabel = it?.map { TimeUtils.Companion.getTimeFormat(it.date, "MM-dd") }

            val lineChartViewBuilder = LineChartView.Builder()
                .dataSet(list)
                .Title("危大工程实施趋势")
                .scale(true)
                .enableYLeft(true)
                .enableYRight(false)
                .xValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(f: Float): String {
                        // Values outside the entry range get a blank label. With 3 entries, 2.7
                        // truncates to index 2, while 3.0 returns "".
                        return if (f >= entry1.size || f < 0) {
                            ""
                        } else {
                            xLabel?.get(f.toInt()) ?: ""
                        }
                    }
                })
            // The builder is built before it is passed to setData.
            lineChartViewBuilder.build()
            binding?.lineChart?.setData(lineChartViewBuilder)
            binding?.lineChart?.lineChart?.legend?.let {
                //显示在下方
                it.isEnabled = true
                it.isWordWrapEnabled = true//会影响显示多条数据时候的效果
                it.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM  //垂直方向
                it.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER//水平显示的方向
                it.orientation = Legend.LegendOrientation.HORIZONTAL
                it.form = Legend.LegendForm.CIRCLE
                it.isDrawInside = false
            }

            // The extra bottom offset leaves room for the legend, which is placed below the chart.
            binding?.lineChart?.lineChart?.setExtraBottomOffset(ComponentInitUtil.dip2px(6f).toFloat())
        }

        // Unlike the trend observer, this one iterates the list without a null check.
        getViewModel()?.statisticsImplInfoDataLiveData?.observe(this) {
            val entry1: MutableList<BarEntry> = mutableListOf()
            val entry2: MutableList<BarEntry> = mutableListOf()
            val entry3: MutableList<BarEntry> = mutableListOf()

            var i = 0f
            for (data in it) {
                entry1.add(BarEntry(i, data.planCount ?: 0f))
                entry2.add(BarEntry(i, data.planRecordCount ?: 0f))
                entry3.add(BarEntry(i, data.noPlanRecordCount ?: 0f))
                i++
            }
            val barDataSet: BarDataSet = BarDataSet(entry1, "计划任务")
            barDataSet.color = (Color.parseColor("#FFAA48"))

            val barDataSet1: BarDataSet = BarDataSet(entry2, "实施任务")
            barDataSet1.color = (Color.parseColor("#3996FF"))

            val barDataSet2: BarDataSet = BarDataSet(entry3, "未计划填报")
            barDataSet2.color = (Color.parseColor("#FF5348"))

            val list = mutableListOf<IBarDataSet>(barDataSet, barDataSet1, barDataSet2)

            val cnt = it.size

            val matrix = Matrix()
            val barWidth = 0.2f
            // With more than 2 groups, the viewport is stretched by cnt/2. For example, 6 plans
            // give a scale of 3, so about two groups fill the screen width and the rest is reached
            // by scrolling.
            if(CommonXUtil.getListCount(list) > 1) {
                val scaleX = if(cnt > 2) cnt/2f else 1f
                matrix.postScale(scaleX, 1f)
            } else {
                val scaleX = if(list.size >= 6) list.size / 7f else 1f
                matrix.postScale(scaleX, 1f)
            }
            // Applies the scale matrix to the chart's viewport.
            binding?.barChart?.viewPortHandler?.refresh(matrix, binding?.barChart, false)

            val data = BarData(list)

            binding?.barChart?.xAxis?.valueFormatter = object : ValueFormatter(){
                override fun getFormattedValue(value: Float): String {
                    // Maps a group index back to its plan name, and gives a blank label for
                    // out-of-range indexes or a null plan name.
                    if(value < 0 || value >= it.size) {
                        return ""
                    }
                    val data = it[value.toInt()]
                    return data?.planName?: ""
                }
            }

            binding?.barChart?.setData(data)
            // The bar width can only be set after setData, because barData is created there.
            binding?.barChart?.barData?.barWidth = barWidth // set custom bar width
            binding?.barChart?.xAxis?.axisMinimum = 0f

            val gropSpace = 0.03f
            val barSpace = 0.03f
            val groupSpace = 0.31f
            // The group width is (0.2 + 0.03) × 3 + 0.31 = 1.0, so each group spans exactly one x
            // unit and the axis ends at cnt. This matches the granularity of 1 and the centred
            // labels.
            binding?.barChart?.xAxis?.axisMaximum = 0 + (binding?.barChart?.barData?.getGroupWidth(groupSpace, barSpace) ?: 0f) * cnt

            if(CommonXUtil.getListCount(list) >= 2) {
                // The third argument is the space between bars. gropSpace equals barSpace (0.03),
                // so the group width used for axisMaximum still holds.
                binding?.barChart?.groupBars(0f, groupSpace, gropSpace)
            }

            binding?.barChart?.data?.dataSets?.forEach {
                it.setDrawValues(false)
            }
            // Redraws the chart after the data has been grouped and the value labels hidden.
            binding?.barChart?.invalidate()

            binding?.barChart?.legend?.let {
                //显示在下方
                it.isEnabled = true
                it.isWordWrapEnabled = true//会影响显示多条数据时候的效果
                it.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM  //垂直方向
                it.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER//水平显示的方向
                it.orientation = Legend.LegendOrientation.HORIZONTAL
                it.form = Legend.LegendForm.SQUARE
                it.isDrawInside = false
            }

            binding?.barChart?.setExtraBottomOffset(ComponentInitUtil.dip2px(6f).toFloat())
        }

        getViewModel()?.engineeringDistributionDataLiveData?.observe(this) {
            val list: MutableList<PieEntry> = mutableListOf()
            val colorStr = resources.getStringArray(R.array.project_danger_color)
            var i = 0
            for (data in it) {
                list.add(PieEntry(data.count ?: 0f, data.modelName))
                // The legend row takes the same colour index as its pie slice, so the legend
                // colours match the slices in order.
                lengendList.add(ExpandItem<String>(1, fitValue(data.modelName), colorStr[i++]))
            }

            // Only as many colours as there are slices are passed to the pie.
            val colors = colorStr.take(list.size).map {
                Color.parseColor(it)
            }

            val builder1 = ChartUtil.PieBuilder()
                .data(list)
                .CenterSize(16f)
                .HoleRadius(70f)
                .colors(ArrayList(colors))
            ChartUtil.setPieData(binding?.pieChart, builder1)

            // The shared legend list was changed in place, so the adapter has to be told to
            // redraw.
            lengendAdapter?.notifyDataChanged()
        }
 
        // The loads start only after all observers are registered, so every result reaches its
        // chart.
        getViewModel()?.loadImplTrend(pjId)
        getViewModel()?.loadStatisticsImplInfo(pjId)
        getViewModel()?.loadEngineeringDistribution(pjId)
    }

    /**
     * Pads names shorter than five characters with spaces.
     */
    fun fitValue(value: String?): String {
        // Adds four spaces for each character the name falls short of five. "AB" gets 3 × 4 = 12
        // spaces, and names of five or more characters are returned unchanged. A null value gives
        // the text "null" through the string template.
        var str = ""
        if (value != null) {
            for (j in value.length until 5) {
                str = "$str    "
            }
        }
        return "$value$str"
    }

    /**
     * A new provider is created on each call, but it is scoped to this fragment, so every call
     * returns the same view model instance.
     */
    override fun getViewModel(): DangerProjectViewModel {
        return ViewModelProvider(this).get(DangerProjectViewModel::class.java)
    }
 
    companion object {
        /**
         * Stores the id under Constant.PJID, the key that initView reads, so the fragment should
         * be created through this method.
         */
        fun getInstance(pjId: String?): StatisticFragment {
            val fragment = StatisticFragment()
            val bundle = Bundle()
            bundle.putString(Constant.PJID, pjId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
