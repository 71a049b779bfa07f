/*
 * Shows a project's schedule screen: a header with plan and actual figures, a grid of
 * total-progress nodes, and a refreshable list of report rows, each with a status chip and a
 * progress bar. Each refresh asks ScheduleProjectViewModel for plan data, project progress and the
 * report list. The report list reaches the adapter through reportLiveData, while plan data and
 * node lists arrive in event(), keyed by codes 1012, 1013 and 1014. Two option pickers write
 * filter values into the view model and reload the report list. taskNodeList is filled by event()
 * and read by the click and touch handlers that open the shared key nodes dialog.
 */
package cn.dorbetec.zz.scheduleplan.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.appendParam
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.slideBySwipeRefreshLayout
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.scheduleplan.adapter.SchedulePointAdapter
import cn.dorbetec.zz.scheduleplan.model.PlanData2
import cn.dorbetec.zz.scheduleplan.model.ScheduleDurationStatus
import cn.dorbetec.zz.scheduleplan.model.ScheduleNodeLevel
import cn.dorbetec.zz.scheduleplan.model.ScheduleReportData
import cn.dorbetec.zz.scheduleplan.model.TaskNodeDTOS
import cn.dorbetec.zz.scheduleplan.view.ScheduleKeyNodesDialog
import cn.dorbetec.zz.scheduleplan.viewmodel.ScheduleProjectViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.component.recycle.NoneItemDecoration
import com.sytevio.wq.component.utils.StatusToolBarUtil
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityScheduleProjectBinding

class ScheduleProjectActivity : BaseActivity<ActivityScheduleProjectBinding>() {

    /**
     * Created on the first tap that finds a non-empty taskNodeList, then reused for later taps.
     */
    private var nodesDialog: ScheduleKeyNodesDialog? = null
    /**
     * Holds the last non-empty list from code 1012 or 1014, so whichever event arrives later wins;
     * an empty or null payload keeps the previous value.
     */
    private var taskNodeList: List<TaskNodeDTOS>? = null
    private var workTypePickerView: OptionsPickerView<ScheduleDurationStatus>? = null
    /**
     * The picker reports a selected index into this list, so the order here is the order shown and
     * the order used to look up status values.
     */
    private val workType = mutableListOf(
        ScheduleDurationStatus.All,
        ScheduleDurationStatus.Normal,
        ScheduleDurationStatus.EarlyWarning,
        ScheduleDurationStatus.Delay
    )
    private var nodeLevelPickerView: OptionsPickerView<ScheduleNodeLevel>? = null
    /**
     * Indexed by the node level picker's selected position, in the same way as workType.
     */
    private val nodeLevel = mutableListOf(
        ScheduleNodeLevel.All,
        ScheduleNodeLevel.One,
        ScheduleNodeLevel.Two,
        ScheduleNodeLevel.Three,
        ScheduleNodeLevel.Four
    )
    /**
     * Binds one report row: name, percentage text, status chip with its own bordered background,
     * and a progress bar whose style depends on the percentage.
     */
    private val adapter: BaseQuickAdapter<ScheduleReportData, BaseViewHolder> =
        object :
            XBaseQuickAdapter<ScheduleReportData, BaseViewHolder>(R.layout.item_schedule_project) {
            override fun convert(holder: BaseViewHolder, item: ScheduleReportData) {
                holder.setText(R.id.tv_name, item.taskName)
                    .setText(R.id.tv_progress, "${item.finishProgress ?: 0}%")

                // A null scheduleCondit counts as 0 and so takes the fixed label; any negative
                // value shows the server text scheduleConditStr instead, e.g. -3 takes the else
                // branch.
                if ((item.scheduleCondit ?: 0) >= 0) {
                    holder.setText(R.id.tv_status, "正常")
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#01b58a"))
                    // Both branches set a new background, so a recycled row never keeps the
                    // previous item's chip style.
                    QuickDrawable()
                        .setBorderWidth(Dp.dp_1)
                        .setBorderColor(0xFF01B58A.toInt())
                        .setRadius(Dp.dp_26f, Dp.dp_26f, Dp.dp_26f, Dp.dp_26f)
                        .build()
                        .into(holder.getView<TextView>(R.id.tv_status))
                } else {
                    holder.setText(R.id.tv_status, item.scheduleConditStr)
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#ff804c"))
                    QuickDrawable()
                        .setBorderWidth(Dp.dp_1)
                        .setBorderColor(0xFFFFFF804C.toInt())
                        .setRadius(Dp.dp_26f, Dp.dp_26f, Dp.dp_26f, Dp.dp_26f)
                        .build()
                        .into(holder.getView<TextView>(R.id.tv_status))
                }

                val tvProgress = holder.getView<TextView>(R.id.tv_progress)
                val pgProgress = holder.getView<ProgressBar>(R.id.pg_progress)
                // toInt drops any fraction, e.g. 99.6 becomes 99, so only an exact 100 gets the
                // completed style below.
                pgProgress.progress = item.finishProgress?.toInt() ?: 0

                val progress = item.finishProgress?.toInt() ?: 0
                // 100 gets a solid rounded drawable; 0 and every other value load progress_blue
                // and differ only in text color.
                when (progress) {
                    100 -> {
                        tvProgress.setTextColor(0xFF00B589.toInt())
                        QuickDrawable()
                            .setSolidColor(0xFF00B589.toInt())
                            .setRadius(Dp.dp_5f, Dp.dp_5f, Dp.dp_5f, Dp.dp_5f)
                            .build()
                            .into(pgProgress)
                    }
                    0 -> {
                        tvProgress.setTextColor(0xFFC4C6CB.toInt())
                        pgProgress.progressDrawable =
                            ContextCompat.getDrawable(context, R.drawable.progress_blue)
                    }
                    else -> {
                        tvProgress.setTextColor(0xFF2467E5.toInt())
                        pgProgress.progressDrawable =
                            ContextCompat.getDrawable(context, R.drawable.progress_blue)
                    }
                }
            }

        }

