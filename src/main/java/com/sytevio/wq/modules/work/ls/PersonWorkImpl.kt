/*
 * Provides the site-attendance work panel. Only panel number "panel_site_attendance" maps to the
 * line-chart view type, and the other protocol callbacks return null or do nothing.
 * convertModulePanelCell binds a cell: with no cached data it asks PersonPanel for attendance,
 * observes the result under the view's lifecycle owner, stores it on the PanelData and redraws.
 * With cached data it decodes and draws immediately. setData either shows the no-data layout or
 * fills the title, three styled summary figures and the seven-day rate chart.
 */
package com.sytevio.wq.modules.work.ls

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import cn.dorbetec.commonmodule.data.WorkTypeXml
import cn.dorbetec.commonmodule.service.WorkItemProtocal
import cn.dorbetec.commonmodule.service.WorkProtocal
import cn.dorbetec.commonmodule.work.PanelData
import cn.dorbetec.commonmodule.work.WorkData
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.data.Entry
import com.sytevio.wq.component.activity.SharedTitleActivity
import com.sytevio.wq.component.utils.GsonUtils
import com.sytevio.wq.component.utils.SpannableUtil
import com.sytevio.wq.component.view.PushCountView
import com.sytevio.wq.data.PanelLineChartData
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.ls.panel.PersonPanel
import com.sytevio.wq.modules.work.ls.panel.SiteAttendanceCompanyData
import com.sytevio.wq.utils.PanelUtils

import kotlin.text.trimIndent

class PersonWorkImpl : WorkProtocal {
    override fun keyOfPlugNo(plugNo: String?): WorkItemProtocal? {
        return null
    }

    override fun modulePanelViewTypes(): MutableList<WorkTypeXml>? {
        return null
    }

    /**
     * Any other panel number, including null, yields view type 0.
     */
    override fun getModulePanelViewTypeByPanelNo(panNo: String?): Int {
        return if ("panel_site_attendance" == panNo) {
            WorkData.ViewTypeEnum.Line_Chart.value()
        } else 0
    }

    override fun convertModulePanelCell(helper: BaseViewHolder?, item: PanelData?) {
        if (item != null && "panel_site_attendance" == item.panelNo) {
            var panelItemData = item.panelItemData
            if (panelItemData == null) {
                // If the view's context cannot be turned into a LifecycleOwner, no request is made
                // and the cell stays as it was.
                val ctx = helper?.itemView?.context?.transform<LifecycleOwner>()
                ctx?.let { owner ->
                    val position = helper?.adapterPosition
                    PersonPanel().requestSiteAttendance(MutableLiveData<SiteAttendanceCompanyData?>().apply {
                        observe(owner) {
                            // The result is cached on the item even if the holder moved, so the
                            // next bind takes the cached path. A null result leaves the cache
                            // empty, and the next bind requests again.
                            item.panelItemData = it
                            if (helper?.adapterPosition == position) {
                                setData(helper, item, it)
                            }
                        }
                    })
                }
            } else {
                // Cached data held as a String is parsed as JSON, and any other object is
                // converted with transform.
                if (panelItemData is String) {
                    setData(helper, item, GsonUtils.fromJson(panelItemData.toString(), SiteAttendanceCompanyData::class.java))
                } else {
                    setData(helper, item, panelItemData.transform())
                }
            }
        }
    }

    private fun setData(helper: BaseViewHolder?, item: PanelData, panelItemData: SiteAttendanceCompanyData?) {
        val cl = helper?.getView<ConstraintLayout>(R.id.container)
        val llAbnormal = helper?.getView<LinearLayout>(R.id.abnormalLayout)

        helper?.getView<TextView>(R.id.tv_title)?.setTextOrGone(item.panelName)
        helper?.getView<TextView>(R.id.tv_desc)?.setTextOrGone("近7日出勤率趋势")

        // Null data and a null or empty weekly list are treated alike: the chart container is
        // hidden, the no-data message is shown, and the return skips the chart setup.
        if (panelItemData?.weekAttendanceRate.isNullOrEmpty()) {
            cl?.setVisibility(false)
            llAbnormal?.setVisibility(true)
            val tvAbnormal = helper?.getView<TextView>(R.id.abnormalDesc)
            tvAbnormal?.text = "近7日无出勤记录!"
            val drawable = helper?.itemView?.context?.resources?.getDrawable(R.drawable.bg_panel_no_data, null)
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first. Otherwise the image would have empty bounds.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvAbnormal?.setCompoundDrawables(null, drawable, null, null)
            return
        }
        panelItemData?.let { data ->
            cl?.setVisibility(true)
            llAbnormal?.setVisibility(false)
            val panelLineChartData = PanelLineChartData()
            // In project mode the left figure is activeWorkers with 人 and 出勤. Otherwise it is
            // activeProjects with 个 and 活跃项目. The trailing space falls inside the count span.
            panelLineChartData.leftString = getContent(
                "${if (!ContactApplicationLogic.isProjectMode()) data.activeProjects else data.activeWorkers} ",
                if (!ContactApplicationLogic.isProjectMode()) "个" else "人",
                if (!ContactApplicationLogic.isProjectMode()) "活跃项目" else "出勤",
                "#3D93F9"
            )

            panelLineChartData.centerString = getContent("${data.attendanceRate} ", "%", "今日出勤率", "#F5AE13")
            panelLineChartData.rightString = getContent("${data.sceneWorkers} ", "人", "在场", "#FA6D31")

            val values = mutableListOf<Entry>()
            val xValues = mutableListOf<String>()
            // Points take x positions 0, 1, 2 and so on in list order. A null rate is plotted as
            // 0, and a null date is labelled "/".
            var index = 0
            data.weekAttendanceRate?.forEach {
                val v = it.attendanceRate ?: 0f
                // The entry's data object carries the date and rate text for that point.
                values.add(Entry(index.toFloat(), v, "日期：${it.attendanceDate}\n出勤率：${v}%"))
                xValues.add(it.attendanceDate ?: "/")
                index++
            }

            panelLineChartData.values = values
            panelLineChartData.setxValues(xValues)
            PanelUtils.setLineChartData(helper, panelLineChartData)
        }
    }

    private fun getContent(count: String, type: String, opt: String, colorRgb: String): SpannableString {
        // trimIndent leaves "count+type\nopt". With count "85 " and type "%", the characters 0–3
        // get size 24 in the given colour, 3–4 get size 12 in grey, and the label stays unstyled.
        val text = """
                        $count$type
                        $opt
                        """.trimIndent()
        val ss = SpannableString(text)
        return SpannableUtil.setFontSizeColor(
            SpannableUtil.setFontSizeColor(ss, 0, count.length, 24, Color.parseColor(colorRgb)),
            count.length, count.length + type.length, 12, Color.parseColor("#666666")
        )
    }

    /**
     * The remaining protocol callbacks return null or have empty bodies.
     */
    override fun showRedCount(workKey: String?, pushCountView: PushCountView?): Boolean? {
        return null
    }

    override fun workClick(ctx: Activity?, workId: Int): Boolean? {
        return null
    }

    override fun projectListClick(ctx: SharedTitleActivity?, moduleType: Int) {
    }

    override fun workLongClick(ctx: SharedTitleActivity?, workId: Int) {
    }
}
