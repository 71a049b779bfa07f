/*
 * Shows one of three company-level inspection statistics charts, chosen by the "TYPE" argument
 * that getInstance stores. afterViews reads that argument through getTitle and chooses whether the
 * bar chart or the pie chart view is visible. Data arrives through event, where codes 2001 to 2003
 * are converted with transform and passed to the matching setter. Each setter rebuilds its chart
 * with a builder, fixed color tables from the protocol, and private formatters for axis labels and
 * bar values. The setters call requireView, so they must run while the fragment's view exists.
 */
package com.sytevio.wq.modules.work.inspect.ft

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.construction.base.kt.model.Legend
import cn.dorbetec.zz.construction.base.kt.view.PmBarChartView
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.inspect.data.HiddenDangerLevel
import com.sytevio.wq.modules.work.inspect.data.HiddenDangerProportion
import com.sytevio.wq.modules.work.inspect.data.ProjectRectification
import com.sytevio.wq.modules.work.inspect.protocol.InspectStatisticsCompanyChartViewProtocol
import com.sytevio.wq.modules.work.inspect.view.InspectPieChartView
import com.sytevio.wq.modules.work.inspect.viewmodel.InspectStatisticsCompanyChartViewModel

class InspectStatisticsCompanyChartFt: BaseFragment(), InspectStatisticsCompanyChartViewProtocol {

    companion object {
        @JvmStatic
        fun getInstance(type: String): InspectStatisticsCompanyChartFt {
            val ft = InspectStatisticsCompanyChartFt()
            val bundle = Bundle()
            bundle.putString("TYPE", type)
            ft.arguments = bundle
            return ft
        }
    }

    /**
     * ViewModelProvider returns the same fragment-scoped instance on every access, so each read of
     * this property reaches one shared view model.
     */
    override val viewModel: InspectStatisticsCompanyChartViewModel?
        get() = ViewModelProvider(this).get(InspectStatisticsCompanyChartViewModel::class.java)

    override fun getContentLayoutId(): Int = R.layout.ft_inspect_statistics_company_chart

    override fun afterViews() {
        // A missing or unknown type matches no branch, so neither chart view's visibility is set
        // here.
        when(getTitle()) {
            "各项目整改统计" -> initRectificationView()
            "隐患占比统计" -> initHiddenDangerProportionView()
            "隐患级别占比" -> initHiddenDangerLevelView()
        }
    }

    override fun getTitle() = arguments?.getString("TYPE")

    /**
     * Rectification and hidden-danger level both use the bar chart, while the proportion type uses
     * the pie chart.
     */
    override fun initRectificationView() {
        requireView().findViewById<PmBarChartView>(R.id.barChart).setVisibility(true)
        requireView().findViewById<InspectPieChartView>(R.id.pieChart).setVisibility(false)
    }

    override fun initHiddenDangerProportionView() {
        requireView().findViewById<PmBarChartView>(R.id.barChart).setVisibility(false)
        requireView().findViewById<InspectPieChartView>(R.id.pieChart).setVisibility(true)
    }

    override fun initHiddenDangerLevelView() {
        requireView().findViewById<PmBarChartView>(R.id.barChart).setVisibility(true)
        requireView().findViewById<InspectPieChartView>(R.id.pieChart).setVisibility(false)
    }

