/*
 * Shows the company-level behavior safety star list and routes item taps to the project, personal
 * and detail screens. Three intent extras (display strategy, rewards label and exchange switch)
 * are read lazily, passed to the adapter, and forwarded through IntentUtil to every screen opened
 * from here. initData first shows one head row with zero values. getRemoteData asks the view model
 * for the page data, and the LiveData observer stops the refresh indicator and replaces the list.
 * Taps are handled by the tapped row's uiType.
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
import com.sytevio.wq.data.eventbus.RefreshEvent
import com.sytevio.wq.modules.work.pi.adapter.CompanyBehaviorSafetyStarAdapter
import com.sytevio.wq.modules.work.pi.behavioralrecord.BehavioralDetailsActivity
import com.sytevio.wq.modules.work.pi.behavioralrecord.data.BehavioralRecordData
import com.sytevio.wq.modules.work.pi.consant.ShowStrategy
import com.sytevio.wq.modules.work.pi.data.BehaviorExchangeData
import com.sytevio.wq.modules.work.pi.data.UiBehavior
import com.sytevio.wq.modules.work.pi.data.UiType
import com.sytevio.wq.modules.work.pi.util.IntentUtil
import com.sytevio.wq.modules.work.pi.viewmodel.CompanyBehaviorSafetyStarViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 行为安全星公司主页
 */

class CompanyHomeActivity : BaseListActivity<CompanyBehaviorSafetyStarViewModel>() {

    /**
     * Falls back to ShowStrategy.ALL when the caller did not pass a strategy; the same value also
     * selects the request type in getRemoteData.
     */
    private val mStrategy by lazy {
        intent.getIntExtra("show_strategy", ShowStrategy.ALL.value())
    }
    private val mRewardsText by lazy {
        // A missing extra gives the default label "点券", so the adapter and the screens opened from
        // here never receive null.
        intent.getStringExtra("rewards_text") ?: "点券"
    }
    private val mToggleExchange by lazy {
        intent.getBooleanExtra("exchange_switch", false)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return CompanyBehaviorSafetyStarAdapter(mStrategy, mToggleExchange, mRewardsText)
    }

    override fun isLoadMore(): Boolean = false
    override fun itemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.setTextOrEmpty("行为安全之星")
        // The observer follows this activity's lifecycle, and each emission ends the swipe refresh
        // before the rows are replaced.
        mViewModel.uiBehaviorLiveData.observe(this, Observer {
            mSwipeRefreshLayout.setRefreshEnd()
            setData(it)
        })
    }

    override fun OnItemClickListenered(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Row 0 is never handled, and the placeholder list puts its head row at that index.
        if (position == 0) return
        // If the adapter or the converted item is null, the tap is ignored.
        val uiBehavior: UiBehavior = adapter?.getItem(position)?.transform<UiBehavior>() ?: return
        when (uiBehavior.uiType) {
            UiType.TITLE -> {
                // A null title ends the handler, and a title matching neither string does nothing.
                when (uiBehavior.title ?: return) {
                    "人员行为统计" -> {
                        EventBus.getDefault().post(RefreshEvent(68))
                    }
                    "项目行为统计" -> {
                        startActivity(
                            IntentUtil.newIntent(
                                this,
                                CompanyProjectBehaviorActivity::class.java,
                                mStrategy,
                                mRewardsText,
                                mToggleExchange
                            )
                        )
                    }
                }
            }
            UiType.PROJECT -> {
                val intent = IntentUtil.newIntent(
                    this,
                    CompanyPersonalBehaviorActivity::class.java,
                    mStrategy,
                    mRewardsText,
                    mToggleExchange
                )
                val behaviorProject = uiBehavior.projectBehavior
                // Without project data, the personal screen opens with no ID or DATA extras.
                if (null != behaviorProject) {
                    intent.putExtra("ID", behaviorProject.projectId)
                    intent.putExtra("DATA", behaviorProject.projectName)
                }
                startActivity(intent)
            }
            UiType.PERSONAL -> {
                // If personalBehavior is null, a BehavioralRecordData with default fields is still
                // sent to the detail screen.
                val data = BehavioralRecordData()
                uiBehavior.personalBehavior?.let {
                    data.wkId = it.wkId
                    data.workerName = it.workerName
                    data.workerPhoto = it.workerPhoto
                    data.unitName = it.unitName
                    data.groupName = it.groupName
                    data.idCard = it.idCard
                    data.pjId = it.projectId
                }
                val intent = IntentUtil.newIntent(
                    this,
                    BehavioralDetailsActivity::class.java,
                    mStrategy,
                    mRewardsText,
                    mToggleExchange
                )
                intent.putExtra("BehavioralRecordData", data)
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    override fun getRemoteData() {
        // For example, the NEGATIVE strategy requests type 2, while ALL or any other value
        // requests type 1.
        if (mStrategy == ShowStrategy.NEGATIVE.value()) {
            mViewModel.getCompanyHomePageData(2)
        } else {
            mViewModel.getCompanyHomePageData(1)
        }
    }

    override fun initData() {
        super.initData()
        setData(testList)
    }

    /**
     * This is initialized when the activity is constructed, so initData can show it at once: a
     * single HEAD row whose eight counters are all "0" until remote data arrives.
     */
    private var testList: ArrayList<UiBehavior> = arrayListOf(
        UiBehavior(
            uiType = UiType.HEAD,
            headBehavior = BehaviorExchangeData("0", "0", "0", "0", "0", "0", "0", "0")
        )
    )
}
