/*
 * Builds the dashboard cells for the security-check and quality-inspection panels through the
 * WorkProtocal contract. convertModulePanelCell picks a project-mode path (pie chart from
 * InspectIndexData) or a company-mode path (three figures plus a line chart from
 * InspectPanelCompanyLineData). If the item already carries panelItemData, that data is drawn
 * right away. Otherwise InspectPanel is asked for it and the cell is drawn when a LiveData
 * observer receives it. boundItems records which panel each holder last showed, so a late reply
 * for a recycled holder is stored but not drawn.
 */
package com.sytevio.wq.modules.work.inspect

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.widget.LinearLayout
import android.widget.TextView
import java.util.WeakHashMap

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import cn.dorbetec.commonmodule.data.WorkTypeXml
import cn.dorbetec.commonmodule.service.WorkItemProtocal
import cn.dorbetec.commonmodule.service.WorkProtocal
import cn.dorbetec.commonmodule.utils.ChartUtil
import cn.dorbetec.commonmodule.work.PanelData
import cn.dorbetec.commonmodule.work.WorkData
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.construction.base.kt.view.PiePolyLineChartView
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.extension.setVisibility

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.sytevio.wq.component.activity.SharedTitleActivity
import com.sytevio.wq.component.utils.GsonUtils
import com.sytevio.wq.component.utils.SpannableUtil
import com.sytevio.wq.component.view.PushCountView
import com.sytevio.wq.data.PanelLineChartData
import com.sytevio.wq.modules.work.R
import cn.dorbetec.inspect.data.InspectIndexData
import com.sytevio.wq.modules.work.inspect.data.InspectPanelCompanyLineData
import com.sytevio.wq.modules.work.inspect.panel.InspectPanel
import com.sytevio.wq.utils.PanelUtils

class InspectWorkImpl : WorkProtocal {
    /**
     * Slice colors in the order setProjectData adds its entries: finished, awaiting recheck,
     * awaiting rectification.
     */
    private val colors by lazy {
        ArrayList<Int>().let {
            it.add(Color.parseColor("#14BD85"))
            it.add(Color.parseColor("#3D93F9"))
            it.add(Color.parseColor("#1CD1D4"))
            return@let it
        }
    }

    /** The panel each view holder was last bound to. */
    private val boundItems = WeakHashMap<BaseViewHolder, PanelData>()

    override fun keyOfPlugNo(plugNo: String): WorkItemProtocal? {
        return null
    }

    override fun workLongClick(ctx: SharedTitleActivity, workId: Int) {

    }

    override fun projectListClick(ctx: SharedTitleActivity, moduleType: Int) {

    }

    override fun workClick(ctx: Activity, workId: Int): Boolean? {
        return null
    }

    override fun getModulePanelViewTypeByPanelNo(panNo: String?): Int {
        // Both inspection panels use the pie layout in project mode and the line-chart layout
        // otherwise; any other panel number, including null, maps to 0.
        return when (panNo) {
            "panel_security_check", "panel_quality_inspection" -> {
                if (ContactApplicationLogic.isProjectMode()) WorkData.ViewTypeEnum.Pie_PolyLine.value() else WorkData.ViewTypeEnum.Line_Chart.value()
            }
            else -> {
                0
            }
        }
    }

    /**
     * Registers a layout for the pie type only.
     */
    override fun modulePanelViewTypes(): MutableList<WorkTypeXml> {
        val list = ArrayList<WorkTypeXml>()
        val typeXml = WorkTypeXml()
        typeXml.panelType = WorkData.ViewTypeEnum.Pie_PolyLine.value()
        typeXml.xmlResource = R.layout.item_panel_pie_poly_line
        list.add(typeXml)
        return list
    }

