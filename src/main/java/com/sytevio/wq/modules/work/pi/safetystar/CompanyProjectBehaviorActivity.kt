/*
 * Shows a paged list of behavior statistics per project and opens a per-person detail screen when
 * a row is tapped. Three launch extras (display strategy, reward label, exchange switch) are read
 * lazily from the starting intent. They are handed to the adapter and passed on unchanged to the
 * detail screen. The base list activity calls getRemoteData for each page, and the view model
 * answers through uiBehaviorLiveData. Its observer stops the refresh spinner and passes the list
 * to setData.
 */
package com.sytevio.wq.modules.work.pi.safetystar

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.transform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytevio.wq.component.mvvm.BaseListActivity
import com.sytevio.wq.modules.work.pi.adapter.CompanyBehaviorSafetyStarAdapter
import com.sytevio.wq.modules.work.pi.consant.ShowStrategy
import com.sytevio.wq.modules.work.pi.data.UiBehavior
import com.sytevio.wq.modules.work.pi.util.IntentUtil
import com.sytevio.wq.modules.work.pi.viewmodel.CompanyBehaviorSafetyStarViewModel

class CompanyProjectBehaviorActivity : BaseListActivity<CompanyBehaviorSafetyStarViewModel>() {

    /**
     * Falls back to ShowStrategy.ALL when the extra is absent, and the reward label falls back to
     * a fixed default.
     */
    private val mStrategy by lazy { intent.getIntExtra("show_strategy", ShowStrategy.ALL.value()) }
    private val mRewardsText by lazy { intent.getStringExtra("rewards_text") ?: "点券" }
    private val mToggleExchange by lazy { intent.getBooleanExtra("exchange_switch", false) }

    override fun createAdapter(): CompanyBehaviorSafetyStarAdapter {
        return CompanyBehaviorSafetyStarAdapter(mStrategy, mToggleExchange, mRewardsText)
    }

    override fun OnItemClickListenered(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The intent is built before the item is checked, so the detail screen still opens without
        // ID and DATA extras if the item does not convert or has no project data.
        var intent = IntentUtil.newIntent(this, CompanyPersonalBehaviorActivity::class.java, mStrategy, mRewardsText, mToggleExchange)
        adapter?.getItem(position)?.transform<UiBehavior>()?.let {
            it.projectBehavior?.let { projectData ->
                intent.putExtra(
                    "ID", projectData.projectId
                )
                intent.putExtra(
                    "DATA",
                    projectData.projectName
                )
            }

        }
        startActivity(
            intent
        )

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.setTextOrEmpty("项目行为统计")
        // Runs on every emission, including an empty list, so the spinner is stopped even when a
        // page comes back empty.
        mViewModel.uiBehaviorLiveData.observe(this, Observer {
            mSwipeRefreshLayout.setRefreshEnd()
            setData(it)
        })
    }

    override fun getRemoteData() {
        // The page number comes from the base list activity, which advances it because isLoadMore
        // returns true.
        mViewModel.getProjectBehaviorStatistics(page)
    }

    /**
     * Returning null adds no divider between rows.
     */
    override fun itemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun isLoadMore(): Boolean {
        return true
    }

}
