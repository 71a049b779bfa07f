/*
 * Shows one schedule node's details: a header view, inflated once and attached to the adapter,
 * sits above a paged, pull-to-refresh list of records. QuickRecyclerViewImpl drives the loading.
 * Its request block asks the view model for both the header data and the list, and the page index
 * and list items come back through the view model's LiveData. Results reach the screen as event
 * codes: 1003 fills the header, and 1004 shows a toast whose default text reports a successful
 * deletion. A toolbar button opens the editor with request code 1, and a successful return
 * refreshes the list.
 */
package cn.dorbetec.zz.scheduleplan.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.construction.base.kt.view.ConfirmAlertDialog
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.setYMDFromLong
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.util.ActivityUtils
import cn.dorbetec.zz.scheduleplan.adapter.ScheduleDetailsAdapter
import cn.dorbetec.zz.scheduleplan.model.ScheduleStatus
import cn.dorbetec.zz.scheduleplan.model.TaskDetailHeadData
import cn.dorbetec.zz.scheduleplan.model.TaskDetailItemData
import cn.dorbetec.zz.scheduleplan.viewmodel.ScheduleDetailsViewModel
import com.sytevio.utils.L
import com.sytevio.wq.component.recycle.DashesItemDecoration
import com.sytevio.wq.data.enums.JurisdictionEnum
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.CommonRefreshRecyclerviewBinding

/**
 * 节点详情页
 */
class ScheduleDetailsActivity: BaseActivity<CommonRefreshRecyclerviewBinding>() {

    /**
     * Falls back to the not-started status when the "TYPE" extra is missing. It is read lazily,
     * once the intent is available, and is only used to decide whether the toolbar button is
     * shown.
     */
    private val taskStatus by lazy { intent.getIntExtra("TYPE", ScheduleStatus.NoStarted.status) }

    /**
     * 是否是Message跳转过来的
     */
    private val fromMessage by lazy { intent.getStringExtra("FROM") == "message" }

    /**
     * Stays null until initRecyclerView builds it, so a result that arrives earlier triggers no
     * refresh because of the safe call.
     */
    private var impl: QuickRecyclerViewImpl<TaskDetailItemData>? = null

    /**
     * The header is inflated once without a parent. The adapter adds it as its header, and event
     * 1003 fills the children of this same instance.
     */
    private val headerView: View by lazy {
        View.inflate(this, R.layout.header_schedule_details, null)
    }

    private val adapter by lazy {
        // The lambda receives the record to delete. The deletion only runs after the user confirms
        // the dialog, and nothing happens if the view model is null.
        ScheduleDetailsAdapter {
            ConfirmAlertDialog.Builder(this)
                .setContent("删除后不能撤销，\n是否继续当前操作？")
                .onSureClickListener { viewModel?.deleteTaskRecord(it) }
                .build().show()
        }.also {
            it.addHeaderView(headerView)
        }
    }

    override fun setTitle() {
        initTitle("节点详情")
    }