    /**
     * Codes other than 2001 to 2003 get only the base handling; a null msg reaches a setter as a
     * null list, which builds a chart with no entries.
     */
    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when(code) {
            2001 -> setRectificationData(msg?.transform())
            2002 -> setHiddenDangerProportionData(msg?.transform())
            2003 -> setHiddenDangerLevelData(msg?.transform())
        }
    }

    override fun setRectificationData(list: List<ProjectRectification>?) {
        requireView().findViewById<PmBarChartView>(R.id.barChart).setData(
            PmBarChartView.Builder()
                .colors(InspectStatisticsCompanyChartViewProtocol.PROJECT_RECTIFICATION_COLORS)
                .xAxisValueFormatter(ProjectRectificationXAxisFormatter(list))
                .legend(mutableListOf<Legend>().apply {
                    add( Legend(text = "整改率", color = InspectStatisticsCompanyChartViewProtocol.PROJECT_RECTIFICATION_COLORS[0]))
                })
                .data(mutableListOf<BarEntry>().apply {
                    list?.forEach {
                        // The x position is the item's index, which
                        // ProjectRectificationXAxisFormatter maps back to projectName; a null item
                        // or rate plots as 0.
                        add(BarEntry(list.indexOf(it).toFloat(), it?.rate ?: 0f))
                    }
                })
        )
    }

    override fun setHiddenDangerProportionData(list: List<HiddenDangerProportion>?) {
        requireView().findViewById<InspectPieChartView>(R.id.pieChart).setData(
            InspectPieChartView.Builder()
                .legend(mutableListOf<Legend>().apply {
                    // Legend entries take their color by list index, so item 0 gets the first
                    // proportion color; the pie entries below follow the same order.
                    list?.forEachIndexed { index, it ->
                        add(Legend(text = it?.name, color = InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_PROPORTION_COLORS[index], suffix = it?.percentage))
                    }
                })
                .colors(InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_PROPORTION_COLORS)
                .data(mutableListOf<PieEntry>().apply {
                    list?.forEach {
                        // A null item or num becomes a zero-sized slice.
                        add(PieEntry(it?.num?.toFloat() ?: 0f))
                    }
                })
        )
    }

    override fun setHiddenDangerLevelData(list: List<HiddenDangerLevel>?) {
        requireView().findViewById<PmBarChartView>(R.id.barChart).setData(
            PmBarChartView.Builder()
                .colors(InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS)
                .barValueFormatter(HiddenDangerLevelValueFormatter())
                .xAxisValueFormatter(HiddenDangerLevelXAxisFormatter(list))
                .legend(mutableListOf<Legend>().apply {
                    // Each legend color index equals the position of its field in the stacked
                    // array built below: 0 major, 1 greater, 2 general, 3 to 5 level1 to level3, 6
                    // unPractice.
                    add( Legend(text = "一般隐患", color = InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS[2]))
                    add( Legend(text = "较大隐患", color = InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS[1]))
                    add( Legend(text = "重大隐患", color = InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS[0]))
                    add( Legend(text = "未遂实践", color = InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS[6]))
                    add( Legend(text = "I级", color = InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS[3]))
                    add( Legend(text = "II级", color = InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS[4]))
                    add( Legend(text = "III级", color = InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS[5]))
                })
                .data(mutableListOf<BarEntry>().apply {
                    // Each item becomes one stacked bar at x = index; its values are in the fixed
                    // order major, greater, general, level1, level2, level3, unPractice, and null
                    // fields count as 0.
                    list?.forEachIndexed { index, it ->
                        add(BarEntry(index.toFloat(),
                            floatArrayOf(it?.major?.toFloat() ?: 0f, it?.greater?.toFloat() ?: 0f, it?.general?.toFloat() ?: 0f, it?.level1?.toFloat() ?: 0f, it?.level2?.toFloat() ?: 0f, it?.level3?.toFloat() ?: 0f, it?.unPractice?.toFloat() ?: 0f)
                        ))
                    }
                })
        )
    }

    private class ProjectRectificationXAxisFormatter(private val list: List<ProjectRectification>?): ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Positions at or beyond the list size are shown as the raw number, so 3 becomes
            // "3.0"; with a null list, every position is shown this way.
            if(value >= (list?.size?:0)) return value.toString()
            val name = list?.get(value.toInt())?.projectName?:""
            // Names longer than 10 characters keep their first 9 plus "...", so an 11-character
            // name is shown as 12 characters; a null name is shown as empty.
            return if(name.length > 10){
                name.substring(0, 9)+"..."
            }else name
        }
    }

    /**
     * Works the same way as the rectification formatter but reads each item's name.
     */
    private class HiddenDangerLevelXAxisFormatter(private val list: List<HiddenDangerLevel>?): ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            if(value >= (list?.size?:0)) return value.toString()
            val name = list?.get(value.toInt())?.name?:""
            return if(name.length > 10){
                name.substring(0, 9)+"..."
            }else name
        }
    }

    /**
     * Converts with toInt, which drops the fraction, so 4.0 prints as 4 and 2.7 prints as 2.
     */
    private class HiddenDangerLevelValueFormatter: ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }

    override fun refresh() {
        viewModel?.initData()
    }

}