    override fun convertModulePanelCell(helper: BaseViewHolder, item: PanelData?) {
        if (item == null) {
            return
        }
        // Recorded before any early return, so a pending observer can tell whether this holder
        // still shows this item.
        boundItems[helper] = item
        when (item.panelNo) {
            "panel_security_check", "panel_quality_inspection" -> {
                helper.getView<TextView>(R.id.tv_title)?.setTextOrGone(item.panelName)
                // Only some layouts contain tv_desc, so it is looked up with getViewOrNull first;
                // the text names safety or quality based on panelNo.
                if (helper.getViewOrNull<TextView>(R.id.tv_desc) != null) {
                    helper.getView<TextView>(R.id.tv_desc)?.setTextOrGone("近7日" + (if (item.panelNo == "panel_security_check") "安全" else "质量") + "整改率趋势")
                }
                if (ContactApplicationLogic.isProjectMode()) {
                    if (item.panelItemData != null) {
                        // Cached data may be a raw JSON string, which is parsed, or an already
                        // parsed object; either way it is drawn and no request is made.
                        if (item.panelItemData is String) {
                            setProjectData(helper, item, GsonUtils.fromJson((item.panelItemData as String), InspectIndexData::class.java))
                            return
                        } else if (item.panelItemData is InspectIndexData) {
                            setProjectData(helper, item, item.panelItemData.transform() as InspectIndexData)
                            return
                        }
                    }
                    // The cell's context serves as the lifecycle owner for the observer; without
                    // one, nothing is requested and the cell keeps its old content.
                    var activity = helper.itemView?.context?.transform() as LifecycleOwner?
                    if (activity != null) {
                        var panel = InspectPanel()
                        // 1 = security check, 2 = quality inspection
                        var type = 2
                        if (item.panelNo == "panel_security_check") {
                            type = 1
                        }
                        var data = MutableLiveData<InspectIndexData>()
                        // The reply is cached on the item so the next bind draws it without a new
                        // request, but it is drawn only if the holder still belongs to this item;
                        // otherwise a recycled cell would show another panel's data.
                        data.observe(activity, Observer<InspectIndexData> {
                            item.panelItemData = it
                            if (boundItems[helper] === item) setProjectData(helper, item, it)
                        })
                        // Each bind without cached data creates a new InspectPanel and LiveData,
                        // so rebinding before the reply arrives sends another request.
                        panel.requestProject(type, data)
                    }
                } else {
                    if (item.panelItemData != null) {
                        if (item.panelItemData is String) {
                            setCompanyData(helper, item, GsonUtils.fromJson((item.panelItemData as String), InspectPanelCompanyLineData::class.java))
                            return
                        } else if (item.panelItemData is InspectPanelCompanyLineData) {
                            setCompanyData(helper, item, item.panelItemData.transform() as InspectPanelCompanyLineData)
                            return
                        }
                    }
                    // Same flow as the project branch, but with company-level data and
                    // requestCompany.
                    var activity = helper.itemView?.context?.transform() as LifecycleOwner?
                    if (activity != null) {
                        var panel = InspectPanel()
                        // 1 = security check, 2 = quality inspection
                        var type = 2
                        if (item.panelNo == "panel_security_check") {
                            type = 1
                        }
                        var data = MutableLiveData<InspectPanelCompanyLineData>()
                        data.observe(activity, Observer<InspectPanelCompanyLineData> {
                            item.panelItemData = it
                            if (boundItems[helper] === item) setCompanyData(helper, item, it)
                        })
                        panel.requestCompany(type, data)
                    }

                }
            }
        }
    }

