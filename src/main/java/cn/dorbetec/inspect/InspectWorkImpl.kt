/*
 * Binds the work-panel cells for the security check and quality inspection panels. It declares the
 * pie/poly-line layout, picks a view type from the panel number and the app mode, and fills each
 * cell. When a cell is bound, cached panelItemData (a JSON string or an already parsed object) is
 * drawn at once. Otherwise InspectPanel is asked for data through a MutableLiveData observed on
 * the cell's context as LifecycleOwner, and the result is cached on the PanelData and drawn.
 * Project mode draws a pie via setProjectData, enterprise mode a summary row and a seven-day line
 * chart via setCompanyData, while boundItems keeps late responses out of reused holders.
 */
package cn.dorbetec.inspect

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.util.WeakHashMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.dorbetec.commonmodule.data.WorkTypeXml
import cn.dorbetec.commonmodule.service.WorkItemProtocal
import cn.dorbetec.commonmodule.service.WorkProtocal
import cn.dorbetec.commonmodule.utils.ChartUtil
import cn.dorbetec.commonmodule.work.PanelData
import cn.dorbetec.commonmodule.work.WorkData
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.inspect.data.InspectIndexData
import cn.dorbetec.inspect.data.InspectPanelCompanyLineData
import cn.dorbetec.inspect.panel.InspectPanel
import com.sytevio.wq.utils.PanelUtils
import cn.dorbetec.zz.construction.base.kt.model.Legend
import cn.dorbetec.zz.construction.base.kt.view.PmPieChartView
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.util.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.sytevio.wq.component.activity.SharedTitleActivity
import com.sytevio.wq.component.utils.SpannableUtil
import com.sytevio.wq.component.view.PushCountView
import com.sytevio.wq.data.PanelLineChartData
import com.sytevio.wq.modules.work.R

class InspectWorkImpl : WorkProtocal {
    /**
     * Three slice colours, in the same order as the pie entries and legends built in
     * setProjectData, so colors[i] always describes entry i.
     */
    private val colors: ArrayList<Int>
            by lazy {
                ArrayList<Int>().let {
                    it.add(Color.parseColor("#14BD85"))
                    it.add(Color.parseColor("#3D93F9"))
                    it.add(Color.parseColor("#1CD1D4"))
                    it
                }
            }

    /** The panel each view holder was last bound to. */
    private val boundItems = WeakHashMap<BaseViewHolder, PanelData>()

    /*app 模块*/
    override fun modulePanelViewTypes(): MutableList<WorkTypeXml> {
        // Registers only the Pie_PolyLine type with its layout; the Line_Chart type returned in
        // enterprise mode is not registered here.
        val list = mutableListOf<WorkTypeXml>()
        list.add(
            WorkTypeXml().apply {
                panelType = WorkData.ViewTypeEnum.Pie_PolyLine.value()
                xmlResource = R.layout.item_panel_pie_poly_line
            }
        )
        return list
    }

    /**
     * item类型
     *
     */
    override fun getModulePanelViewTypeByPanelNo(panNo: String?): Int {
        // Only the two inspection panel numbers are handled; any other number, or null, yields 0.
        return if (panNo == "panel_security_check" || panNo == "panel_quality_inspection") {
            if (ContactApplicationLogic.isProjectMode()) WorkData.ViewTypeEnum.Pie_PolyLine.value()
            else WorkData.ViewTypeEnum.Line_Chart.value()
        } else {
            0
        }
    }

