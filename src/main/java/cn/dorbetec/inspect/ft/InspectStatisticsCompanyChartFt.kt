/*
 * Fragment that shows one of three company-wide inspection charts, picked by the type string that
 * getInstance stores in its arguments and that title reads back. afterViews uses that title to
 * show either the bar chart or the pie chart. event routes results by code 2001, 2002 or 2003 to
 * the matching setter. Each setter builds a chart description from the protocol's colour tables,
 * legends and axis formatters. refresh hands reloading to the view model.
 */
package cn.dorbetec.inspect.ft

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.inspect.data.HiddenDangerLevel
import cn.dorbetec.inspect.data.HiddenDangerProportion
import cn.dorbetec.inspect.data.ProjectRectification
import cn.dorbetec.inspect.protocol.InspectStatisticsCompanyChartViewProtocol
import cn.dorbetec.inspect.protocol.InspectStatisticsCompanyChartViewProtocol.Companion.HIDDEN_DANGER_LEVEL_COLORS
import cn.dorbetec.inspect.protocol.InspectStatisticsCompanyChartViewProtocol.Companion.HIDDEN_DANGER_PROPORTION_COLORS
import cn.dorbetec.inspect.protocol.InspectStatisticsCompanyChartViewProtocol.Companion.PROJECT_RECTIFICATION_COLORS
import cn.dorbetec.inspect.view.InspectPieChartView
import cn.dorbetec.inspect.viewmodel.InspectStatisticsCompanyChartViewModel
import cn.dorbetec.zz.construction.base.kt.model.Legend
import cn.dorbetec.zz.construction.base.kt.view.PmBarChartView
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.FtInspectStatisticsCompanyChartBinding

