/*
 * Shows a monitoring item's details as one list that does not page, titled from the TITLE intent
 * extra. QuickRecyclerViewImpl binds DeepPitProjectSituationAdapter to the view model's
 * listLiveData, observed with this activity's lifecycle. All fetching is left to the view model's
 * getList(), which the builder's request lambda calls.
 */
package cn.dorbetec.zz.deeppit.activity

import androidx.lifecycle.ViewModelProvider

import cn.dorbetec.zz.deeppit.adapter.DeepPitProjectSituationAdapter
import cn.dorbetec.zz.deeppit.data.MonitorListDetail
import cn.dorbetec.zz.deeppit.viewmodel.DeepPitMonitorItemDetailViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl

import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitProjectSituationBinding

class DeepPitMonitorItemDetailActivity: BaseActivity<ActivityDeeppitProjectSituationBinding>() {

    override fun initToolBar() {
        super.initToolBar()
        // A missing TITLE extra, or a null intent, passes null to initTitle.
        initTitle(intent?.getStringExtra("TITLE"))
    }

    override fun getContentLayoutId() = R.layout.activity_deeppit_project_situation

    override fun getViewModel() = ViewModelProvider(this)[DeepPitMonitorItemDetailViewModel::class.java]

    override fun initRecyclerView() {
        // Load-more is turned off, so only swipe refresh and the builder's own requests call
        // getList.
        QuickRecyclerViewImpl.Builder<MonitorListDetail>(this)
            .setSwipeRefreshLayout(binding?.swipeLayout)
            .setRecyclerView(binding?.recyclerView)
            .setAdapter(DeepPitProjectSituationAdapter()) // 设置 Adapter
            .isLoadMore(false) // 设置是否需要加载更多
            .setData(viewModel?.listLiveData) // 设置数据
            .setLifecycleOwner(this)
            .request {
                viewModel?.getList()
            }
            .build() // 执行构建
    }
}
