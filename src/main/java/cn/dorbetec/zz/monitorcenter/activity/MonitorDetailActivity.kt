/*
 * Shows a paged list of monitoring alert records for one subsystem, with a header icon and label
 * for that subsystem and, inside each row, a nested key/value list. The subsystem type and page
 * title come from intent extras read in initToolBar, and the header, both item layouts, the row
 * binding and the click routing all branch on that one string. initRecyclerView joins the row
 * adapter to MonitorDetailVM's list, page-index and error LiveData through QuickRecyclerViewImpl,
 * which calls getData on the view model whenever a page must be loaded. Tapping a row's bottom
 * area opens the subsystem's own screen, a worker-attendance screen or a web page, each chosen by
 * project or company mode and checked against a permission code first.
 */
package cn.dorbetec.zz.monitorcenter.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil
import cn.dorbetec.commonmodule.widge.ConvertUtil
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.contactmodule.contact.ContactDataUtil
import cn.dorbetec.zz.base.utils.AppletsBridge
import cn.dorbetec.zz.base.utils.MiniProgramUtils
import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.monitorcenter.data.MonitorDetailContent
import cn.dorbetec.zz.monitorcenter.data.MonitorDetailItem
import cn.dorbetec.zz.monitorcenter.vm.MonitorDetailVM

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.L
import com.sytevio.wq.data.enums.JurisdictionEnum
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityMonitorDetailBinding

/**
 * List screen bound to ActivityMonitorDetailBinding whose rows are MonitorDetailItem records;
 * paging and refresh come from BaseListActivity and the builder in initRecyclerView.
 */
