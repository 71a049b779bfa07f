/*
 * Shows a company-level list of behavior figures, taking a show strategy, a rewards label and an
 * exchange toggle from intent extras. These three values configure the adapter and are passed on
 * to every screen opened from the list. initData fills the list with one HEAD row of zeroed
 * exchange figures, and getRemoteData asks the view model for page data. Each emission of
 * uiBehaviorLiveData ends the refresh and replaces the list. Taps on TITLE, PERSONAL and PROJECT
 * rows open detail screens or post a refresh event, while other row types and position 0 do
 * nothing.
 */
package cn.dorbetec.zz.safetystart.pi.safetystar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.safetystart.pi.adapter.CompanyBehaviorSafetyStarAdapter
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralDetailsActivity
import cn.dorbetec.zz.safetystart.pi.consant.ShowStrategy
import cn.dorbetec.zz.safetystart.pi.data.BehaviorExchangeData
import cn.dorbetec.zz.safetystart.pi.data.UiBehavior
import cn.dorbetec.zz.safetystart.pi.data.UiType
import cn.dorbetec.zz.safetystart.pi.util.IntentUtil
import cn.dorbetec.zz.safetystart.pi.viewmodel.CompanyBehaviorSafetyStarViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.component.mvvm.BaseListActivity
import com.sytevio.wq.data.eventbus.RefreshEvent
import com.sytevio.wq.modules.work.data.BehavioralRecordData
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class CompanyHomeActivity : BaseListActivity<RefreshRecyclerviewBinding,CompanyBehaviorSafetyStarViewModel>() {
    /**
     * Falls back to ShowStrategy.ALL when the extra is absent; getRemoteData also reads it.
     */
    private val mStrategy by lazy { intent.getIntExtra("show_strategy", ShowStrategy.ALL.value()) }

    /**
     * A missing or null extra yields "点券".
     */
    private val mRewardsText by lazy { intent.getStringExtra("rewards_text") ?: "点券" }

    //行为兑换开关
    private val mToggleExchange by lazy { intent.getBooleanExtra("exchange_switch", false) }

    /**
     * The three lazy fields are read here, so the adapter is fixed to the intent's values.
     */
    override fun createAdapter(): CompanyBehaviorSafetyStarAdapter = CompanyBehaviorSafetyStarAdapter(mStrategy, mToggleExchange, mRewardsText)

    /**
     * One HEAD row with every exchange figure "0", shown until remote data arrives.
     */
    private var testList = arrayListOf(
        UiBehavior(
            uiType = UiType.HEAD,
            behaviorExchangeData = BehaviorExchangeData(
                positiveAlreadyRewards = "0",
                positiveDistributionRewards = "0",
                positiveExchangePoints = "0",
                positiveRemainingRewards = "0",
                negativeAlreadyRewards = "0",
                negativeDistributionRewards = "0",
                negativeExchangePoints = "0",
                negativeRemainingRewards = "0"
            )
        )
    )

    override fun initData() {
        super.initData()
        // The HEAD row is shown before any remote result.
        setData(testList)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.setTextOrEmpty("行为安全之星")

        // Each emission stops the pull-to-refresh indicator and replaces the whole list, including
        // the initial HEAD row.
        mViewModel.uiBehaviorLiveData.observe(this) {
            mSwipeRefreshLayout.setRefreshEnd()
            setData(it)
        }

    }

    override fun getRemoteData() {
        // Only NEGATIVE requests 2; ALL and any other strategy request 1.
        if (mStrategy == ShowStrategy.NEGATIVE.value()) {
            mViewModel.getCompanyHomePageData(2)
        } else {
            mViewModel.getCompanyHomePageData(1)
        }
    }

    override fun itemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * No paging, so each load delivers all rows.
     */
    override fun isLoadMore(): Boolean = false

    override fun OnItemClickListenered(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The first row never navigates.
        if (position == 0) {
            return
        }
        // Items that cannot be transformed to UiBehavior are ignored.
        val item = adapter?.getItem(position)?.transform<UiBehavior>() ?: return
        when (item.uiType) {
            UiType.TITLE -> {
                // Matches the exact title text; any other title does nothing.
                when (item.title) {
                    "项目行为统计" -> {
                        startActivity(IntentUtil.newIntent(this, CompanyProjectBehaviorActivity::class.java, mStrategy, mRewardsText, mToggleExchange))
                    }
                    "人员行为统计" -> {
                        // Opens no screen; it only posts RefreshEvent(68) to the default EventBus.
                        EventBus.getDefault().post(RefreshEvent(68))
                    }
                }
            }

            UiType.PERSONAL -> {
                // If personalBehavior is null, an empty record is still sent.
                val data = BehavioralRecordData()
                item.personalBehavior?.let {
                    data.wkId = it.wkId
                    data.workerName = it.workerName
                    data.workerPhoto = it.workerPhoto
                    data.unitName = it.unitName
                    data.groupName = it.groupName
                    data.idCard = it.idCard
                    data.pjId = it.projectId
                }
                startActivity(
                    IntentUtil.newIntent(this, BehavioralDetailsActivity::class.java, mStrategy, mRewardsText, mToggleExchange).apply {
                        // The cast selects the Serializable overload of putExtra.
                        putExtra("BehavioralRecordData", data as Serializable?)
                    }
                )
            }

            UiType.PROJECT -> {
                // With a null projectBehavior the screen opens without ID and DATA extras.
                startActivity(IntentUtil.newIntent(this, CompanyPersonalBehaviorActivity::class.java, mStrategy, mRewardsText, mToggleExchange).apply {
                    item.projectBehavior?.let {
                        putExtra("ID", it.projectId)
                        putExtra("DATA", it.projectName)
                    }
                })
            }

            else -> {}
        }
    }

}