    /**
     * 布局id
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_schedule_project
    }

    override fun setTitle() {
        // Uses the "TITLE" intent extra and falls back to the fixed label when the extra is
        // absent.
        initTitle(intent.getStringExtra("TITLE") ?: "进度填报")
    }

    /**
     * 获取ViewModel
     */
    override fun getViewModel(): ScheduleProjectViewModel? {
        // ViewModelProvider returns the same activity-scoped instance on each call, so the filter
        // values set by the pickers persist across the repeated getViewModel() calls.
        return ViewModelProvider(this).get(ScheduleProjectViewModel::class.java)
    }

    /**
     * 创建视图，初始化基本数据和事件
     */
    override fun afterViews(savedInstanceState: Bundle?) {
        super.afterViews(savedInstanceState)
        StatusToolBarUtil.setColor(this, Color.parseColor("#2467E5"), 0)
        binding?.swipeLayout?.let {
            binding?.appBarLayout?.slideBySwipeRefreshLayout(it)
        }
        // Until this runs the picker fields are null, and the click handlers' safe calls then do
        // nothing.
        initOptionsPicker()
    }

    /**
     * 初始Recycler列表
     */
    override fun initRecyclerView() {
        super.initRecyclerView()
        val viewModel = getViewModel()
        QuickRecyclerViewImpl.Builder(this)
            .setSwipeRefreshLayout(binding?.swipeLayout)
            .setRecyclerView(binding?.recyclerView)
            .setAdapter(adapter)
            .isLoadMore(false)
            .setData(viewModel?.reportLiveData, {
                // 成功加载数据后实现UI的操作
                binding?.tvUpdateDate?.setTextOrEmpty(
                    "更新时间：" + TimeUtils.getTimeFormat(
                        TimeUtils.getTimeLong(),
                        "yyyy-MM-dd"
                    )
                )
            })
            .setLifecycleOwner(this)
            .request({
                // All three loads are fired on every refresh; only the report list is bound by
                // setData here, the other results are handled in event().
                getViewModel()?.getPlanData()
                getViewModel()?.getProjectProgress()
                getViewModel()?.getReportList()
            })
            .build()
    }

    /**
     * 初始点击事件
     */
    override fun click() {
        super.click()
        binding?.durationStatusTextView?.setOnClickListener {
            workTypePickerView?.show()
        }
        binding?.nodeLevelTextView?.setOnClickListener {
            nodeLevelPickerView?.show()
        }
        binding?.tvTotalProjectProgressLabel?.setOnClickListener {
            // Tapping the label does nothing until a non-empty node list has been received.
            if (taskNodeList.isNullOrEmpty()) return@setOnClickListener
            if (nodesDialog == null) {
                nodesDialog = ScheduleKeyNodesDialog(this)
            }
            nodesDialog?.show(taskNodeList)
        }
        // 触摸节点列表时弹出关键节点对话框，并消费触摸事件
        binding?.progressRecyclerView?.setOnTouchListener { _, _ ->
            if (!taskNodeList.isNullOrEmpty()) {
                if (nodesDialog == null) {
                    nodesDialog = ScheduleKeyNodesDialog(this)
                }
                nodesDialog?.show(taskNodeList)
            }
            true
        }
    }