    /**
     * item数据设置
     *
     */
    override fun convertModulePanelCell(helper: BaseViewHolder, item: PanelData?) {
        if (item == null) return
        // Recorded before any early return, so a holder reused for another item overwrites the
        // entry, and an older request then sees a different item.
        boundItems[helper] = item
        if (item.panelNo == "panel_security_check" || item.panelNo == "panel_quality_inspection") {
            val tv_title = helper.getView<TextView>(R.id.tv_title)
            tv_title?.setTextOrGone(item.panelName)
            // The description view is optional in the layout, so it is looked up with
            // getViewOrNull first.
            if (helper.getViewOrNull<View>(R.id.tv_desc) != null) {
                val tv_desc = helper.getView<TextView>(R.id.tv_desc)
                tv_desc?.setTextOrGone(
                    ("近7日" + (if (item.panelNo == "panel_security_check") "安全" else "质量") + "整改率趋势")
                )
            }

            if (ContactApplicationLogic.isProjectMode()) { // 项目模式
                // With null data setProjectData draws nothing, because data?.totalTaskNum == 0 is
                // false and data?.let is skipped; execution then falls through to the request
                // below.
                if (item.panelItemData == null) setProjectData(helper, item, null)
                else if (item.panelItemData is String) {
                    setProjectData(
                        helper,
                        item,
                        item.panelItemData?.toString()?.let {
                            GsonUtils.fromJson(
                                it,
                                InspectIndexData::class.java
                            )
                        }
                    )
                    // Cached data is drawn without a new request; the return skips the request
                    // block.
                    return
                } else if (item.panelItemData is InspectIndexData) {
                    setProjectData(
                        helper, item, item.panelItemData.transform<InspectIndexData>()
                    )
                    // Any panelItemData of another type falls through to the request, just like
                    // null.
                    return
                }
                // 请求数据，返回后缓存并刷新
                helper.itemView?.context?.let { context ->
                    context.transform<LifecycleOwner>()?.let { lifecycler ->
                        val panel = InspectPanel()
                        // Category 1 is the security check panel and 2 the quality inspection
                        // panel; the enterprise request uses the same mapping.
                        val category = if (item.panelNo == "panel_security_check") 1 else 2
                        panel.requestProject(
                            category,
                            MutableLiveData<InspectIndexData>().apply {
                                // The observer is bound to the context's lifecycle; if the context
                                // is not a LifecycleOwner, no request is made and the cell keeps
                                // what was drawn above.
                                observe(lifecycler) {
                                    item.panelItemData = it
                                    // The result is always cached on the item, but it is drawn
                                    // only if this holder is still bound to the same item
                                    // (identity check), so a response arriving after the holder
                                    // was reused for another panel does not overwrite that panel.
                                    if (boundItems[helper] === item) setProjectData(helper, item, it)
                                }
                            },
                            item.panelItemData != null
                        )
                    }
                }
            } else { // 企业模式（组织）
                // An all-zero instance with no list is drawn first, and then, because there is no
                // return, the request below runs.
                if (item.panelItemData == null) setCompanyData(
                    helper,
                    item,
                    InspectPanelCompanyLineData(0, 0, 0, 0, "", null)
                )
                else if (item.panelItemData is String) {
                    setCompanyData(
                        helper, item, item.panelItemData?.toString()
                            ?.let { GsonUtils.fromJson(it, InspectPanelCompanyLineData::class.java) }
                    )
                    return
                } else if (item.panelItemData is InspectPanelCompanyLineData) {
                    setCompanyData(
                        helper, item, item.panelItemData.transform<InspectPanelCompanyLineData>()
                    )
                    return
                }
                // 请求数据，返回后缓存并刷新
                helper.itemView?.context?.let { context ->
                    context.transform<LifecycleOwner>()?.let { lifecycler ->
                        val panel = InspectPanel()
                        val category = if (item.panelNo == "panel_security_check") 1 else 2
                        panel.requestCompany(
                            category,
                            MutableLiveData<InspectPanelCompanyLineData>().apply {
                                observe(lifecycler) {
                                    item.panelItemData = it
                                    // Same rule as the project branch: cache always, redraw only
                                    // when the holder still shows this item.
                                    if (boundItems[helper] === item) setCompanyData(helper, item, it)
                                }
                            },
                            item.panelItemData != null
                        )
                    }
                }
            }
        }
    }

