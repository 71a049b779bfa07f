/*
 * Supplies the two attendance panels for a work dashboard: a daily site-attendance panel and an
 * attendance-rate trend panel, each drawn as a line chart with three headline figures. The
 * panel-type lookup tells the adapter which panel numbers use the line-chart layout, and
 * convertModulePanelCell then binds each row. Binding first tries the data cached on the PanelData
 * item, whether it is a JSON string or an already built object. With no cached data it asks
 * PersonPanel for it through a LiveData and draws the row when the result arrives. setData and
 * setTrendData both switch the row between the chart container and a no-data layout, and both
 * format the headline figures through getContent.
 */
package cn.dorbetec.zz.labor.ls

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
import com.sytevio.wq.utils.PanelUtils
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.util.GsonUtils
import cn.dorbetec.zz.labor.ls.data.TrendPanelData
import cn.dorbetec.zz.labor.ls.panel.AttendanceInfo
import cn.dorbetec.zz.labor.ls.panel.PersonPanel
import cn.dorbetec.zz.labor.ls.panel.SiteAttendanceCompanyData
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.data.Entry
import com.sytevio.wq.component.activity.SharedTitleActivity
import com.sytevio.wq.component.utils.SpannableUtil
import com.sytevio.wq.component.view.PushCountView
import com.sytevio.wq.data.PanelLineChartData
import com.sytevio.wq.modules.work.R
import com.xinlan.imageeditlibrary.editimage.utils.ListUtil

class PersonWorkImpl : WorkProtocal {
    /**
     * Always returns null; no work item is resolved from a plug number here.
     */
    override fun keyOfPlugNo(plugNo: String?): WorkItemProtocal? {
        return null
    }

    override fun modulePanelViewTypes(): MutableList<WorkTypeXml>? {
        return null
    }

    /**
     * Site attendance always maps to the line-chart type; the attendance-record panel does so only
     * in project mode. Any other panel number, or the record panel outside project mode, falls
     * through to 0.
     */
    override fun getModulePanelViewTypeByPanelNo(panNo: String?): Int {
        when (panNo) {
            "panel_site_attendance" -> {
                return WorkData.ViewTypeEnum.Line_Chart.value()
            }

            "panel_site_attendanceRecord" -> {
                if (ContactApplicationLogic.isProjectMode()) {
                    return WorkData.ViewTypeEnum.Line_Chart.value()
                }
            }
        }
        return 0
    }

    override fun convertModulePanelCell(helper: BaseViewHolder?, item: PanelData?) {
        // Only these two panel numbers are bound; any other item, or a null item, leaves the
        // holder untouched.
        if (item?.panelNo == "panel_site_attendance") {
            //现场考勤板块
            if (item!!.panelItemData != null) {
                //本地缓存数据
                val siteAttendanceCompanyData =
                    if (item.getPanelItemData() is String) {
                        // Cached data can arrive as a JSON string, which is parsed here, or as an
                        // object, which transform converts to the expected type.
                        GsonUtils.fromJson(
                            item.panelItemData.toString(),
                            SiteAttendanceCompanyData::class.java
                        )
                    } else{
                        transform(
                            item.panelItemData
                        )
                    }
                // setData accepts null, so a failed parse or conversion shows the no-data layout.
                setData(helper, item, siteAttendanceCompanyData)
            }else {
                //第一次请求
                val context = helper?.itemView?.context
                if (context != null) {
                    // The row's context must also be a LifecycleOwner, normally the hosting
                    // activity; otherwise nothing is requested and the row stays as it was.
                    val owner: LifecycleOwner? = transform(context)
                    if (owner != null) {
                        val panel = PersonPanel()
                        val liveData =
                            MutableLiveData<SiteAttendanceCompanyData?>()
                        // The adapter position is captured now so that a late response is not
                        // drawn into a holder that has since been recycled for another row.
                        val position = helper.adapterPosition
                        liveData.observe(owner) { data ->
                            item.panelItemData = data
                            if (helper.adapterPosition == position) {
                                setData(helper, item, data)
                            }
                        }
                        panel.requestSiteAttendance(
                            liveData,
                            item.panelItemData != null
                        )
                    }
                }
            }
        } else if (item?.panelNo == "panel_site_attendanceRecord") {
            //近7日出勤率趋势板块
            if (item!!.panelItemData != null) {
                //本地缓存数据
                val siteAttendanceCompanyData: List<TrendPanelData?>? = if (item.getPanelItemData() is String) {
                    // The same string-or-object handling as above, but the JSON string holds a
                    // list of TrendPanelData.
                    GsonUtils.fromJson(
                        item.panelItemData.toString(),
                        GsonUtils.getListType(TrendPanelData::class.java)
                    )
                } else{
                    transform(
                        item.panelItemData
                    )
                }
                setTrendData(helper, item, siteAttendanceCompanyData)
            }else {
                //第一次请求
                val context = helper?.itemView?.context
                if (context != null) {
                    val owner: LifecycleOwner? = transform(context)
                    if (owner != null) {
                        val panel = PersonPanel()
                        val liveData =
                            MutableLiveData<List<TrendPanelData?>?>()
                        val position = helper.adapterPosition
                        // Same position check as the site-attendance request: data is always
                        // cached on the item and drawn only if the holder still shows this row.
                        liveData.observe(owner) { data ->
                            item.panelItemData = data
                            if (helper.adapterPosition == position) {
                                setTrendData(helper, item, data)
                            }
                        }
                        panel.requestTrend(
                            liveData,
                            item.panelItemData != null
                        )
                    }
                }
            }
        }
    }

