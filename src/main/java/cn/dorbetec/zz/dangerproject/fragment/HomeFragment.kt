/*
 * Shows the home screen of a danger-project module: a header with project counts, task progress
 * and shortcut buttons sits above a paged, pull-to-refresh list of records for one project.
 * getInstance stores the project id in the arguments. initRecyclerView inflates the header, binds
 * its views and builds the list helper whose request lambda loads pages. initView reads the id,
 * subscribes to the view model's LiveData and asks for the two counts. Edits, deletes and child
 * activities that return RESULT_OK all end in impl.refresh(), which reloads the list.
 */
package cn.dorbetec.zz.dangerproject.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.dangerproject.activity.DangerPjApplyActivity
import cn.dorbetec.zz.dangerproject.activity.DangerPjModifyActivity
import cn.dorbetec.zz.dangerproject.activity.DangerPjPlanActivity
import cn.dorbetec.zz.dangerproject.activity.DangerPjTimeAxisActivity
import cn.dorbetec.zz.dangerproject.adapter.DangerPjHomeAdapter
import cn.dorbetec.zz.dangerproject.bean.DangerProjectApplyStatusCountData
import cn.dorbetec.zz.dangerproject.bean.DangerProjectData
import cn.dorbetec.zz.dangerproject.bean.DangerProjectStatusCountData
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkRecordStateEnum
import cn.dorbetec.zz.dangerproject.viewmodel.DangerProjectViewModel
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform

import com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding
import com.sytevio.wq.component.utils.MaterDialogUtils
import com.sytevio.wq.component.utils.SpannableUtil
import com.sytevio.wq.component.view.refresh.XRecyclerView
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout
import com.sytevio.wq.data.eventbus.RefreshEvent
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R

import org.greenrobot.eventbus.EventBus

/**
 * Fragment that owns both the header views and the list helper, and handles header clicks itself
 * through View.OnClickListener.
 */
