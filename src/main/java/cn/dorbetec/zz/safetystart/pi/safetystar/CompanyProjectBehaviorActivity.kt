/*
 * Shows a paged list of per-project behavior statistics and opens the personal statistics screen
 * for the tapped project. The data for each page is requested with `getProjectBehaviorStatistics`
 * in `getRemoteData` and reaches the list through `uiBehaviorLiveData`. The strategy, reward text
 * and exchange flag read from the intent are used by the adapter and passed on to the next screen.
 */
package cn.dorbetec.zz.safetystart.pi.safetystar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.safetystart.pi.adapter.CompanyBehaviorSafetyStarAdapter
import cn.dorbetec.zz.safetystart.pi.consant.ShowStrategy
import cn.dorbetec.zz.safetystart.pi.data.UiBehavior
import cn.dorbetec.zz.safetystart.pi.util.IntentUtil
import cn.dorbetec.zz.safetystart.pi.viewmodel.CompanyBehaviorSafetyStarViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.component.mvvm.BaseListActivity

class CompanyProjectBehaviorActivity :
    BaseListActivity<RefreshRecyclerviewBinding, CompanyBehaviorSafetyStarViewModel>(){
    // BehavioralStar
    private val mStrategy: Int by lazy { intent.getIntExtra("show_strategy",ShowStrategy.ALL.value()) }
    private val mRewardsText: String by lazy { intent.getStringExtra("rewards_text") ?: "点券" }
    private val mToggleExchange: Boolean by lazy { intent.getBooleanExtra("exchange_switch", false) }

    override fun createAdapter(): CompanyBehaviorSafetyStarAdapter {
        return CompanyBehaviorSafetyStarAdapter(mStrategy,mToggleExchange,mRewardsText)
    }

    /**
     * The project id and name go out as "ID" and "DATA", which `CompanyPersonalBehaviorActivity`
     * reads as its starting filter. When the item has no `projectBehavior`, the screen still opens
     * without them and shows all projects.
     */
    override fun OnItemClickListenered(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val intent = IntentUtil.newIntent(this, CompanyPersonalBehaviorActivity::class.java,mStrategy,mRewardsText,mToggleExchange)
        val item = adapter?.getItem(position)?.transform<UiBehavior>()
        item?.projectBehavior?.let {
            intent.putExtra("ID",it.projectId)
            intent.putExtra("DATA",it.projectName)
        }
        startActivity(intent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.setTextOrEmpty("项目行为统计")
        // Ends the swipe refresh and hands each page result to the base list.
        mViewModel.uiBehaviorLiveData.observe(this) {
            mSwipeRefreshLayout.setRefreshEnd()
            setData(it)
        }
    }

    override fun getRemoteData() {
        // Only the page number is sent; this screen has no filters.
        mViewModel.getProjectBehaviorStatistics(page)
    }

    override fun isLoadMore(): Boolean = true

    override fun itemDecoration(): RecyclerView.ItemDecoration? = null
}