    override fun projectListClick(ctx: SharedTitleActivity?, moduleType: Int) {
    }


    override fun workLongClick(ctx: SharedTitleActivity?, workId: Int) {
    }

    override fun workClick(ctx: Activity?, workId: Int): Boolean? {
        return null
    }

    override fun showRedCount(
        workKey: String?,
        pushCountView: PushCountView?
    ): Boolean? {
        return null
    }

    /**
     * 出勤率趋势 item展示
     */
    fun setTrendData(helper: BaseViewHolder?, item: PanelData, panelData: List<TrendPanelData?>?) {
        val container =
            helper?.getView<ConstraintLayout>(R.id.container)
        val abnormalLayout2 =
            helper?.getView<LinearLayout>(R.id.abnormalLayout)
        val tvTitle = helper?.getView<TextView>(R.id.tv_title)
        tvTitle?.setTextOrGone(item.panelName)
        val tvDesc = helper?.getView<TextView>(R.id.tv_desc)
        tvDesc?.setTextOrGone("近7日出勤率趋势")
        // A null or empty list shows the no-data layout and hides the chart container.
        if (ListUtil.isEmpty(panelData)) {
            container?.setVisibility(false)
            abnormalLayout2?.setVisibility(true)
            val abnormalDesc2 = helper?.getView<TextView>(R.id.abnormalDesc)
            abnormalDesc2?.text = "近7日无出勤记录!"
            val noDataDrawable =
                helper?.itemView?.context?.resources?.getDrawable(
                    R.drawable.bg_panel_no_data,
                    null
                )
            // setCompoundDrawables draws a drawable only within the bounds it has been given, so
            // the bounds are set to its minimum size first.
            noDataDrawable?.setBounds(
                0,
                0,
                noDataDrawable.minimumWidth,
                noDataDrawable.minimumHeight
            )
            abnormalDesc2?.setCompoundDrawables(
                null,
                noDataDrawable,
                null,
                null
            )
        } else {
            // Each element becomes one chart point: x is its index, y is its attendance rate, and
            // the point's data holds the text shown for that point.
            val ends: MutableList<Entry> = ArrayList()
            val xValues: MutableList<String> = ArrayList<String>()
            for (i in panelData!!.indices) {
                val bean = panelData[i]
                ends.add(
                    Entry(
                        i.toFloat(),
                        bean!!.attendanceRate,

                            "日期：" + bean!!.recordDateStr+ "\n出勤率：" +bean.attendanceRate + "%"
                    )
                )
                // The axis label drops the first five characters of recordDateStr, so every date
                // string must have at least five characters.
                xValues.add((bean!!.recordDateStr.substring(5)))
            }
            val panelLineChartData = PanelLineChartData()
            container?.setVisibility(true)
            abnormalLayout2?.setVisibility(false)

            panelLineChartData.setValues(ends)
            panelLineChartData.setxValues(xValues)

            // The three headline figures come from the last element only, which is labelled as
            // today's rate.
            val data = panelData[panelData.size -1]
            panelLineChartData.setLeftString(getContent(data!!.attendanceCnt.toString(), "人", "出勤", "#3D93F9"))
            panelLineChartData.setCenterString(getContent(data.attendanceRate.toString(), "%", "今日出勤率", "#F5AE13"))
            panelLineChartData.setRightString(getContent(data.presenceCnt.toString(), "人", "在场", "#FA6D31"))

            PanelUtils.setLineChartData(helper, panelLineChartData)
        }
    }
    /**
     * 现场考勤 item展示
     */
    private fun setData(
        helper: BaseViewHolder?,
        item: PanelData,
        panelData: SiteAttendanceCompanyData?
    ) {
        val container =
            helper?.getView<ConstraintLayout>(R.id.container)
        val abnormalLayout2 =
            helper?.getView<LinearLayout>(R.id.abnormalLayout)
        val tvTitle = helper?.getView<TextView>(R.id.tv_title)
        // The title and description are the same as in setTrendData, including the fixed trend
        // description.
        if (tvTitle != null) { tvTitle.setTextOrGone(item.panelName) }
        val tvDesc = helper?.getView<TextView>(R.id.tv_desc)
        if (tvDesc != null) { tvDesc.setTextOrGone("近7日出勤率趋势") }
        // Both a null panelData and an empty or null weekly list lead to the no-data layout. The
        // early return keeps the chart code below from running.
        if (panelData?.weekAttendanceRate.isNullOrEmpty()) {
            container?.setVisibility(false)
            abnormalLayout2?.setVisibility(true)
            val abnormalDesc2 = helper?.getView<TextView>(R.id.abnormalDesc)
            abnormalDesc2?.text = "近7日无出勤记录!"
            val noDataDrawable =
                helper?.itemView?.context?.resources?.getDrawable(
                    R.drawable.bg_panel_no_data,
                    null
                )
            noDataDrawable?.setBounds(
                0,
                0,
                noDataDrawable.minimumWidth,
                noDataDrawable.minimumHeight
            )
            abnormalDesc2?.setCompoundDrawables(
                null,
                noDataDrawable,
                null,
                null
            )
            return
        }

        if (panelData != null) {
            container?.setVisibility(true)
            abnormalLayout2?.setVisibility(false)
            val panelLineChartData = PanelLineChartData()
            // The left figure depends on mode. Outside project mode it counts active projects with
            // a project unit, and in project mode it counts attending workers.
            panelLineChartData.setLeftString(
                getContent(
                    (if (!ContactApplicationLogic.isProjectMode()) panelData.activeProjects else panelData.activeWorkers)
                        .toString() + " ",
                    if (!ContactApplicationLogic.isProjectMode()) "个" else "人",
                    if (!ContactApplicationLogic.isProjectMode()) "活跃项目" else "出勤",
                    "#3D93F9"
                )
            )
            // The counts passed to getContent end in a space, which separates the number from its
            // unit. setTrendData passes counts without this space.
            panelLineChartData.setCenterString(
                getContent(
                    panelData!!.attendanceRate
                        .toString() + " ", "%", "今日出勤率", "#F5AE13"
                )
            )
            panelLineChartData.setRightString(
                getContent(
                    panelData!!.sceneWorkers
                        .toString() + " ", "人", "在场", "#FA6D31"
                )
            )

            val ends: MutableList<Entry> = ArrayList()
            val xValues: MutableList<String> = ArrayList<String>()
            val weekAttendanceRate = panelData.weekAttendanceRate
            if (weekAttendanceRate != null) {
                for (i in weekAttendanceRate.indices) {
                    val bean: AttendanceInfo? = weekAttendanceRate.get(i)!!
                    // A missing rate is plotted as 0 and a missing date is labelled "/", so every
                    // entry still gets a point and an axis label.
                    val data = bean?.attendanceRate ?:0f
                    ends.add(
                        Entry(
                            i.toFloat(),
                            data,
                            ("日期：" + bean?.attendanceDate + "\n出勤率：" +
                                    data + "%")
                        )
                    )
                    xValues.add(bean?.attendanceDate ?:"/")
                }
            }
            // Values and labels are added in the same loop, so both lists have the same length and
            // indices. This holds in setTrendData as well.
            panelLineChartData.setValues(ends)
            panelLineChartData.setxValues(xValues)

            PanelUtils.setLineChartData(helper, panelLineChartData)
        }
    }

    /**
     * Builds the two-line headline text, with the count and unit on the first line and the caption
     * on the second. Only the first line is styled.
     */
    private fun getContent(count: String, company: String, content: String, color: String): SpannableString {
        // trimIndent drops the blank first and last lines and the shared indentation. The result
        // is exactly count + company + "\n" + content.
        val charSequence = ("\n" +
                "            $count$company\n" +
                "            $content\n" +
                "            ").trimIndent()
        var str = SpannableString(charSequence)
        //数字
        str = SpannableUtil.setFontSizeColor(str, 0, count.length,24, Color.parseColor(color))
        //单位
        str = SpannableUtil.setFontSizeColor(str, count.length, count.length + company.length,12, Color.parseColor("#666666"))

        return str
    }
}