class MonitorDetailActivity:
    BaseListActivity<ActivityMonitorDetailBinding, MonitorDetailItem>() {

    /**
     * Numeric subsystem code as a string, such as "1" or "22"; it stays null until initToolBar
     * reads the extras, and every toInt() call on it throws NumberFormatException if the extra is
     * not a number.
     */
    var subSystemType: String? = null

    /**
     * Header label and icon, looked up in initView and filled from subSystemType there.
     */
    var tvFrom: TextView? = null

    var ivFrom: ImageView? = null

    // 占位适配器，列表实际使用 initRecyclerView 中创建的适配器
    private val adapter: BaseQuickAdapter<MonitorDetailItem, BaseViewHolder> =
        object : XBaseQuickAdapter<MonitorDetailItem, BaseViewHolder>(0) {
            override fun convert(holder: BaseViewHolder, item: MonitorDetailItem) {
            }
        }

    override fun getContentLayoutId(): Int = R.layout.activity_monitor_detail

    override fun initToolBar() {
        super.initToolBar()
        // Missing extras leave both subSystemType and the title unset, so later branches fall
        // through to their defaults.
        subSystemType = intent.extras?.getString("subSystemType")
        intent.extras?.let {
            tvTitle?.text = it.getString("title")
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        super.initView()
        tvFrom = findViewById(R.id.tv_from)
        ivFrom = findViewById(R.id.ivFrom)
        // A null type skips all icons; codes with no branch here, such as 4 or 9, keep whatever
        // image the layout declares.
        subSystemType?.let {
            if (subSystemType?.toInt() == 1) {
                ivFrom?.setImageDrawable(getDrawable(R.drawable.icon_message_center_tower))
            } else if (subSystemType?.toInt() == 2) {
                ivFrom?.setImageDrawable(getDrawable(R.drawable.icon_message_center_lift))
            } else if (subSystemType?.toInt() == 3) {
                ivFrom?.setImageDrawable(getDrawable(R.drawable.icon_type))
            } else if (subSystemType?.toInt() == 5) {
                ivFrom?.setImageDrawable(getDrawable(R.drawable.icon_message_center_laowu))
            } else if (subSystemType?.toInt() == 6) {
                ivFrom?.setImageDrawable(getDrawable(R.drawable.icon_message_center_video_monitor))
            } else if (subSystemType?.toInt() == 7) {
                ivFrom?.setImageDrawable(getDrawable(R.drawable.icon_message_center_report))
            } else if (subSystemType?.toInt() == 8) {
                ivFrom?.setImageDrawable(getDrawable(R.drawable.icon_message_center_deep))
            } else if (subSystemType?.toInt() == 12) {
                ivFrom?.setImageDrawable(getDrawable(R.drawable.icon_message_guard))
            } else if (subSystemType?.toInt() == 13) {
                ivFrom?.setImageDrawable(getDrawable(R.drawable.icon_message_unload))
            } else if (subSystemType?.toInt() == 14) {
                ivFrom?.setImageDrawable(getDrawable(R.drawable.icon_message_smoke))
            } else if (subSystemType?.toInt() == 15) {
                ivFrom?.setImageDrawable(getDrawable(R.drawable.icon_message_gantry))
            }else if (subSystemType?.toInt() == 22) {
                ivFrom?.setImageDrawable(getDrawable(R.drawable.icon_message_hithmode))
            }
        }
        // A null type matches no branch, so the label keeps its layout text; for example "7" gets
        // the report icon above and the label 监控中心 here.
        when (subSystemType?.toInt()) {
            1 -> {
                tvFrom?.text = "塔式起重机"
            }
            2 -> {
                tvFrom?.text = "升降机"
            }
            3 -> {
                tvFrom?.text = "环境监测"
            }
            5 -> {
                tvFrom?.text = "工地出勤"
            }
            6 -> {
                tvFrom?.text = "视频监控"
            }
            7 -> {
                tvFrom?.text = "监控中心"
            }
            8 -> {
                tvFrom?.text = "基坑监测"
            }
            12 -> {
                tvFrom?.text = "护栏监测"
            }
            13 -> {
                tvFrom?.text = "卸料平台"
            }
            14 -> {
                tvFrom?.text = "智能烟感"
            }
            15 -> {
                tvFrom?.text = "龙门吊监测"
            }
            22 -> {
                tvFrom?.text = "高支模"
            }
        }
    }

    override fun getViewModel(): MonitorDetailVM? {
        // The provider is scoped to this activity, so repeated calls hand back the same
        // MonitorDetailVM and its LiveData.
        return ViewModelProvider(this).get(MonitorDetailVM::class.java)
    }

    /**
     * Builds the real row adapter and hands it, with the view model's LiveData, to
     * QuickRecyclerViewImpl.
     */
    override fun initRecyclerView() {
        val monitorAdapter = object :
            XBaseQuickAdapter<MonitorDetailItem, BaseViewHolder>(getItemLayout()) {

            init {
                // Only clicks on rl_bottom are reported to onItemChildClickListener, which is
                // where navigation happens.
                addChildClickViewIds(R.id.rl_bottom)
            }

            override fun convert(holder: BaseViewHolder, item: MonitorDetailItem) {

                // Types 12 to 15 hide the details label on every row.
                if (subSystemType.equals("12") || subSystemType.equals("13") || subSystemType.equals(
                        "14"
                    ) || subSystemType.equals("15")
                ) {
                    holder.setGone(R.id.tv_details, true)
                }

                holder.setText(R.id.tv_title, item.messageTitle)
                    .setText(R.id.tv_time, item.notifyTime)

                // In project mode the row shows the first content entry's value and the project
                // name, so monitorRecordContent must hold at least one entry or indexing [0]
                // throws.
                if (ContactApplicationLogic.isProjectMode()) {
                    holder.setGone(R.id.ll_content, false)
                    holder.setText(
                        R.id.tv_descri,
                        item.monitorRecordContent[0].messageValueContent
                    )
                    holder.setText(R.id.tv_addr, item.projectName)
                } else {
                    holder.setGone(R.id.ll_content, true)

                }
                // When the list title's value is the alert-content header, the row shows only the
                // description text and returns before the nested list below is bound.
                if (item.monitorRecordListTitle.messageValueTitle == "告警内容") {
                    holder.setGone(R.id.subview, true)
                    holder.setGone(R.id.tv_descri, false)
                    return
                } else {
                    holder.setGone(R.id.subview, false)
                    holder.setGone(R.id.tv_descri, true)
                    holder.setText(R.id.tv_part_key, item.monitorRecordListTitle.messageNameTitle)
                    // A value of "-" means no reading, so the time is shown in its place; for
                    // example value "-" with time "10:05" displays "10:05".
                    if (item.monitorRecordListTitle.messageValueTitle == "-") {
                        holder.setText(
                            R.id.tv_part_value,
                            item.monitorRecordListTitle.messageTimeTitle
                        )
                    } else {
                        holder.setText(R.id.tv_part_value, item.monitorRecordListTitle.messageValueTitle)
                    }
                    // Only types 1, 2, 3 and 8 in project mode use item_monitor_three, which is
                    // the case where tv_part_time is touched, shown only when there is a real
                    // value.
                    if (ContactApplicationLogic.isProjectMode()) {
                       if (subSystemType.equals("1") || subSystemType.equals("2") ||
                            subSystemType.equals("3") || subSystemType.equals("8")
                        ) {
                            if (item.monitorRecordListTitle.messageValueTitle != "-") {
                                holder.setText(
                                    R.id.tv_part_time,
                                    item.monitorRecordListTitle.messageTimeTitle
                                )
                                holder.setGone(R.id.tv_part_time, false)
                            } else {
                                holder.setGone(R.id.tv_part_time, true)
                            }
                        }
                    }
                }


                // Vertical scrolling is turned off so the nested list lays out every entry inside
                // the row and the outer list does all scrolling.
                val recycle = holder.getView<RecyclerView>(R.id.recycle)
                recycle.layoutManager = object : LinearLayoutManager(this@MonitorDetailActivity) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                // A fresh inner adapter is created on every bind, using the sub-layout picked by
                // getSubItemLayout for the same mode and type.
                val adapter =
                    object :
                        XBaseQuickAdapter<MonitorDetailContent, BaseViewHolder>(getSubItemLayout()) {
                        override fun convert(
                            holder: BaseViewHolder,
                            item: MonitorDetailContent
                        ) {
                            holder.setText(R.id.tv_key, item.messageNameContent)
                            val value = holder.getView<TextView>(R.id.tv_value)

                            // Same "-" rule as the row title: a missing value shows the entry's
                            // time instead.
                            if (item.messageValueContent == "-") {
                                value.text = item.messageTimeContent
                            } else {
                                value.text = item.messageValueContent
                            }

                            if (ContactApplicationLogic.isProjectMode()) {
                                if (subSystemType.equals("1") || subSystemType.equals("2") ||
                                    subSystemType.equals("3") || subSystemType.equals("8")
                                ) {
                                    // The separate time field exists only in the three-column
                                    // sub-layout, so it is set for types 1, 2, 3 and 8 in project
                                    // mode and hidden when the value is "-".
                                    if (item.messageValueContent != "-") {
                                        holder.setText(R.id.tv_time, item.messageTimeContent)
                                        holder.setGone(R.id.tv_time, false)
                                    } else {
                                        holder.setGone(R.id.tv_time, true)
                                    }
                                }

                            }
                        }
                    }
                adapter.setList(item.monitorRecordContent)
                recycle.adapter = adapter
            }
        }
        // Both click listeners convert the builder's adapter back to the MonitorDetailItem type
        // before handing it to this activity's handlers; load more is on and the page index comes
        // from the view model.
        QuickRecyclerViewImpl.Builder<MonitorDetailItem, BaseViewHolder>(this)
            .setLoadView(loadview as View)
            .setSwipeRefreshLayout(swipe)
            .setRecyclerView(recycler)
            .setOnItemClickListener { adapter, view, i ->
                onItemClickListener(adapter.transform(), view, i)
            }
            .setOnItemChildClickListener { adapter, view, i ->
                onItemChildClickListener(adapter.transform(), view, i)
            }
            .isLoadMore(true)
            .setPageIndex(viewModel?.pageIndexLiveData)
            .setAdapter(monitorAdapter)
            .setData(viewModel?.liveData)
            .setError(viewModel?.errorLiveData)
            .setLifecycleOwner(this)
            .request {
                // Each refresh or next-page request is served by the view model, whose liveData
                // then feeds the adapter.
                viewModel?.getData()
            }
            .build()
    }

    /**
     * 按子系统类型进入对应的监测页面
     */
    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<MonitorDetailItem, *>?,
        view: View,
        i: Int
    ) {
        // The row position is not used: the destination depends only on subSystemType, and types
        // with no branch here, such as 7 or 12 to 15, do nothing after the base call.
        super.onItemChildClickListener(adapter, view, i)
        when (subSystemType?.toInt()) {
            1 -> {//塔式起重机
                // Every routed type picks a project or company route path and a matching
                // permission code by the same isProjectMode test, then hands both to toMonitor.
                val url = if (ContactApplicationLogic.isProjectMode()) {
                    "/monitor/tc_project"
                } else {
                    "/monitor/tc_company"
                }
                val code = if (ContactApplicationLogic.isProjectMode()) {
                    JurisdictionEnum.PJ_TOWER_VIEW.value()
                } else {
                    JurisdictionEnum.CP_TOWER_VIEW.value()
                }
                toMonitor(url, code)
            }
            2 -> {//升降机
                val url = if (ContactApplicationLogic.isProjectMode()) {
                    "/monitor/lift_project"
                } else {
                    "/monitor/lift_company"
                }
                val code = if (ContactApplicationLogic.isProjectMode()) {
                    JurisdictionEnum.PJ_LIFT_VIEW.value()
                } else {
                    JurisdictionEnum.CP_LIFT_VIEW.value()
                }
                toMonitor(url, code)
            }

            3 -> {//环境监测
                val url = if (ContactApplicationLogic.isProjectMode()) {
                    "/environment/monitor"
                } else {
                    "/environment/monitor/main"
                }
                val code = if (ContactApplicationLogic.isProjectMode()) {
                    JurisdictionEnum.PJ_DUST_VIEW.value()
                } else {
                    JurisdictionEnum.CP_DUST_VIEW.value()
                }
                toMonitor(url, code)
            }
            5 -> {//工地出勤
                toWork()
            }
            6 -> {//视频监控
                val url = if (ContactApplicationLogic.isProjectMode()) {
                    "/monitor/project_video"
                } else {
                    "/monitor/video"
                }
                val code = if (ContactApplicationLogic.isProjectMode()) {
                    JurisdictionEnum.P_SPZX_VIEW.value()
                } else {
                    JurisdictionEnum.C_SPZX_VIEW.value()
                }
                toMonitor(url, code)
            }
            8 -> {//基坑监测
                val url = if (ContactApplicationLogic.isProjectMode()) {
                    "/deeppit/projectIndex"
                } else {
                    "/deeppit/companyIndex"
                }
                val code = if (ContactApplicationLogic.isProjectMode()) {
                    JurisdictionEnum.P_DEEP_PIT.value()
                } else {
                    JurisdictionEnum.C_DEEP_PIT.value()
                }
                toMonitor(url, code)
            }
            // Type 22 opens a web page instead of a native route, with no permission check.
            22->{
                toWebH5("/smallapp/highmode-h5/#/", "高支模")
            }
        }
    }

    private fun toWebH5(url: String, title: String) {
        // The full address is the "serverUrl" entry of AppletsBridge's common parameters with the
        // given path appended directly, so the path must begin with its own slash.
        val urlp: String = (ConvertUtil.toString(AppletsBridge.getInstance(ContactApplicationLogic.ctx).commonParams["serverUrl"]) + url)
        MiniProgramUtils.routerTo(urlp,title)
    }

    /**
     * Navigates to the route only when the user holds the given permission code; otherwise shows
     * the no-permission toast and stays here.
     */
    fun toMonitor(url: String, code: String) {
        if (JurisdictionUtil.isJurisdiction(code)) {
            ARouter.getInstance().build(url)
                .navigation()
        } else {
            L.toastShort("暂无权限")
        }

    }

    /**
     * 进入工人考勤
     */
    fun toWork() {
        // Permission code for browsing workers, project or company level by the current mode.
        val tag = if (ContactApplicationLogic.isProjectMode()) {
            JurisdictionEnum.P_PERSON_BROWSE.value()
        } else {
            JurisdictionEnum.C_PERSON_BROWSE.value()
        }
        val isJuris = JurisdictionUtil.isJurisdiction(tag)
        if (isJuris) {
            // The worker project id is written back with its own current value, then worker data
            // is set up for this context before the attendance screen opens.
            ContactApplicationLogic.setgWorkerPjId(ContactApplicationLogic.gWorkerPjId())
            ContactDataUtil.initWorkerData(this)
            ARouter.getInstance().build("/wq/construction_workerbottom_ac")
                .navigation(this)
        } else {
            L.toastShort("暂无权限")
        }
    }

    /**
     * Company mode always uses the two-column row; project mode uses the three-column row for
     * types 1, 2, 3 and 8, matching the tv_part_time handling in convert.
     */
    fun getItemLayout(): Int {
        return if (!ContactApplicationLogic.isProjectMode()) {
            R.layout.item_monitor_two
        } else {
            when (subSystemType?.toInt()) {
                1 -> R.layout.item_monitor_three
                2 -> R.layout.item_monitor_three
                3 -> R.layout.item_monitor_three
                8 -> R.layout.item_monitor_three
                else -> R.layout.item_monitor_two
            }
        }
    }

    /**
     * Mirrors getItemLayout for the nested entries, so a row and its sub-items always use the same
     * two- or three-column variant; for example project mode with "8" gives item_recycle_three.
     */
    fun getSubItemLayout(): Int {
        return if (!ContactApplicationLogic.isProjectMode()) {
            R.layout.item_recycle_two
        } else {
            when (subSystemType?.toInt()) {
                1 -> R.layout.item_recycle_three
                2 -> R.layout.item_recycle_three
                3 -> R.layout.item_recycle_three
                8 -> R.layout.item_recycle_three
                else -> R.layout.item_recycle_two
            }
        }
    }

    /**
     * The base class receives the placeholder adapter here, while the list shown on screen is the
     * monitorAdapter passed to the builder.
     */
    override fun getAdapter(): BaseQuickAdapter<MonitorDetailItem, BaseViewHolder> {
        return adapter
    }
}
