/*
 * Lists deep pit projects with their monitor items and sends taps to other screens.
 * QuickRecyclerViewImpl binds the view model's listLiveData to the RecyclerView and calls getList
 * on each refresh, with no paging. Tapping a row opens the monitor points screen for that item.
 * The detail, monitor situation and alarm tip buttons on a project row open the overview, monitor
 * situation and alarm record screens.
 */
package cn.dorbetec.zz.deeppit.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.deeppit.adapter.DeepPitProjectIndexAdapter
import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemData
import cn.dorbetec.zz.deeppit.data.DeepPitProjectIndexData
import cn.dorbetec.zz.deeppit.viewmodel.DeepPitProjectIndexViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitProjectIndexBinding
import java.io.Serializable

/**
 * 深基坑模块 工程首页
 */
class DeepPitProjectIndexActivity: BaseActivity<ActivityDeeppitProjectIndexBinding>() {

    override fun initToolBar() {
        super.initToolBar()
        // In project mode the title is the current organisation's name. Otherwise it comes from
        // the TITLE extra, and is null when the caller passed none.
        if (ContactApplicationLogic.isProjectMode()) {
            initTitle(ContactApplicationLogic.getInstance().currentOrgName)
        } else {
            initTitle(intent?.getStringExtra("TITLE"))
        }
    }

    override fun getContentLayoutId() = R.layout.activity_deeppit_project_index

    override fun getViewModel() = ViewModelProvider(this).get(DeepPitProjectIndexViewModel::class.java)

    override fun initRecyclerView() {
        val adapter = DeepPitProjectIndexAdapter { quickAdapter, view, position ->
            val data = quickAdapter.getItem(position)?.transform<DeepPitMonitorItemData>()
            val intent = Intent(this, DeepPitMonitorItemPointsActivity::class.java)
            intent.putExtra("TITLE", data?.monitorName)
            intent.putExtra("ID", data?.monitorId as Serializable?)
            intent.putExtra("PROJECT_ID", viewModel?.pjId)
            intent.putExtra("TYPE", data?.deviceType as Serializable?)
            intent.putExtra("DATA", data as Serializable?)
            startActivity(intent)
        }
        QuickRecyclerViewImpl.Builder(this)
            .setSwipeRefreshLayout(binding?.swipeLayout)
            .setRecyclerView(binding?.recyclerView)
            .setAdapter(adapter.transform())
            .isLoadMore(false)
            .setData(viewModel?.listLiveData)
            .setLifecycleOwner(this)
            .request {
                viewModel?.getList()
            }
            .setOnItemChildClickListener {quickAdapter, view, position ->
                val data = quickAdapter.getItem(position)?.transform<ExpandItem<*>>()?.data as DeepPitProjectIndexData?
                when (view.id) {
                    R.id.tvDetail -> {
                        val intent = Intent(this, DeepPitProjectSituationActivity::class.java)
                        // The overview and alarm record screens both receive the pit id under ID,
                        // while the monitor situation screen gets the whole row under DATA.
                        intent.putExtra("ID", data?.pitId as Serializable?)
                        startActivity(intent)
                    }
                    R.id.tvMonitorSituation -> {
                        val intent = Intent(this, DeepPitMonitorSituationActivity::class.java)
                        intent.putExtra("DATA", data as Serializable?)
                        startActivity(intent)
                    }
                    R.id.tvAlarmTip -> {
                        val intent = Intent(this, DeepPitProjectAlarmRecordActivity::class.java)
                        intent.putExtra("ID", data?.pitId as Serializable?)
                        startActivity(intent)
                    }
                }
            }
            .build()

        adapter.setOnItemClickListener(null)
    }
}
