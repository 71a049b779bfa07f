/*
 * Lists schedule-report items, filtered by the search text, without paging. Every edit to the
 * search box reloads the list. Tapping the operation view opens the submit screen for a result.
 * Any other tap opens the details screen, except on level-1 nodes. A successful submit reloads the
 * list and passes RESULT_OK back to this screen's caller.
 */
package cn.dorbetec.zz.scheduleplan.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.util.ActivityUtils
import cn.dorbetec.zz.scheduleplan.adapter.ScheduleReportAdapter
import cn.dorbetec.zz.scheduleplan.model.ScheduleReportData
import cn.dorbetec.zz.scheduleplan.model.ScheduleStatus
import cn.dorbetec.zz.scheduleplan.viewmodel.ScheduleReportViewModel
import com.sytevio.utils.StrUtil
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityScheduleProjectSearchListBinding
import androidx.lifecycle.ViewModelProvider

/**
 * 进度填报
 */
class ScheduleReportActivity : BaseActivity<ActivityScheduleProjectSearchListBinding>() {
    override fun getContentLayoutId(): Int = R.layout.activity_schedule_project_search_list

    override fun afterViews(savedInstanceState: Bundle?) {
        binding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit triggers a refresh, which runs the request lambda again with the current
            // text. If impl is not built yet, the ?. call does nothing.
            override fun afterTextChanged(s: Editable?) {
                impl?.refresh()
            }

        })
    }

    override fun getViewModel(): ScheduleReportViewModel {
        return ViewModelProvider(this)[ScheduleReportViewModel::class.java]
    }

    private var impl: QuickRecyclerViewImpl<ExpandItem<ScheduleReportData>>? = null

    override fun initRecyclerView() {
        // The view id of the tapped view picks the branch: the operation view starts a submit, and
        // anything else may open details.
        val adapter = ScheduleReportAdapter { node, view, position ->
            if (view.id == R.id.tvOperation) {
                val item = node?.transform<ExpandItem<ScheduleReportData>>()
                when (view.id) {
                    // 进度填报
                    R.id.tvOperation -> {
                        // Request code 1 must match the check in onActivityResult, or the list is
                        // not reloaded after a submit. The row's data goes through the Bundle as a
                        // Serializable under "DATA".
                        ActivityUtils.startToActivityForResult(
                            ScheduleSubmitTaskActivity::class.java,
                            1, Bundle().apply {
                                putSerializable(
                                    "DATA",
                                    item?.data
                                )
                            }
                        )
                    }
                }
            } else {
                val item = node?.transform<ExpandItem<ScheduleReportData>>()
                // Only level-1 nodes are skipped. A null item or null data still opens details,
                // with a null ID and the NoStarted status as TYPE.
                val isOne =
                    item?.data?.taskLevel == 1
                if (item != null && item.data != null && isOne) {
                    // 一级节点不做任何操作
                } else {
                    ActivityUtils.startToActivity(
                        ScheduleDetailsActivity::class.java,
                        Bundle().apply {
                            putString(
                                "ID",
                                item?.data?.taskId
                            )
                            // If the row has no status, ScheduleStatus.NoStarted.status is sent as
                            // TYPE.
                            putInt(
                                "TYPE",
                                item?.data?.status
                                    ?: ScheduleStatus.NoStarted.status
                            )
                        })
                }
            }
        }
        impl = QuickRecyclerViewImpl.Builder<ExpandItem<ScheduleReportData>>(this)
            .setSwipeRefreshLayout(binding?.swipeLayout)
            .setRecyclerView(binding?.recyclerView)
            .setAdapter(adapter)
            .isLoadMore(false)
            .setData(viewModel?.reportLiveData)
            .setLifecycleOwner(this)
            .request {
                // Empty search text is sent as a null keyword; otherwise the text is sent as
                // typed.
                viewModel?.getReportList(if (StrUtil.isEmptyOrNull("${binding?.etSearch?.text}")) null else "${binding?.etSearch?.text}")
            }
            .build()
        // Runs after build(), so these null listeners replace whatever item and child click
        // listeners the adapter held at that point.
        adapter.setOnItemClickListener(null)
        adapter.setOnItemChildClickListener(null)
    }

    override fun setTitle() {
        initTitle("进度填报")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the submit screen. On RESULT_OK the list is reloaded, and this screen
        // also reports RESULT_OK so its own caller can refresh.
        when {
            //  进度填报刷新
            (resultCode == Activity.RESULT_OK && requestCode == 1) -> {
                impl?.refresh()
                setResult(Activity.RESULT_OK)
            }
        }
    }
}
