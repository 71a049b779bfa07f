/*
 * Lists all records of one monitoring point with paging. It uses the same view model class as the
 * detail screen. Swipe refresh and load-more both call list(false), and pageIndexLiveData tracks
 * the current page. The title comes from the "TITLE" extra that the detail screen forwards.
 */
package cn.dorbetec.zz.deeppit.activity

import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.deeppit.adapter.DeepPitMonitorItemPointDetailRecordAdapter
import cn.dorbetec.zz.deeppit.viewmodel.DeepPitMonitorItemPointDetailViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitMonitorPointRecordBinding

class DeepPitMonitorItemPointRecordActivity: BaseActivity<ActivityDeeppitMonitorPointRecordBinding>() {

    override fun getViewModel(): DeepPitMonitorItemPointDetailViewModel? {
        return ViewModelProvider(this)[DeepPitMonitorItemPointDetailViewModel::class.java]
    }

    override fun getContentLayoutId() = R.layout.activity_deeppit_monitor_point_record

    override fun initToolBar() {
        super.initToolBar()
        // If "TITLE" is missing, the title is null.
        initTitle(intent?.getStringExtra("TITLE"))
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Unlike the detail screen, which calls list() with its default argument, this screen
        // passes false and turns on load-more paging.
        QuickRecyclerViewImpl.Builder(this)
            .setSwipeRefreshLayout(binding?.swipeLayout)
            .setRecyclerView(binding?.recyclerView)
            .setAdapter(DeepPitMonitorItemPointDetailRecordAdapter())
            .isLoadMore(true)
            .setPageIndex(getViewModel()?.pageIndexLiveData)
            .setData(getViewModel()?.listLiveData)
            .setLifecycleOwner(this)
            .request { getViewModel()?.list(false) }
            .build()
    }
}
