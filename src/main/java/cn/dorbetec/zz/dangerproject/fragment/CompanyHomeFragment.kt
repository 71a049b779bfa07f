/*
 * Shows a pull-to-refresh, load-more list of project statistics for one company id, and opens a
 * project's main screen when a row is tapped. getInstance stores the id in the arguments, writing
 * 0 for null. initView reads it back and turns 0 into null, so a missing id reaches
 * loadProjectList as null. initRecyclerView connects the two views, the adapter and the view
 * model's page-index and list LiveData through QuickRecyclerViewImpl, whose request callback
 * performs each load.
 */
package cn.dorbetec.zz.dangerproject.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.dangerproject.DangerProjectMainActivity
import cn.dorbetec.zz.dangerproject.adapter.DangerPjProjectAdapter
import cn.dorbetec.zz.dangerproject.bean.DangerPjStatisticsData
import cn.dorbetec.zz.dangerproject.viewmodel.DangerPjCompanyViewModel
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBinding
import com.sytevio.wq.component.view.refresh.XRecyclerView
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R

class CompanyHomeFragment :
    BaseFragment<RefreshRecyclerviewWithoutToolbarBinding>() {
    private lateinit var refreshLayout: XSwipeRefreshLayout
    private lateinit var recyclerView: XRecyclerView
    val adapter: BaseQuickAdapter<DangerPjStatisticsData, BaseViewHolder> =
        DangerPjProjectAdapter(R.layout.danger_pj_item)

    private var id: Int? = null

    companion object {
        fun getInstance(id: Int?) = CompanyHomeFragment().apply {
            arguments = Bundle().apply {
                // Bundle.putInt needs a non-null Int, so null is written as 0 and initView
                // restores it to null.
                putInt(Constant.ID, id ?: 0)
            }
        }
    }

    override fun getViewModel(): DangerPjCompanyViewModel {
        return ViewModelProvider(this).get(DangerPjCompanyViewModel::class.java)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.refresh_recyclerview_without_toolbar
    }

    override fun initView() {
        super.initView()
        // getInt returns 0 when the key is absent, so no key and an explicit 0 both end as null. A
        // stored 5 stays 5. If arguments is null the block is skipped and id keeps its null
        // default.
        arguments?.getInt(Constant.ID)?.let {
            id = it
            if (id == 0) {
                id = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both lateinit views are assigned before super.onViewCreated, so they are already set for
        // any base-class setup that runs inside that call.
        recyclerView = view.findViewById(R.id.recyclerview)
        refreshLayout = view.findViewById(R.id.swipeLayout)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        context?.let {
            QuickRecyclerViewImpl.Builder(it)
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(refreshLayout)
                .setAdapter(adapter)
                .isLoadMore(true)
                .setPageIndex(viewModel?.pageIndexLiveData)
                .setData(viewModel?.liveData)
                .setLifecycleOwner(this)
                .request {
                    // Runs for every page request, refresh or load-more. The company id may be
                    // null here.
                    viewModel?.loadProjectList(id)
                }
                .setOnItemClickListener { _adapter, _, position ->
                    val data = _adapter.getItem(position) as DangerPjStatisticsData
                    // 点击列表进入该项目首页
                    val intent = Intent(activity, DangerProjectMainActivity::class.java)
                    // Only the tapped row's projectId is passed on, under Constant.PJID, for the
                    // project main screen to read.
                    intent.putExtra(Constant.PJID, data.projectId)
                    startActivity(intent)
                }
                .build()
        }
    }
}
