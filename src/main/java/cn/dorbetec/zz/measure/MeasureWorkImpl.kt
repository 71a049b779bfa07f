/*
 * Provides the measure module's work-panel behaviour. It declares one horizontal pie layout, maps
 * the panel number panel_actual_measure to that view type, and fills that cell with task-status
 * counts. The counts come from the panel item itself, as a JSON string or as an object converted
 * by transform. If the item has no counts, a MeasurePanel request fetches them, stores the result
 * on the item, and draws it through setData. The remaining protocol callbacks return null or do
 * nothing.
 */
package cn.dorbetec.zz.measure

import android.app.Activity
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import cn.dorbetec.commonmodule.data.WorkTypeXml
import cn.dorbetec.commonmodule.service.WorkItemProtocal
import cn.dorbetec.commonmodule.service.WorkProtocal
import cn.dorbetec.commonmodule.utils.ChartUtil
import cn.dorbetec.commonmodule.widge.PieChartView
import cn.dorbetec.commonmodule.work.PanelData
import cn.dorbetec.commonmodule.work.WorkData
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.util.GsonUtils
import cn.dorbetec.zz.measure.model.MeasureSpreadTaskStatusData
import cn.dorbetec.zz.measure.panel.MeasurePanel

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.data.PieEntry
import com.sytevio.wq.component.activity.SharedTitleActivity
import com.sytevio.wq.component.view.PushCountView
import com.sytevio.wq.modules.work.R

class MeasureWorkImpl : WorkProtocal {

    /**
     * Six slice colours, in the same order as the six entries that setData builds.
     */
    private val colors by lazy {
        val data = ArrayList<Int>()
        data.add(Color.parseColor("#14BD85"))
        data.add(Color.parseColor("#3D93F9"))
        data.add(Color.parseColor("#1CD1D4"))
        data.add(Color.parseColor("#FFBD2E"))
        data.add(Color.parseColor("#FA6D31"))
        data.add(Color.parseColor("#9770EB"))
        data
    }

    override fun modulePanelViewTypes(): List<WorkTypeXml> {
        val list = mutableListOf<WorkTypeXml>()

        val pieHorizontalType = WorkTypeXml().apply {
            panelType = WorkData.ViewTypeEnum.Pie_Horizontal.value()
            xmlResource = R.layout.item_panel_pie_horizontal
        }
        list.add(pieHorizontalType)
        return list
    }

    /**
     * Any other panel number, including null, maps to 0.
     */
    override fun getModulePanelViewTypeByPanelNo(panNo: String?): Int {
        return when(panNo) {
            "panel_actual_measure" -> WorkData.ViewTypeEnum.Pie_Horizontal.value()
            else -> 0
        }
    }

    override fun convertModulePanelCell(helper: BaseViewHolder?, item: PanelData?) {
        // The cell is filled only for panel_actual_measure in project mode; in every other case
        // the holder is left as it is.
        if (item?.panelNo == "panel_actual_measure") {
            if (ContactApplicationLogic.isProjectMode()) {
                helper?.getView<TextView>(R.id.tv_title)?.setTextOrGone(item.panelName)
                if (item.panelItemData != null){
                    // String data is parsed as JSON, and any other type is converted with
                    // transform.
                    if (item.panelItemData is String) {
                        setData(helper, GsonUtils.fromJson(item.panelItemData.toString(), MeasureSpreadTaskStatusData::class.java))
                    } else {
                        setData(helper, item.panelItemData.transform())
                    }
                } else {
                    // Observing needs a LifecycleOwner, so if the context cannot be converted to
                    // one, no request is made.
                    val ctx = helper?.itemView?.context?.transform<LifecycleOwner>()
                    if (ctx != null) {
                        val change = MutableLiveData<MeasureSpreadTaskStatusData>()
                        // The position is captured now and compared when data arrives, so a
                        // recycled holder that shows another item by then is not overwritten.
                        val position = helper?.adapterPosition
                        change.observe(ctx) {
                            // The result is stored on the item, so the next bind takes the direct
                            // path instead of requesting again.
                            item.panelItemData = it
                            if (helper?.adapterPosition == position) {
                                setData(helper, it)
                            }
                        }
                        val measurePanel = MeasurePanel()
                        // The second argument is always false here, because this branch runs only
                        // when panelItemData is null.
                        measurePanel.request(change, item.panelItemData != null)
                    }
                }
            }
        }
    }

    /**
     * These null returns and empty bodies mean the module adds nothing for badges, clicks, plug
     * numbers or project-list clicks.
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

    private fun setData(helper: BaseViewHolder?, data: MeasureSpreadTaskStatusData?) {
        val pieHorizontalChart = helper?.getView<PieChartView>(R.id.pieHorizontalChart)
        val abnormalLayout = helper?.getView<LinearLayout>(R.id.abnormalLayout)
        // Only a total of exactly 0 shows the empty state; when data is null, data?.let below
        // skips, and both views keep their current visibility.
        if (data?.total == 0) {
            pieHorizontalChart?.setVisibility(false)
            abnormalLayout?.setVisibility(true)
            val abnormalDesc = helper?.getView<TextView>(R.id.abnormalDesc)
            abnormalDesc?.text = "当前系统无实测实量数据"
            val noDataDrawable =
                helper?.itemView?.context?.resources?.getDrawable(R.drawable.bg_panel_no_data, null)
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum dimensions before it is placed above the text.
            noDataDrawable?.setBounds(
                0,
                0,
                noDataDrawable.minimumWidth,
                noDataDrawable.minimumHeight
            )
            abnormalDesc?.setCompoundDrawables(null, noDataDrawable, null, null)
        } else {
            data?.let {
                pieHorizontalChart?.setVisibility(true)
                abnormalLayout?.setVisibility(false)

                val list = ArrayList<PieEntry>()
                list.add(PieEntry(data.assignTestCount.toFloat(), "指派待测"))
                list.add(PieEntry(data.localOngoingCount.toFloat(), "本地进行中"))
                list.add(PieEntry(data.assigningCount.toFloat(), "指派进行中"))
                list.add(PieEntry(data.toBeRectifiedCount.toFloat(), "待整改"))
                list.add(PieEntry(data.toBeRetestedCount.toFloat(), "待复测"))
                list.add(PieEntry(data.completedCount.toFloat(), "已完成"))

                // The centre total is the sum of the six slice values, not data.total; for
                // example, counts 2, 1, 0, 3, 0 and 4 give 10.
                var totalTask = 0
                for (item in list) {
                    totalTask += item.value.toInt()
                }

                val pieChartView =
                    PieChartView.Builder().Header(false).Title("任务状态分布").data(list)
                        .colors(colors)
                        .CenterSpanText(ChartUtil.getCenterText("任务总量", totalTask.toString()))
                        .build()
                pieHorizontalChart?.setData(pieChartView)
            }
        }
    }
}
