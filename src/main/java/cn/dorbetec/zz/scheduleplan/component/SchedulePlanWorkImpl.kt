/*
 * Binds the schedule-plan work panels: it registers four panel view types with their layouts, maps
 * panel numbers to those types, and fills each bound cell. Each cell first tries the value cached
 * in the PanelData's panelItemData, either a JSON string parsed with GsonUtils or an already typed
 * model. If neither is there, it asks a new SchedulePlanPanel to load data into a fresh
 * MutableLiveData observed on the cell's lifecycle owner. Each loaded value is written back into
 * panelItemData, so the next bind of that item takes the cached path instead of requesting again.
 * The project schedule panel has two forms chosen by ContactApplicationLogic.isProjectMode(): a
 * plan-versus-actual progress view in project mode and a company pie chart otherwise.
 */
package cn.dorbetec.zz.scheduleplan.component

import android.app.Activity
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorbetec.commonmodule.data.WorkTypeXml
import cn.dorbetec.commonmodule.service.WorkItemProtocal
import cn.dorbetec.commonmodule.service.WorkProtocal
import cn.dorbetec.commonmodule.utils.ChartUtil
import cn.dorbetec.commonmodule.work.PanelData
import cn.dorbetec.commonmodule.work.WorkData
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.construction.base.kt.model.Legend
import cn.dorbetec.zz.construction.base.kt.view.PmPieChartView
import cn.dorbetec.zz.java.widge.PmsScheduleProgressView
import cn.dorbetec.zz.kt.extension.removeDecimal
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.util.GsonUtils
import cn.dorbetec.zz.scheduleplan.adapter.ScheduleProgressRankAdapter
import cn.dorbetec.zz.scheduleplan.model.CompanyPanelData
import cn.dorbetec.zz.scheduleplan.model.CompanyRankCtrlData
import cn.dorbetec.zz.scheduleplan.model.CompanyRankDelayData
import cn.dorbetec.zz.scheduleplan.model.PlanData
import cn.dorbetec.zz.scheduleplan.model.ScheduleRankDelayData

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.tabs.TabLayout
import com.sytevio.wq.component.activity.SharedTitleActivity
import com.sytevio.wq.component.view.PushCountView
import com.sytevio.wq.modules.work.R

class SchedulePlanWorkImpl : WorkProtocal {
    /**
     * Slice colors for the company pie chart. setCompanyData pairs index 0 with the normal count
     * and index 1 with the delayed count, so this order must match the order of its entries and
     * legends.
     */
    private val colors: ArrayList<Int> by lazy {
        ArrayList<Int>().apply {
            this.add(Color.parseColor("#14BD85"))
            this.add(Color.parseColor("#FFBD2E"))
        }
    }

    /**
     * Returns a new list on each call, pairing each panel type value with the layout inflated for
     * it. Together they cover every non-zero value that getModulePanelViewTypeByPanelNo returns.
     */
    override fun modulePanelViewTypes(): MutableList<WorkTypeXml> {
        val list: MutableList<WorkTypeXml> = ArrayList()
        val pieType = WorkTypeXml().apply {
            panelType = WorkData.ViewTypeEnum.Pie_Schedule_Plan.value()
            xmlResource = R.layout.item_panel_pie_schedule_plan
        }
        list.add(pieType)

        // Company_Schedule_Plan_Delay is paired with the company delay layout, and below
        // Company_Schedule_Plan_Ctrl with the ctrl layout; go by the enum values, not the local
        // variable names.
        val ctrlType = WorkTypeXml().apply {
            panelType = WorkData.ViewTypeEnum.Company_Schedule_Plan_Delay.value()
            xmlResource = R.layout.item_panel_company_delay
        }
        list.add(ctrlType)

        val delayType = WorkTypeXml().apply {
            panelType = WorkData.ViewTypeEnum.Company_Schedule_Plan_Ctrl.value()
            xmlResource = R.layout.item_panel_company_ctrl
        }
        list.add(delayType)

        val pieVerticalType = WorkTypeXml().apply {
            panelType = WorkData.ViewTypeEnum.Pie_Vertical.value()
            xmlResource = R.layout.item_panel_pie_vertical
        }
        list.add(pieVerticalType)
        return list
    }

    /**
     * The same panel number can give different types depending on mode: "panel_project_schedule"
     * gives Pie_Schedule_Plan in project mode and Pie_Vertical otherwise. Unknown or null numbers
     * map to 0.
     */
    override fun getModulePanelViewTypeByPanelNo(panNo: String?): Int {
        return when (panNo) {
            "panel_project_schedule" -> {
                if (!ContactApplicationLogic.isProjectMode()) WorkData.ViewTypeEnum.Pie_Vertical.value() else WorkData.ViewTypeEnum.Pie_Schedule_Plan.value()
            }

            "panel_splan_schedule_rank" -> {
                WorkData.ViewTypeEnum.Company_Schedule_Plan_Delay.value()
            }

            "panel_splan_node_rank" -> {
                WorkData.ViewTypeEnum.Company_Schedule_Plan_Ctrl.value()
            }

            else -> {
                0
            }
        }
    }