    override fun initToolBar() {
        // Because && binds tighter than ||, the button shows when the screen was not opened from a
        // message and either the task is in progress in project mode with the project permission,
        // or the app is not in project mode with the other permission. For example, a not-started
        // task outside project mode, with that permission, still gets the button.
        if(!fromMessage && (taskStatus == ScheduleStatus.InProgress.status && ContactApplicationLogic.isProjectMode() && JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_SCHEDULE_PLAN_MANAGE.value())
            || !ContactApplicationLogic.isProjectMode() && JurisdictionUtil.isJurisdiction(JurisdictionEnum.C_SCHEDULE_PLAN_MANAGE.value()))){
            findViewById<TextView>(R.id.toolBarRightTextBtn).apply {
                visibility = View.VISIBLE
                text = "+记录"
                setOnClickListener {
                    Bundle().apply {
                        putString("ID", viewModel?.taskId)
                        // Request code 1 must match the check in onActivityResult for the list to
                        // refresh after the edit.
                        ActivityUtils.startToActivityForResult(ScheduleEditActivity::class.java, 1, this)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK && requestCode == 1){
            impl?.refresh()
        }
    }

    override fun initRecyclerView() {
        impl = QuickRecyclerViewImpl.Builder<TaskDetailItemData>(this)
            .setSwipeRefreshLayout(binding?.swipeLayout)
            .setRecyclerView(binding?.recyclerView)
            .setAdapter(adapter)
            .isLoadMore(true)
            .addItemDecoration(DashesItemDecoration(0xffeceeed.toInt(), 10f, true))
            .setPageIndex(viewModel?.pageIndexLiveData)
            .setData(viewModel?.listLiveData)
            .setLifecycleOwner(this)
            .request {
                // Every request the helper makes fetches both the header and the list page, so the
                // header is reloaded as well.
                viewModel?.getDetailData()
                viewModel?.getTaskList()
            }.build()
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when(code){
            1003 -> {
                msg.transform<TaskDetailHeadData>()?.also {
                    headerView.findViewById<TextView>(R.id.scheduleTaskNameValue)?.setTextOrEmpty(it.taskName)
                    headerView.findViewById<TextView>(R.id.scheduleStartTimeValue)?.setYMDFromLong(it.planStartTime)
                    headerView.findViewById<TextView>(R.id.scheduleEndTimeValue)?.setYMDFromLong(it.planEndTime)
                    headerView.findViewById<TextView>(R.id.scheduleDurationValue)?.setTextOrEmpty(it.planDays?.toString())
                    headerView.findViewById<TextView>(R.id.scheduleActualStartTimeValue)?.setYMDFromLong(it.actualStartTime)
                    headerView.findViewById<TextView>(R.id.scheduleActualEndTimeValue)?.setYMDFromLong(it.actualEndTime)
                    headerView.findViewById<TextView>(R.id.scheduleInspectTimeValue)?.setYMDFromLong(it.checkDate)
                    // A null progress shows "0%", and a progress of 45 shows "45%".
                    headerView.findViewById<TextView>(R.id.scheduleFinishPercentageValue)?.setTextOrEmpty(""+(it.finishProgress?: "0")+'%')
                    headerView.findViewById<TextView>(R.id.scheduleDelayCauseValue)?.setTextOrGone(it.causeType)
                    // Hides the delay-cause label whenever its value is hidden, so the label never
                    // appears without its text.
                    headerView.findViewById<TextView>(R.id.scheduleDelayCause)?.setVisibility(!it.causeType.isNullOrEmpty())
                    headerView.findViewById<TextView>(R.id.scheduleDelayDaysValue)?.setBackgroundResource(
                        if(it.scheduleCondit != null && (it.status == 1 || it.status == 2)){
                            if(it.scheduleCondit!! < 0){
                                R.drawable.orange_round_text_view_bg
                            }else{
                                R.drawable.green_round_text_view_bg
                            }
                        }else {
                            R.drawable.green_round_text_view_bg
                        }
                    )
                    headerView.findViewById<TextView>(R.id.scheduleDelayDaysValue)?.setTextOrEmpty(
                        with(it) {
                            when{
                                // With scheduleCondit = -3, status 1 gives "预警3天" and status 2
                                // gives "滞后3天". A zero or positive value, or any other status,
                                // gives "正常".
                                scheduleCondit != null && status == 1 && scheduleCondit!! < 0 -> {
                                    "预警${-scheduleCondit!!}天"
                                }
                                scheduleCondit != null && status == 2 && scheduleCondit!! < 0 -> {
                                    "滞后${-scheduleCondit!!}天"
                                }
                                else -> "正常"
                            }
                        }
                    )
                }
            }
            1004 -> {
                // A String message is shown as it is. A non-String message, or a null result from
                // the transform, falls back to the default text.
                L.toastShort((if(msg is String) msg.transform<String>() else null) ?: "删除成功!")
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.common_refresh_recyclerview
    }

    /**
     * A ViewModelProvider scoped to this activity returns the same view model instance across
     * configuration changes.
     */
    override fun getViewModel(): ScheduleDetailsViewModel{
        return ViewModelProvider(this).get(ScheduleDetailsViewModel::class.java)
    }


}
