/*
 * Monitoring overview page with two tabs sharing one list. Selecting a tab writes tabIndex into
 * the view model, and the list's click handler reads it back. Only when tabIndex is 1 does a tap
 * open DeepPitMonitorItemDetailActivity for the item. The tabs are added in afterViews, after the
 * listener is registered, so the first selection is caught.
 */
package cn.dorbetec.zz.deeppit.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.deeppit.adapter.DeepPitMonitorSituationAdapter
import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemData
import cn.dorbetec.zz.deeppit.data.UiMonitorData
import cn.dorbetec.zz.deeppit.viewmodel.DeepPitMonitorSituationViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import com.google.android.material.tabs.TabLayout
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitMonitorSituationBinding

/**
 *
 *@description：监测概况页
 */
class DeepPitMonitorSituationActivity : BaseActivity<ActivityDeeppitMonitorSituationBinding>() {
    override fun getViewModel(): DeepPitMonitorSituationViewModel? {
        return ViewModelProvider(this)[DeepPitMonitorSituationViewModel::class.java]
    }

    override fun getContentLayoutId(): Int = R.layout.activity_deeppit_monitor_situation

    override fun initToolBar() {
        super.initToolBar()
        initTitle("监测概况")
    }

    override fun initRecyclerView() {
        QuickRecyclerViewImpl
            .Builder(this)
            .setSwipeRefreshLayout(binding?.swipeLayout)
            .setRecyclerView(binding?.recyclerView)
            .setAdapter(adapter = DeepPitMonitorSituationAdapter())
            .isLoadMore(false)
            .setData(getViewModel()?.listLiveData)
            .setLifecycleOwner(this)
            .request { getViewModel()?.list }
            .setOnItemClickListener { adapter, view, position ->
                when (getViewModel()?.tabIndex) {
                    // Taps while tabIndex is 0, or while it is unset, do nothing.
                    1 -> {
                        // A null wrapper or null inner data leaves item null, and the tap is
                        // ignored.
                        val item = adapter.getItem(position)?.transform<UiMonitorData>()?.data?.transform<DeepPitMonitorItemData>()
                        when {
                            item != null -> {
                                val targetIntent =
                                    Intent(this, DeepPitMonitorItemDetailActivity::class.java)
                                targetIntent.putExtra("TITLE", item.monitorName)
                                // The item goes in as an intent extra, so its type must be
                                // Parcelable or Serializable for this overload to compile.
                                targetIntent.putExtra("DATA", item)
                                startActivity(targetIntent)
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            .build()
    }

    override fun afterViews(savedInstanceState: Bundle?) {
        super.afterViews(savedInstanceState)
        // The listener is registered before the tabs are added, so the initial selected tab also
        // updates tabIndex.
        binding?.tabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are matched by their label text. Renaming a label where the tabs are added
                // without changing it here leaves tabIndex unchanged.
                when (tab?.text) {
                    "测点管理" -> {
                        getViewModel()?.tabIndex = 0
                    }
                    "报警值" -> {
                        getViewModel()?.tabIndex = 1
                    }
                    else -> {
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Reselecting the current tab does nothing, so tabIndex keeps its value.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        binding?.tabLayout?.run {
            // Adding this tab with selected set to true calls onTabSelected, which sets tabIndex
            // to 0 before any tap.
            addTab(newTab().setText("测点管理"), true)
            addTab(newTab().setText("报警值"), false)
        }
    }
}