    /**
     * 接收ViewModel发出的数据事件
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when (code) {
            // 任务节点列表
            1012 -> {
                // A null or empty payload returns early and leaves taskNodeList as it was.
                val list = msg?.transform<List<TaskNodeDTOS>>()
                if (list.isNullOrEmpty()) return
                taskNodeList = list
            }
            // 项目总进度节点列表
            1014 -> {
                val list = msg?.transform<MutableList<TaskNodeDTOS>>()
                // Six columns match the six-node cap applied below; these are set before the empty
                // check, so they run on every 1014 event.
                binding?.progressRecyclerView?.layoutManager = GridLayoutManager(this, 6)
                binding?.progressRecyclerView?.addItemDecoration(NoneItemDecoration())
                if (list.isNullOrEmpty()) {
                    binding?.tvTotalProjectProgressLabel?.setVisibility(false)
                    binding?.progressRecyclerView?.setVisibility(false)
                    return
                }
                taskNodeList = list
                binding?.tvTotalProjectProgressLabel?.setVisibility(true)
                binding?.progressRecyclerView?.setVisibility(true)

                val adapter = SchedulePointAdapter()
                // Shows at most six nodes: 8 nodes gives subList(0, 6), the first six; 5 nodes
                // shows all five; exactly 6 also yields all six.
                adapter.setList(if (list.size > 5) list.subList(0, 6) else list)
                binding?.progressRecyclerView?.adapter = adapter
            }
            // 计划数据
            1013 -> {
                // The type check comes first, so any payload that is not PlanData2 leaves the
                // header unchanged.
                if (msg !is PlanData2) return
                val planData = msg.transform<PlanData2>() ?: return
                binding?.tvPlanProgress?.setTextOrEmpty("计划进度 (${planData.planSchedule ?: 0}%)")
                binding?.tvDelay?.let { tvDelay ->
                    val schedule = planData.schedule
                    // A negative schedule means days behind: -4 gives the orange background and a
                    // text with 4 days; null or zero or positive gives the green background and
                    // the normal label.
                    tvDelay.setBackgroundResource(
                        if ((schedule ?: 0) < 0) {
                            R.drawable.orange_round_text_view_bg
                        } else {
                            R.drawable.green_round_text_view_bg
                        }
                    )
                    // The non-null assertion is reached only when schedule is negative, which
                    // implies it is non-null.
                    tvDelay.setTextOrEmpty(if ((schedule ?: 0) < 0) "滞后${-(schedule!!)}天" else "正常")
                }
                // The pieces are passed in order, with the "\n" piece separating the start and end
                // dates.
                binding?.tvPlanDate?.appendParam(
                    "计划开工  ",
                    TimeUtils.getTimeFormat(planData.planStartTime, "yyyy-MM-dd"),
                    "\n",
                    "计划竣工  ",
                    TimeUtils.getTimeFormat(planData.planEndTime, "yyyy-MM-dd")
                )
                binding?.tvRealDate?.appendParam(
                    "实际开工  ",
                    TimeUtils.getTimeFormat(planData.actualStartTime, "yyyy-MM-dd"),
                    "\n",
                    "预计竣工  ",
                    TimeUtils.getTimeFormat(planData.expectCompletionDate, "yyyy-MM-dd")
                )
                // Missing percentages are drawn as 0.
                binding?.pmsProgressView?.setData(
                    planData.planSchedule ?: 0,
                    planData.actualSchedule ?: 0
                )
            }
        }
    }

    private fun initOptionsPicker() {
        // options1 is the selected index into workType; its status becomes the view model filter,
        // its value becomes the label text, and the report list is reloaded with the new filter.
        workTypePickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
            getViewModel()?.workType = workType[options1].status
            binding?.durationStatusTextView?.setTextOrEmpty(workType[options1].value)
            getViewModel()?.getReportList()
        }.isDialog(false)
            .setCancelText("取消")
            .setOutSideCancelable(false)
            .setCancelColor(Color.parseColor("#2467E5"))
            .setSubmitColor(Color.parseColor("#2467E5"))
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()
        // The same list backs both the wheel and the index lookup in the callback, which keeps
        // them aligned.
        workTypePickerView?.setPicker(workType)

        // Same flow as the duration picker, but the selected nodeLevel value is stored in the view
        // model before the report list reloads.
        nodeLevelPickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
            getViewModel()?.nodeLevel = nodeLevel[options1].nodeLevel
            binding?.nodeLevelTextView?.setTextOrEmpty(nodeLevel[options1].value)
            getViewModel()?.getReportList()
        }.isDialog(false)
            .setCancelText("取消")
            .setOutSideCancelable(false)
            .setCancelColor(Color.parseColor("#2467E5"))
            .setSubmitColor(Color.parseColor("#2467E5"))
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()
        nodeLevelPickerView?.setPicker(nodeLevel)
    }
}