    /**
     * Dispatches on the panel number; a null item or an unknown number leaves the cell untouched.
     * Each branch returns right after drawing a cached value, so a request is made only when
     * panelItemData is null or holds a type the branch does not recognise.
     */
    override fun convertModulePanelCell(helper: BaseViewHolder?, item: PanelData?) {
        if (item?.getPanelNo() == "panel_project_schedule") {
            // This mode check matches the one in getModulePanelViewTypeByPanelNo: project mode
            // fills the progress layout and the other mode fills the pie layout, so the two checks
            // must stay in step.
            if (ContactApplicationLogic.isProjectMode()) {
                if (item.panelItemData != null) {
                    if (item.panelItemData is String) {
                        // A cached JSON string is parsed on every bind, and the parsed object is
                        // not written back, so later binds parse the same string again.
                        val panelGroupVo = GsonUtils.fromJson(
                            item.panelItemData.toString(),
                            PlanData::class.java
                        )
                        setProjectData(helper, panelGroupVo)
                        return
                    } else if (item.panelItemData is PlanData) {
                        setProjectData(helper, (item.panelItemData).transform())
                        return
                    }
                }
                // Without a lifecycle owner from the item's context, no request is made and the
                // cell keeps whatever it showed before.
                val owner = helper?.itemView?.context?.transform<LifecycleOwner>()
                owner?.let {
                    SchedulePlanPanel().run {
                        // The adapter position at request time is kept, so a late result is drawn
                        // only if this holder still shows the same position. A holder recycled for
                        // another row is left alone, but the result is still cached on the item
                        // for its next bind.
                        val position = helper?.adapterPosition
                        // A new LiveData is created per bind and observed with the owner's
                        // lifecycle, so the observer is removed when the owner is destroyed. It
                        // receives whatever requestProject posts into it.
                        requestProject(MutableLiveData<PlanData>().apply {
                            observe(owner) {
                                item.panelItemData = it
                                if (helper?.adapterPosition == position) {
                                    setProjectData(helper, it)
                                }
                            }
                        })
                    }
                }
            } else {
                if (item.panelItemData != null) {
                    if (item.panelItemData is String) {
                        val panelGroupVo = GsonUtils.fromJson(
                            item.panelItemData.toString(),
                            CompanyPanelData::class.java
                        )
                        setCompanyData(helper, panelGroupVo)
                        return
                    } else if (item.panelItemData is CompanyPanelData) {
                        setCompanyData(helper, item.panelItemData.transform())
                        return
                    }
                }
                val owner = helper?.itemView?.context?.transform<LifecycleOwner>()
                owner?.let {
                    SchedulePlanPanel().run {
                        val position = helper?.adapterPosition
                        // The flag passed with the request is true only when panelItemData held a
                        // value of some other type, because null and the recognised types are
                        // handled above.
                        requestCompany(MutableLiveData<CompanyPanelData>().apply {
                            observe(owner) {
                                item.panelItemData = it
                                if (helper?.adapterPosition == position) {
                                    setCompanyData(helper, it)
                                }
                            }
                        }, item.panelItemData != null)
                    }
                }
            }
        } else if(item?.getPanelNo() == "panel_splan_schedule_rank"){
            helper?.getView<TextView>(R.id.tv_title)?.setTextOrGone(item.panelName)
            val rvDelay = helper?.getView<RecyclerView>(R.id.rvDelay)
            // A new adapter is attached on each bind, so rows left from an earlier item on this
            // holder are dropped, and the observer below writes only into this bind's adapter.
            val delayAdapter = ScheduleProgressRankAdapter(true)
            rvDelay?.layoutManager = LinearLayoutManager(helper?.itemView?.context)
            rvDelay?.adapter = delayAdapter
            if (item.panelItemData != null) {
                if (item.panelItemData is String) {
                    val panelGroupVo = GsonUtils.fromJson(
                        item.panelItemData.toString(),
                        CompanyRankDelayData::class.java
                    )
                    setDelayData(panelGroupVo?.list, delayAdapter)
                    return
                } else if (item.panelItemData is CompanyRankDelayData) {
                    setDelayData(item.panelItemData.transform<CompanyRankDelayData>()?.list, delayAdapter)
                    return
                }
            }
            val owner = helper?.itemView?.context?.transform<LifecycleOwner>()
            owner?.let {
                SchedulePlanPanel().run {
                    requestCompanyRankDelayData(MutableLiveData<CompanyRankDelayData>().apply {
                        // No adapter-position check is made here: the result goes into the adapter
                        // created by this bind, even if the holder has since been rebound with
                        // another adapter.
                        observe(owner) {
                            item.panelItemData = it
                            setDelayData(it?.list, delayAdapter)
                        }
                    }, item.panelItemData != null)
                }
            }
        } else if(item?.getPanelNo() == "panel_splan_node_rank"){
            helper?.getView<TextView>(R.id.tv_title)?.setTextOrGone(item.panelName)
            val rvCtrl = helper?.getView<RecyclerView>(R.id.rvCtrl)
            val ctrlAdapter = ScheduleProgressRankAdapter(false)
            rvCtrl?.layoutManager = LinearLayoutManager(helper?.itemView?.context)
            rvCtrl?.adapter = ctrlAdapter

            helper?.getView<TabLayout>(R.id.tbCtrl)?.apply {
                // Existing listeners and tabs are cleared first, so binding a recycled holder again
                // does not add a second pair of tabs or leave an earlier bind's listener to fire.
                this.clearOnTabSelectedListeners()
                this.removeAllTabs()
                this.addTab(this.newTab().setText("一级"))
                this.addTab(this.newTab().setText("二级"))
                // The listener is added after both tabs, so the automatic selection of the first
                // added tab does not fire it. The initial rows come instead from the cached or
                // requested level 1 data after this block.
                this.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // the tab text selects the ranking level requested
                        if(tab?.text == "一级"){
                            helper.itemView.context?.transform<LifecycleOwner>()?.let { owner ->
                                SchedulePlanPanel().run {
                                    requestCompanyRankCtrlData(1, MutableLiveData<CompanyRankCtrlData>().apply {
                                        observe(owner) {
                                            // Only level 1 is kept in panelItemData, as a later
                                            // bind selects the level 1 tab again.
                                            item.panelItemData = it
                                            setCtrlData(it?.list, ctrlAdapter)
                                        }
                                    }, item.panelItemData != null)
                                }
                            }
                        } else if(tab?.text == "二级"){
                            // item.panelItemData != null is read when the tab is selected, so once
                            // a level 1 load has cached its result, the flag passed for level 2 is
                            // true.
                            helper.itemView.context?.transform<LifecycleOwner>()?.let { owner ->
                                SchedulePlanPanel().run {
                                    requestCompanyRankCtrlData(2, MutableLiveData<CompanyRankCtrlData>().apply {
                                        observe(owner) {
                                            setCtrlData(it?.list, ctrlAdapter)
                                        }
                                    }, item.panelItemData != null)
                                }
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                })
            }

            // Cached data restores level 1 rows, which matches the first tab being selected by the
            // tab setup above.
            if (item.panelItemData != null) {
                if (item.panelItemData is String) {
                    val panelGroupVo = GsonUtils.fromJson(
                        item.panelItemData.toString(),
                        CompanyRankCtrlData::class.java
                    )
                    setCtrlData(panelGroupVo?.list, ctrlAdapter)
                    return
                } else if (item.panelItemData is CompanyRankCtrlData) {
                    setCtrlData(item.panelItemData.transform<CompanyRankCtrlData>()?.list, ctrlAdapter)
                    return
                }
            }
            // With no usable cache, level 1 is requested as the default for the first tab.
            helper?.itemView?.context?.transform<LifecycleOwner>()?.let { owner ->
                SchedulePlanPanel().run {
                    requestCompanyRankCtrlData(1, MutableLiveData<CompanyRankCtrlData>().apply {
                        observe(owner) {
                            item.panelItemData = it
                            setCtrlData(it?.list, ctrlAdapter)
                        }
                    }, item.panelItemData != null)
                }
            }
        }
    }