class InspectStatisticsCompanyChartFt : BaseFragment<FtInspectStatisticsCompanyChartBinding>(),
    InspectStatisticsCompanyChartViewProtocol {

    companion object {
        @JvmStatic
        fun getInstance(type: String): InspectStatisticsCompanyChartFt {
            // Create the fragment here so the TYPE argument exists; without it title is null and
            // afterViews matches no case.
            return InspectStatisticsCompanyChartFt().apply {
                arguments = Bundle().apply {
                    putString("TYPE", type)
                }
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.ft_inspect_statistics_company_chart
    }

    override fun afterViews() {
        // The title must equal one of the three strings exactly; any other value leaves both
        // charts' visibility untouched.
        when (title) {
            "各项目整改统计" -> initRectificationView()
            "隐患占比统计" -> initHiddenDangerProportionView()
            "隐患级别占比" -> initHiddenDangerLevelView()
            else -> {}
        }
    }

    override fun getViewModel(): InspectStatisticsCompanyChartViewModel {
        // Scoped to this fragment, so the instance survives configuration changes but is not
        // shared with other fragments.
        return ViewModelProvider(this)[InspectStatisticsCompanyChartViewModel::class.java]
    }

    /**
     * Read from arguments on every access; null when the fragment was built without getInstance.
     */
    override val title: String?
        get() = arguments?.getString("TYPE")

    override fun initRectificationView() {
        binding?.barChart?.setVisibility(true)
        binding?.pieChart?.setVisibility(false)
    }

    override fun initHiddenDangerProportionView() {
        binding?.barChart?.setVisibility(false)
        binding?.pieChart?.setVisibility(true)
    }

    override fun initHiddenDangerLevelView() {
        binding?.barChart?.setVisibility(true)
        binding?.pieChart?.setVisibility(false)
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        // Codes other than these three reach only the base class; msg is converted with transform
        // to the list type each setter declares, and a null msg passes null through.
        when (code) {
            2001 -> setRectificationData(
                msg?.transform()
            )

            2002 -> setHiddenDangerProportionData(
                msg?.transform()
            )

            2003 -> setHiddenDangerLevelData(
                msg?.transform()
            )
        }
    }

    override fun setRectificationData(list: List<ProjectRectification?>?) {
        binding?.barChart?.setData(
            PmBarChartView.Builder()
                .colors(PROJECT_RECTIFICATION_COLORS)
                .legend(mutableListOf<Legend>().apply {
                    add(Legend("整改率", PROJECT_RECTIFICATION_COLORS[0]))
                })
                .xAxisValueFormatter(ProjectRectificationXAxisFormatter(list))
                .data(mutableListOf<BarEntry>().apply {
                    // No bar entries are added for the rectification items
                    list?.forEach { }
                })
        )
    }

    /**
     * Legend entry i takes colour i, so the colour table needs at least as many entries as the
     * list; each legend entry also carries the item's percentage.
     */
    override fun setHiddenDangerProportionData(list: List<HiddenDangerProportion?>?) {
        binding?.pieChart?.setData(
            InspectPieChartView.Builder()
                .legend(mutableListOf<Legend>().apply {
                    HIDDEN_DANGER_PROPORTION_COLORS.let { colors ->
                        list?.forEachIndexed { index, it ->
                            add(Legend(it?.name, colors[index], it?.percentage))
                        }
                    }
                })
                .colors(HIDDEN_DANGER_PROPORTION_COLORS)
                .data(mutableListOf<PieEntry>().apply {
                    // Slices use num as weight; a null item or null num becomes a zero slice,
                    // keeping slice order aligned with legend order.
                    list?.forEach { add(PieEntry(it?.num?.toFloat() ?: 0F)) }
                })
        )
    }

    override fun setHiddenDangerLevelData(list: List<HiddenDangerLevel?>?) {
        // Each entry is a stacked bar of seven segments ordered major, greater, general, level1,
        // level2, level3, unPractice, and colour index i paints segment i.
        HIDDEN_DANGER_LEVEL_COLORS.let { colors ->
            binding?.barChart?.setData(
                PmBarChartView.Builder()
                    .colors(colors)
                    .legend(mutableListOf<Legend>().apply {
                        // Legend order differs from the stack order, but each label takes the
                        // colour index of the segment it describes.
                        add(Legend("一般隐患", colors[2]))
                        add(Legend("较大隐患", colors[1]))
                        add(Legend("重大隐患", colors[0]))
                        add(Legend("未遂实践", colors[6]))
                        add(Legend("I级", colors[3]))
                        add(Legend("II级", colors[4]))
                        add(Legend("III级", colors[5]))
                    })
                    .barValueFormatter(HiddenDangerLevelValueFormatter())
                    .xAxisValueFormatter(HiddenDangerLevelXAxisFormatter(list))
                    .data(mutableListOf<BarEntry>().apply {
                        // Bar x equals the list index, which the x-axis formatter uses to find the
                        // name; e.g. item 2 with major=1 and all else null gives BarEntry(2f,
                        // [1,0,0,0,0,0,0]).
                        list?.forEachIndexed { index, it ->
                            add(BarEntry(index.toFloat(), floatArrayOf(
                                it?.major?.toFloat() ?: 0F,
                                it?.greater?.toFloat() ?: 0F,
                                it?.general?.toFloat() ?: 0F,
                                it?.level1?.toFloat() ?: 0F,
                                it?.level2?.toFloat() ?: 0F,
                                it?.level3?.toFloat() ?: 0F,
                                it?.unPractice?.toFloat() ?: 0F
                            )))


                        }
                    })
            )
        }
    }

    override fun refresh() {
        // Reloading is delegated to the view model; in this class the charts are redrawn only
        // through event.
        viewModel.initData()
    }

    /**
     * Segment labels drop the fraction by truncation, so 3.0 shows as 3 and 2.9 as 2.
     */
    private class HiddenDangerLevelValueFormatter: ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }

    private class ProjectRectificationXAxisFormatter(private val list: List<ProjectRectification?>?) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Positions at or past the list's end print the raw float; inside it, value is
            // truncated to an index, so 1.5 labels item 1.
            return if (value >= (list?.size ?: 0)) value.toString() else {
                val projectName = list?.get(value.toInt())?.projectName ?: ""
                // Names over 10 characters keep the first 9 plus an ellipsis, e.g. a 12-character
                // name shows 9 characters then "..."; a name of exactly 10 stays whole.
                if (projectName.length > 10) projectName.substring(0, 9) + "..." else projectName
            }
        }
    }

    private class HiddenDangerLevelXAxisFormatter(private val list: List<HiddenDangerLevel?>?) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Same lookup and shortening as the project formatter, using each level item's name; a
            // null item or null name shows an empty label.
            return if (value >= (list?.size ?: 0)) value.toString() else {
                val name = list?.get(value.toInt())?.name ?: ""
                if (name.length > 10) name.substring(0, 9) + "..." else name
            }
        }
    }
}