    /**
     * These protocol hooks return null or do nothing for this module.
     */
    override fun showRedCount(workKey: String, pushCountView: PushCountView): Boolean? {
        return null
    }

    override fun workClick(ctx: Activity, workId: Int): Boolean? {
        return null
    }

    override fun workLongClick(ctx: SharedTitleActivity, workId: Int) {
    }

    override fun keyOfPlugNo(plugNo: String): WorkItemProtocal? {
        return null
    }

    override fun projectListClick(ctx: SharedTitleActivity, moduleType: Int) {
    }

    /**
     * 设置项目数据
     */
    private fun setProjectData(
        helper: BaseViewHolder?, item: PanelData, data: InspectIndexData?
    ) {
        val pieChartView: PmPieChartView? = helper?.getView(R.id.piePolyLineChart)
        val abnormalLayout = helper?.getView<LinearLayout>(R.id.abnormalLayout)
        when {
            // A null data gives null here, not 0, so null takes the else branch, where data?.let
            // draws nothing.
            data?.totalTaskNum == 0 -> { // 无数据
                pieChartView?.setVisibility(false)
                abnormalLayout?.setVisibility(true)

                // setCompoundDrawables uses the drawable's bounds, so they are set to its minimum
                // size before it is placed above the text.
                val tipsDrawable = helper?.itemView?.context?.resources
                    ?.getDrawable(R.drawable.bg_panel_no_data, null)?.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    }

                helper?.getView<TextView>(
                    R.id.abnormalDesc
                )?.let {
                    it.text = when (item.panelNo) {
                        "panel_security_check" ->
                            "当前系统无安全检查记录"

                        else -> "当前系统无质量检查记录"
                    }
                    it.setCompoundDrawables(null, tipsDrawable, null, null)
                }
            }

            else -> {
                data?.let {
                    pieChartView?.setVisibility(true)
                    abnormalLayout?.setVisibility(false)

                    val entries = ArrayList<PieEntry>().apply {
                        this.add(PieEntry(data.finishNum.toFloat()))
                        this.add(PieEntry(data.recheckedNum.toFloat()))
                        this.add(PieEntry(data.rectifiedNum.toFloat()))
                    }
                    // The centre total is the sum of the three counts, not totalTaskNum; e.g. 6
                    // finished, 3 to recheck and 1 to rectify give 10, and the legends read 60.0%,
                    // 30.0% and 10.0%.
                    var total = entries.sumOf { it.value.toInt() }
                    // Legends are added in the same order as the entries and use the matching
                    // colors index.
                    val legends = ArrayList<Legend>().apply {
                        this.add(
                            Legend("已完成：", colors[0],
                                "${data.finishNum}个  ${
                                    String.format(
                                        "%.1f",
                                        (data.finishNum.toFloat() * 100 / total.toFloat())
                                    )
                                }%"
                            )
                        )
                        this.add(
                            Legend("待复检：", colors[1],
                                "${data.recheckedNum}个  ${
                                    String.format(
                                        "%.1f",
                                        (data.recheckedNum.toFloat() * 100 / total.toFloat())
                                    )
                                }%"
                            )
                        )
                        this.add(
                            Legend("待整改：", colors[2],
                                "${data.rectifiedNum}个  ${
                                    String.format(
                                        "%.1f",
                                        (data.rectifiedNum.toFloat() * 100 / total.toFloat())
                                    )
                                }%"
                            )
                        )
                    }
                    pieChartView?.setData(
                        PmPieChartView.Builder()
                            .legend(legends)
                            .data(entries)
                            .colors(colors)
                            .centerSpanText(
                                ChartUtil.getCenterText(
                                    "任务总数", total.toString()
                                )
                            )
                            .setExtraOffsets(pileLeft = 10f, pileRight = 30f)
                    )
                }
            }
        }
    }

    /**
     * 组织
     */
    private fun setCompanyData(
        helper: BaseViewHolder?, item: PanelData, panelData: InspectPanelCompanyLineData?
    ) {
        val container: ConstraintLayout? = helper?.getView(R.id.container)
        val abnormalLayout = helper?.getView<LinearLayout>(R.id.abnormalLayout)
        // Only the enterprise branch calls this method here, so in the calls shown the prefix is
        // always 企业.
        val currentRoleStr = if (ContactApplicationLogic.isProjectMode()) "项目" else "企业"
        when {
            // A null panelData fails this test and goes to the else branch, where panelData?.let
            // skips all drawing.
            panelData?.total == 0 -> {
                container?.setVisibility(false)
                abnormalLayout?.setVisibility(true)

                val tipsDrawable = helper?.itemView?.context?.resources
                    ?.getDrawable(R.drawable.bg_panel_no_data, null)?.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    }

                // Plain let rather than ?.let, so the block runs even when the view is missing;
                // hence the it?. calls inside.
                helper?.getView<TextView>(R.id.abnormalDesc).let {
                    val checkStatus = when (item.panelNo) {
                        "panel_security_check" ->
                            "无安全检查记录"

                        else -> "无质量检查记录"
                    }
                    it?.text = "当前${currentRoleStr + checkStatus}"
                    it?.setCompoundDrawables(null, tipsDrawable, null, null)
                }

            }

            else -> {
                panelData?.let {
                    container?.setVisibility(true)
                    abnormalLayout?.setVisibility(false)

                    // 顶部区域: 待整改、待复检、整改率
                    val panelLineChartData = PanelLineChartData()
                    // Each count gets a trailing space, so the number and its unit are spaced
                    // apart; the space is styled with the number in getContent.
                    panelLineChartData.leftString = getContent(
                        "${panelData.noRectifyNum} ", "项", "待整改", "#3D93F9"
                    )
                    panelLineChartData.centerString = getContent(
                        "${panelData.noCheckedNum} ", "项", "待复检", "#F5AE13"
                    )
                    panelLineChartData.rightString = getContent(
                        "${panelData.rectifyRate} ", "%", "整改率", "#FA6D31"
                    )
                    // 7日趋势
                    val entries = ArrayList<Entry>()
                    val xValues = ArrayList<String>()
                    var index = 0
                    panelData.sevenList?.forEach {
                        with(it) {
                            // A missing rate is plotted as 0 and shown as 0.0 in the entry label.
                            val rate = rectifyRate?.toFloat() ?: 0f
                            entries.add(
                                Entry(
                                    index.toFloat(),
                                    rate, "日期：$date" + "\n整改率：$rate" + '%'
                                )
                            )
                            // A missing date gets "/" on the axis, so xValues stays the same
                            // length as entries.
                            xValues.add(date ?: "/")
                            // x positions are list indices, so seven days give x = 0..6, each
                            // matching the label at the same index of xValues.
                            index++
                        }
                    }
                    panelLineChartData.values = entries
                    panelLineChartData.setxValues(xValues)
                    // The rendering of the summary strings and the trend chart into the holder's
                    // views is left to PanelUtils.
                    PanelUtils.setLineChartData(helper, panelLineChartData)
                }
            }
        }
    }


    private fun getContent(
        count: String, unit: String, desc: String, color: String
    ): SpannableString {
        // trimIndent strips the shared indentation, leaving "count+unit", a line break, then desc;
        // e.g. "5 项\n待整改".
        val tip = """
            $count$unit
            $desc
            """.trimIndent()
        return tip
            .let { SpannableString(it) }
            .let {
                // Styles characters [0, count.length) with 24 and the given colour; for "5 " that
                // is the digit and its space.
                SpannableUtil.setFontSizeColor(
                    it, 0, count.length, 24, Color.parseColor(color)
                )
            }
            .let {
                // Styles the unit range right after the count with 12 and grey; the description
                // line after the break gets no style here.
                SpannableUtil.setFontSizeColor(
                    it, count.length, count.length + unit.length, 12, Color.parseColor("#666666")
                )
            }
    }
}