    /**
     * Shows the no-data layout when both percentages are null or 0; otherwise it shows the
     * progress view and two labels, with a missing value shown as 0. Example: actual 0 and plan 30
     * selects the data layout and calls setData(30, 0), and the actual label reads 0%.
     */
    private fun setProjectData(helper: BaseViewHolder?, data: PlanData?) {
        val layoutAb = helper?.getView<LinearLayout>(R.id.abnormalLayout)
        val dataLayout = helper?.getView<ConstraintLayout>(R.id.dataLayout)
        val actualSchedule = data?.actualSchedule
        val planSchedule = data?.planSchedule
        if ((actualSchedule == null || actualSchedule == 0) && (planSchedule == null || planSchedule == 0)) {
            dataLayout?.setVisibility(false)
            layoutAb?.setVisibility(true)
            val title = helper?.getView<TextView>(R.id.abnormalTitle)
            title?.setVisibility(true)
            title?.text = "项目进度"
            val abTv = helper?.getView<TextView>(R.id.abnormalDesc)
            abTv?.text = "当前项目无进度填报或未填报实际进度"
            // Bounds are set from the drawable's minimum size because setCompoundDrawables, unlike
            // the intrinsic-bounds variant, draws nothing when the drawable has no bounds.
            helper?.itemView?.context?.resources?.let {
                val drawable = ResourcesCompat.getDrawable(it, R.drawable.bg_panel_no_data, null)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                abTv?.setCompoundDrawables(null, drawable, null, null)
            }
        } else {
            dataLayout?.setVisibility(true)
            layoutAb?.setVisibility(false)
            helper?.getView<PmsScheduleProgressView>(R.id.pmsProgressView)?.apply {
                this.setData(planSchedule ?: 0, actualSchedule ?: 0)
            }
            helper?.setText(R.id.actualSchedule, "实际进度：${actualSchedule ?: 0}%")
            helper?.setText(R.id.planSchedule, "计划进度：${planSchedule ?: 0}%")
        }
    }