    private fun setCompanyData(helper: BaseViewHolder, item: PanelData, panelData: InspectPanelCompanyLineData?) {
        val container = helper?.getView<ConstraintLayout>(R.id.container)
        val abnormalLayout = helper?.getView<LinearLayout>(R.id.abnormalLayout)
        // When panelData is null, this comparison is false, and the null check below also skips,
        // so the views keep whatever they showed before.
        if (panelData?.total == 0) {
            container?.setVisibility(false)
            abnormalLayout?.setVisibility(true)
            val abnormalDesc = helper?.getView<TextView>(R.id.abnormalDesc)
            abnormalDesc?.setText(if (item.panelNo == "panel_security_check") "当前系统无安全检查记录" else "当前系统无质量检查记录")
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
            // intrinsic minimum size first; the image is placed above the text.
            var drawable = helper.itemView?.context?.resources?.getDrawable(R.drawable.bg_panel_no_data, null)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            abnormalDesc?.setCompoundDrawables(null, drawable, null, null)
            return
        }
        if (panelData != null) {
            container?.setVisibility(true)
            abnormalLayout?.setVisibility(false)
            val lineData = PanelLineChartData()
            // Each figure is drawn by getContent as the count followed by a space, then the unit,
            // then a caption on a second line.
            lineData.leftString = getContent(panelData.noRectifyNum.toString() + " ", "项", "待整改", "#3D93F9")
            lineData.centerString = getContent(panelData.noCheckedNum.toString() + " ", "项", "待复检", "#F5AE13")
            lineData.rightString = getContent(panelData.rectifyRate.toString() + " ", "%", "整改率", "#FA6D31")
            val entryList = ArrayList<Entry>()
            val xValues = ArrayList<String>()
            var i = 0
            // The x position is the item's index in sevenList. A null rate plots as 0 and a null
            // date is labelled "/". For example, rates 80 and null give points (0, 80) and (1, 0).
            panelData.sevenList?.forEach { rate ->
                entryList.add(Entry(i.toFloat(), rate.rectifyRate?.toFloat() ?: 0f, "日期：${rate.date}\n整改率：${rate.rectifyRate?.toFloat() ?: 0f}%"))
                xValues.add(rate.date ?: "/")
                i++
            }
            lineData.values = entryList
            lineData.xValues = xValues
            PanelUtils.setLineChartData(helper, lineData)
        }
    }

    /**
     * Mirrors setCompanyData, but switches the pie chart instead of the line-chart container;
     * totalTaskNum == 0 selects the empty state.
     */
    private fun setProjectData(helper: BaseViewHolder, item: PanelData, data: InspectIndexData?) {
        var pieChartView = helper?.getView<PiePolyLineChartView>(R.id.piePolyLineChart)
        val abnormalLayout = helper?.getView<LinearLayout>(R.id.abnormalLayout)
        if (data?.totalTaskNum == 0) {
            pieChartView?.setVisibility(false)
            abnormalLayout?.setVisibility(true)
            val abnormalDesc = helper?.getView<TextView>(R.id.abnormalDesc)
            abnormalDesc?.setText(if (item.panelNo == "panel_security_check") "当前系统无安全检查记录" else "当前系统无质量检查记录")
            var drawable = helper.itemView?.context?.resources?.getDrawable(R.drawable.bg_panel_no_data, null)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            abnormalDesc?.setCompoundDrawables(null, drawable, null, null)
            return
        }
        if (data != null) {
            pieChartView?.setVisibility(true)
            abnormalLayout?.setVisibility(false)
            val list = ArrayList<PieEntry>()
            list.add(PieEntry(data.finishNum.toFloat(), "已完成"))
            list.add(PieEntry(data.recheckedNum.toFloat(), "待复检"))
            list.add(PieEntry(data.rectifiedNum.toFloat(), "待整改"))
            // The center total is the sum of the three slice values, each truncated to Int; for
            // example, 5, 2 and 3 display as 10.
            var total = 0
            list.forEach {
                total += it.value.toInt()
            }
            // The three colors pair with the three entries by position.
            pieChartView?.setData(PiePolyLineChartView.Builder().data(list)
                    .colors(colors as MutableList<Int>?).centerText(ChartUtil.getCenterText("项目总量", total.toString())))
        }
    }

    override fun showRedCount(workKey: String, pushCountView: PushCountView): Boolean? {
        return null
    }

    /**
     * Builds a two-line label with the count and unit on the first line and the caption on the
     * second. The count range is given size 24 in the supplied color, and the unit range that
     * follows is given size 12 in grey. For example, count "3 " and unit "项" style characters 0–2
     * and 2–3.
     */
    private fun getContent(count: String, unit: String, desc: String, color: String): SpannableString {
        val content = """
            $count$unit
            $desc
            """.trimIndent()
        val spannableString = SpannableString(content)
        return SpannableUtil.setFontSizeColor(SpannableUtil.setFontSizeColor(spannableString, 0, count.length, 24, Color.parseColor(color)),
                count.length, count.length + unit.length, 12, Color.parseColor("#666666"))
    }
}