class HomeFragment :
    BaseFragment<RefreshRecyclerviewWithoutToolbarBinding>(),
    View.OnClickListener {

    companion object {

        /**
         * Factory that puts pjId under Constant.PJID in the arguments, where initView reads it
         * back. A null id is stored as null and passed on unchanged to every load and launched
         * activity.
         */
        fun getInstance(pjId: String?): HomeFragment {
            return HomeFragment().apply {
                arguments = Bundle().apply {
                    putString(Constant.PJID, pjId)
                }
            }
        }
    }

    /**
     * Project id from the arguments, sent with every view model call and intent. It stays null
     * until initView runs.
     */
    private var pjId: String? = null
    /**
     * List helper built in initRecyclerView. It stays null when no context was available then, so
     * every impl?.refresh() call becomes a no-op.
     */
    private var impl: QuickRecyclerViewImpl<*>? = null
    private lateinit var refreshLayout: XSwipeRefreshLayout
    private lateinit var recyclerView: XRecyclerView

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so repeated calls return the same
     * instance and the same LiveData.
     */
    override fun getViewModel(): DangerProjectViewModel {

        return ViewModelProvider(this)[DangerProjectViewModel::class.java]
    }

    override fun getContentLayoutId(): Int {

        return R.layout.refresh_recyclerview_without_toolbar
    }

    /**
     * Both list views are looked up before super.onViewCreated, so any setup the base class runs
     * from there finds these lateinit fields set instead of throwing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        recyclerView = view.findViewById(R.id.recyclerview)
        refreshLayout = view.findViewById(R.id.swipeLayout)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView() {

        super.afterViews()

        // Arguments may be absent, in which case pjId stays null.
        arguments?.let {
            pjId = it.getString(Constant.PJID)
        }

        // Fills the three header counters, showing 0 for any null count. The header TextViews must
        // already be bound by initRecyclerView, or writing to them throws.
        viewModel.dangerPjStatusLiveData?.observe(
            this
        ) { data: DangerProjectStatusCountData ->
            tvProjectCount.text = "危大工程" + '\n' + if (data.total == null) 0 else data.total
            tvProjectWorking.text = "实施中" + '\n' + if (data.impling == null) 0 else data.impling
            tvProjectComplete.text = "已完成" + '\n' + if (data.over == null) 0 else data.over
        }

        // Completion percent uses integer math: total 8, over 3 gives 300 / 8 = 37. A total of 0
        // or null gives 0, so nothing is divided by zero.
        viewModel.dangerPjApplyStatusLiveData?.observe(this) { data: DangerProjectApplyStatusCountData ->
            val complete =
                if ((data.total ?: 0) > 0) 0 + (100 * (data.over ?: 0)) / (data.total ?: 1) else 0
            // The colored range 0..5 covers the label text, so only the percentage keeps the
            // default text color.
            tvWorkProgress.text =
                SpannableUtil.setColor(
                    "已完成任务 $complete%",
                    0,
                    5,
                    resources.getColor(R.color.color_939499)
                )

            // Here the range 0..4 colors only the label, leaving the total count in the default
            // color.
            tvWorkCount.text =
                SpannableUtil.setColor(
                    "任务总量 " + (data.total ?: 0),
                    0,
                    4,
                    resources.getColor(R.color.color_939499)
                )

            data.over?.let {

                pbProgressBar.run {

                    progress = it
                    max
                }
            }

            // Null counts fall back to 0, so with no total the bar's max becomes 0.
            pbProgressBar.progress = data.over ?: 0
            pbProgressBar.max = data.total ?: 0
        }

        // Any result emission reloads the list, for example after the delete started from the
        // long-press menu.
        getViewModel().resultLiveData?.observe(this) {
            impl?.refresh()
        }

        // Only the two header counts are requested here. List pages are fetched by impl through
        // its request lambda.
        viewModel.loadDangerProjectStatusCount(pjId)
        viewModel.loadDangerProjectStatus(pjId)
    }

    /**
     * Header views, assigned in initRecyclerView from the inflated header rather than from the
     * fragment layout.
     */
    private lateinit var tvProjectCount: TextView
    private lateinit var tvProjectWorking: TextView
    private lateinit var tvProjectComplete: TextView
    private lateinit var tvWorkSituation: TextView
    private lateinit var tvWorkProgress: TextView
    private lateinit var tvWorkCount: TextView
    private lateinit var pbProgressBar: ProgressBar
    private lateinit var tvDayWork: TextView
    private lateinit var tvWorkPlan: TextView
    private lateinit var tvWorkAdd: TextView
    private lateinit var tvWorkApply: TextView
    private lateinit var tvAddProject: TextView
    override fun initRecyclerView() {
        super.initRecyclerView()
        // The header is inflated with no parent. If there is no activity, headView is null, the
        // block below is skipped and these lateinit fields stay unset.
        val headView =
            activity?.layoutInflater?.inflate(R.layout.danger_pj_home_fragment_head, null)
        val adapter = DangerPjHomeAdapter(R.layout.danger_pj_home_item)
        headView?.run {

            tvProjectCount = findViewById<TextView>(R.id.tv_project_count)
            tvProjectWorking = findViewById<TextView>(R.id.tv_project_working)
            tvProjectComplete = findViewById<TextView>(R.id.tv_project_complete)
            tvWorkSituation = findViewById<TextView>(R.id.tv_work_situation)
            tvWorkProgress = findViewById<TextView>(R.id.tv_work_progress)
            tvWorkCount = findViewById<TextView>(R.id.tv_work_count)
            pbProgressBar = findViewById<ProgressBar>(R.id.pb_progress)
            tvDayWork = findViewById<TextView>(R.id.tv_day_work)
            tvWorkPlan = findViewById<TextView>(R.id.tv_work_plan)
            tvWorkAdd = findViewById<TextView>(R.id.tv_work_add)
            tvWorkApply = findViewById<TextView>(R.id.tv_work_apply)
            tvAddProject = findViewById<TextView>(R.id.tv_add_project)

            tvWorkSituation.setOnClickListener(this@HomeFragment)
            tvDayWork.setOnClickListener(this@HomeFragment)
            tvWorkPlan.setOnClickListener(this@HomeFragment)
            tvWorkApply.setOnClickListener(this@HomeFragment)
            tvWorkAdd.setOnClickListener(this@HomeFragment)
            tvAddProject.setOnClickListener(this@HomeFragment)

            // Outside project mode, the add-project button and the daily-work block are hidden
            // from the header.
            if (!ContactApplicationLogic.isProjectMode()) {
                tvAddProject.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_day_work)
                    .visibility = View.GONE
            }

            // The header is added to the adapter, so it scrolls with the list instead of staying
            // fixed above it.
            adapter.addHeaderView(this)
        }

        context?.let { context ->

            impl = QuickRecyclerViewImpl.Builder(context)
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(refreshLayout)
                .setAdapter(adapter)
                .isLoadMore(true)
                .setPageIndex(viewModel.pageIndexLiveData)
                .setData(getViewModel().listApplyLiveData)
                .setLifecycleOwner(this)
                .request {
                    // Reads pjId when each page is requested, not when the lambda is built, so it
                    // sees the value initView set later.
                    getViewModel().loadDangerPjApplyList(pjId)
                }
                .setOnItemClickListener { adapter, _, position ->

                    val data: DangerProjectData? =
                        adapter.getItem(position)?.transform<DangerProjectData>()

                    // The time-axis screen is started for a result. onActivityResult then reloads
                    // the list when it comes back with RESULT_OK.
                    startActivityForResult(
                        Intent(activity, DangerPjTimeAxisActivity::class.java).apply {
                            putExtras(
                                Bundle().apply {
                                    putString(Constant.PJID, pjId)
                                    putString(Constant.ID, data?.planId)
                                    putSerializable(Constant.DATA, data)
                                }
                            )
                        },
                        Constant.REQUEST_CODE
                    )
                }
                .setOnItemLongClickListener { adapter, _, position ->

                    val data: DangerProjectData? =
                        adapter.getItem(position)?.transform<DangerProjectData>()

                    // Only records whose status equals the PLAN value get the edit/delete menu.
                    // The listener returns true either way, so the long press is always consumed.
                    if (data?.status?.equals(DangerPjWorkRecordStateEnum.PLAN.value) == true) {

                        MaterDialogUtils.list(
                            activity, "提示",
                            listOf("编辑", "删除")
                        ) { _, _, index, _ ->

                            if (index == 0) {

                                // Editing is started with startActivity, not for a result, so
                                // returning from it does not trigger the onActivityResult refresh.
                                startActivity(
                                    Intent(activity, DangerPjModifyActivity::class.java).apply {
                                        putExtras(
                                            Bundle().apply {
                                                putString(Constant.PJID, pjId)
                                                putString(Constant.ID, data?.planId)
                                                putSerializable(Constant.DATA, data)
                                            }
                                        )
                                    }
                                )
                            } else if (index == 1) {

                                // Deletes by project id and plan id. The list reloads through the
                                // resultLiveData observer, not here.
                                getViewModel().loadDelDangerPj(pjId, data?.planId)
                            }
                        }.build().show()
                    }


                    true
                }
                .build()

        }
    }

    /**
     * Some header buttons post a RefreshEvent key on the default EventBus for other subscribers to
     * act on. The others launch activities with pjId in their extras.
     */
    override fun onClick(view: View) {

        when (view.id) {

            R.id.tv_work_situation -> {
                EventBus.getDefault()
                    .post(RefreshEvent("EVENT_KEY_STATISTICS"))
            }
            R.id.tv_day_work -> {
                EventBus.getDefault()
                    .post(RefreshEvent("EVENT_KEY_RECORD"))
            }
            R.id.tv_work_plan -> {
                startActivity(
                    Intent(activity, DangerPjPlanActivity::class.java).apply {
                        putExtras(
                            Bundle().apply {
                                putString(Constant.PJID, pjId)
                            }
                        )
                    }
                )
            }
            R.id.tv_work_add -> {
                startActivity(
                    Intent(activity, DangerPjApplyActivity::class.java).apply {
                        putExtras(
                            Bundle().apply {
                                putString(Constant.PJID, pjId)
                            }
                        )
                    }
                )
            }
            R.id.tv_work_apply -> {
                EventBus.getDefault()
                    .post(RefreshEvent("EVENT_KEY_RECORD_HOME_SEARCH"))
            }
            // Adding a project reuses the modify screen with only pjId, started for a result so
            // the list refreshes on success.
            R.id.tv_add_project -> {
                startActivityForResult(
                    Intent(activity, DangerPjModifyActivity::class.java).apply {
                        putExtras(
                            Bundle().apply {
                                putString(Constant.PJID, pjId)
                            }
                        )
                    },
                    Constant.REQUEST_CODE
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list is refreshed only when both RESULT_OK and Constant.REQUEST_CODE match. Other
        // request codes and cancelled results leave it unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.REQUEST_CODE) {
            impl?.refresh()
        }
    }
}