    /**
     * Only a total of exactly 0 selects the no-data layout. With null data neither branch runs and
     * the views keep their previous state, while a null total with non-null data still draws the
     * chart.
     */
    private fun setCompanyData(helper: BaseViewHolder?, data: CompanyPanelData?) {
        val chartPie = helper?.getView<PmPieChartView>(R.id.pieVerticalChart)
        val layoutAb = helper?.getView<LinearLayout>(R.id.abnormalLayout)
        if (data?.total == 0) {
            chartPie?.setVisibility(false)
            layoutAb?.setVisibility(true)
            val abTv = helper?.getView<TextView>(R.id.abnormalDesc)
            abTv?.text = "当前系统无进度填报数据"
            val drawable =
                helper?.itemView?.context?.resources?.getDrawable(R.drawable.bg_panel_no_data, null)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            abTv?.setCompoundDrawables(null, drawable, null, null)
            return
        }

        data?.let { it ->
            chartPie?.setVisibility(true)
            layoutAb?.setVisibility(false)
            // Null counts become 0f slices. For example, normal 3 and delay 1 give entries 3f and
            // 1f, drawn in colors[0] and colors[1].
            val entityList = mutableListOf<PieEntry>()
            entityList.add(PieEntry(it.normal?.toFloat() ?: 0.0f))
            entityList.add(PieEntry(it.delay?.toFloat() ?: 0.0f))
            val builder = PmPieChartView.Builder()
            val legends = ArrayList<Legend>()
            // Legend labels print the raw counts. The percentages come from normalScale and
            // delayScale with removeDecimal applied, not from the counts themselves.
            legends.add(
                Legend(
                    "正常：${it.normal}，",
                    colors[0],
                    "${it.normalScale.removeDecimal()}%"
                )
            )
            legends.add(
                Legend(
                    "滞后：${it.delay}，",
                    colors[1],
                    "${it.delayScale.removeDecimal()}%"
                )
            )

            // The center text pairs a label with the total. Total, normal and delay are taken from
            // the same model but are not checked against each other here.
            builder
                .legend(legends)
                .data(entityList)
                .colors(colors)
                .centerSpanText(ChartUtil.getCenterText("项目数", it.total.toString()))
                .let {
                    chartPie?.setData(it)
                }
        }
    }

    private fun setDelayData(
        delayData: List<ScheduleRankDelayData>?,
        delayAdapter: ScheduleProgressRankAdapter
    ) {
        // Replaces the adapter's rows with the given list. setCtrlData below does the same for the
        // node ranking, and both take ScheduleRankDelayData rows.
        delayAdapter.setList(delayData)
    }

    private fun setCtrlData(
        ctrlData: List<ScheduleRankDelayData>?,
        ctrlAdapter: ScheduleProgressRankAdapter
    ) {
        ctrlAdapter.setList(ctrlData)
    }

    /**
     * Project list clicks and long clicks do nothing here, and the work click, red count and plug
     * lookup methods below all return null.
     */
    override fun projectListClick(ctx: SharedTitleActivity?, moduleType: Int) {
    }

    override fun workClick(ctx: Activity?, workId: Int): Boolean? {
        return null
    }

    override fun showRedCount(workKey: String?, pushCountView: PushCountView?): Boolean? {
        return null
    }

    override fun workLongClick(ctx: SharedTitleActivity?, workId: Int) {
    }

    override fun keyOfPlugNo(plugNo: String?): WorkItemProtocal? {
        return null
    }
}
