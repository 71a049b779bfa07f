/*
 * Shows a collapsible header with company statistics and two ranking lists (delayed and
 * controlled), above a tabbed pager of fragments, with pull-to-refresh. afterViews wires the
 * pager, tabs, refresh and navigation, then requests the statistics. initRecyclerView binds each
 * ranking list to view-model LiveData. Results come back through event with codes 1007, 1008 and
 * 1009. Each of these stops the refresh spinner and updates the header counts or a ranking's "view
 * all" link. Every getViewModel call goes through ViewModelProvider, so all handlers share one
 * activity-scoped view model and its nodeLevel.
 */
package cn.dorbetec.zz.scheduleplan.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.scheduleplan.adapter.ScheduleProgressRankAdapter
import cn.dorbetec.zz.scheduleplan.adapter.ScheduleSectionsPagerAdapter
import cn.dorbetec.zz.scheduleplan.model.CompanyTagData
import cn.dorbetec.zz.scheduleplan.model.ScheduleDetailInfoBeans
import cn.dorbetec.zz.scheduleplan.protocol.ScheduleProjectEngineersViewProtocol
import cn.dorbetec.zz.scheduleplan.viewmodel.ScheduleProjectEngineersViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.sytevio.utils.StrUtil
import com.sytevio.wq.component.utils.StatusToolBarUtil
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityScheduleProjectEngineersBinding

class ScheduleProjectEngineersActivity : BaseActivity<ActivityScheduleProjectEngineersBinding>(),
    ScheduleProjectEngineersViewProtocol {
    override fun getContentLayoutId(): Int = R.layout.activity_schedule_project_engineers

    override fun setTitle() {
        initTitle("进度填报")
    }

    private var selectedPageIndex: Int = 0

    override fun afterViews(savedInstanceState: Bundle?) {
        // The status bar uses the same blue that the enabled ranking links use in event.
        StatusToolBarUtil.setColor(this, Color.parseColor("#2467E5"), 0)
        val sectionsPagerAdapter = ScheduleSectionsPagerAdapter(supportFragmentManager)
        getBinding()?.viewPager?.adapter = sectionsPagerAdapter
        // Keeps up to three pages on each side of the current one attached, so they are kept
        // instead of recreated while the user switches tabs.
        getBinding()?.viewPager?.offscreenPageLimit = 3
        getBinding()?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                selectedPageIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Tabs are created from the pager adapter's page titles, so the tab count follows the
        // adapter.
        getBinding()?.tabLayout?.setupWithViewPager(getBinding()?.viewPager)
        // verticalOffset is 0 when the app bar is fully expanded and negative once it collapses,
        // for example -120. Refresh is allowed only at 0, so a downward swipe on a collapsed bar
        // expands it instead of starting a refresh.
        getBinding()?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            getBinding()?.swipeLayout?.setEnabled(verticalOffset >= 0)
        })
        // A pull reloads the statistics and both rankings and refreshes the pager pages. Each of
        // the three results ends the spinner on its own in event, so the first one to arrive stops
        // it.
        getBinding()?.swipeLayout?.setOnRefreshListener {
            getViewModel()?.getCompanyStatisticsInfo()
            getViewModel()?.getDelayList()
            getViewModel()?.getCtrlList()
            sectionsPagerAdapter.refresh()
        }
        getBinding()?.inMaster?.tvDelayRankOperation?.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ScheduleLaggingRankingActivity::class.java
                )
            )
        }
        getBinding()?.inMaster?.tvCtrlRankOperation?.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ScheduleNodeControlRateActivity::class.java
                )
            )
        }
        // The tabs are added before the listener is registered. The first added tab becomes
        // selected without firing onTabSelected, so nodeLevel keeps the view model's own starting
        // value.
        getBinding()?.inMaster?.tbCtrl?.let { tbCtrl ->
            tbCtrl.addTab(tbCtrl.newTab().setText("一级"))
            tbCtrl.addTab(tbCtrl.newTab().setText("二级"))
        }
        getBinding()?.inMaster?.tbCtrl?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The level is chosen by comparing the displayed tab text, so renaming a tab label
                // requires changing these comparisons. Any other text leaves nodeLevel unchanged.
                if (tab?.text == "一级") {
                    getViewModel()?.nodeLevel = 1
                } else if (tab?.text == "二级") {
                    getViewModel()?.nodeLevel = 2
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Only the statistics are requested here. The two rankings load through the request
        // lambdas set up in initRecyclerView.
        getViewModel()?.getCompanyStatisticsInfo()
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        // The payload is converted to CompanyTagData. A null message or a null count shows "0" in
        // each header field.
        if (code == 1007) {
            getBinding()?.swipeLayout?.setRefreshEnd()
            var companyTagData: CompanyTagData? = null
            if (msg != null) {
                companyTagData = msg.transform()
            }
            getBinding()?.inMaster?.projectTotalNumValue?.text = companyTagData?.projectCount ?: "0"
            getBinding()?.inMaster?.projectNormalNumValue?.text =
                companyTagData?.createNormalCount ?: "0"
            getBinding()?.inMaster?.projectDelayNumValue?.text =
                companyTagData?.createDelayCount ?: "0"
        } else if (code == 1008) {
            getBinding()?.swipeLayout?.setRefreshEnd()
            // A null or empty delay list disables the link and shows grey "no data" text. Any rows
            // make it a blue, clickable "view all" link that opens ScheduleLaggingRankingActivity.
            if (StrUtil.listIsNull(msg?.let { msg.transform<List<*>>() })) {
                getBinding()?.inMaster?.tvDelayRankOperation?.isEnabled = false
                getBinding()?.inMaster?.tvDelayRankOperation?.text = "暂无数据"
                getBinding()?.inMaster?.tvDelayRankOperation?.setTextColor(Color.parseColor("#383838"))
            } else {
                getBinding()?.inMaster?.tvDelayRankOperation?.isEnabled = true
                getBinding()?.inMaster?.tvDelayRankOperation?.text = "查看全部"
                getBinding()?.inMaster?.tvDelayRankOperation?.setTextColor(Color.parseColor("#2467E5"))
            }
        } else if (code == 1009) {
            getBinding()?.swipeLayout?.setRefreshEnd()
            // Same rule as the delay ranking, applied to the control ranking link that opens
            // ScheduleNodeControlRateActivity.
            if (StrUtil.listIsNull(msg?.let { msg.transform<List<*>>() })) {
                getBinding()?.inMaster?.tvCtrlRankOperation?.isEnabled = false
                getBinding()?.inMaster?.tvCtrlRankOperation?.text = "暂无数据"
                getBinding()?.inMaster?.tvCtrlRankOperation?.setTextColor(Color.parseColor("#383838"))
            } else {
                getBinding()?.inMaster?.tvCtrlRankOperation?.isEnabled = true
                getBinding()?.inMaster?.tvCtrlRankOperation?.text = "查看全部"
                getBinding()?.inMaster?.tvCtrlRankOperation?.setTextColor(Color.parseColor("#2467E5"))
            }
        }
    }

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so repeated
     * calls share state rather than creating new view models.
     */
    override fun getViewModel(): ScheduleProjectEngineersViewModel? {
        val viewModel : ScheduleProjectEngineersViewModel? =
            ViewModelProvider(this).get(ScheduleProjectEngineersViewModel::class.java)
        return viewModel
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Delay ranking uses adapter flag true, and the control ranking below uses false. Loading
        // more is off. Vertical scrolling is disabled so the list lays out fully inside the header
        // and the app bar does the scrolling.
        QuickRecyclerViewImpl.Builder<ScheduleDetailInfoBeans>(this)
            .setRecyclerView(getBinding()?.inMaster?.rvDelay)
            .setAdapter(ScheduleProgressRankAdapter(true))
            .isLoadMore(false) // 不需要分页
            .setData(getViewModel()?.delayListLiveData)
            .setLifecycleOwner(this)
            .setLayoutManager(object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            })
            .request {
                // Only starts the load. The rows arrive through delayListLiveData, observed with
                // this activity as lifecycle owner.
                getViewModel()?.getDelayList()
            }
            .build()

        QuickRecyclerViewImpl.Builder<ScheduleDetailInfoBeans>(this)
            .setRecyclerView(getBinding()?.inMaster?.rvCtrl)
            .setAdapter(ScheduleProgressRankAdapter(false))
            .isLoadMore(false) // 不需要分页
            .setData(getViewModel()?.ctrlListLiveData)
            .setLifecycleOwner(this)
            .setLayoutManager(object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            })
            .request {
                // Loads the control ranking, whose rows arrive through ctrlListLiveData.
                getViewModel()?.getCtrlList()
            }
            .build()
    }
}
