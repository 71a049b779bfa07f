/*
 * Hosts a three-tab screen for one project: a bottom bar switches between a home, a record and a
 * statistic fragment in one container, keeping one visible and hiding the others. The project id
 * comes from the intent extras, else from ContactApplicationLogic, and is passed to each new
 * fragment. Picking a tab swaps the fragment, sets the title from titles and recolours the toolbar
 * and status bar. RefreshEvents posted on EventBus can also switch the tab, so the activity
 * registers in onCreate and must unregister in onDestroy.
 */
package cn.dorbetec.zz.dangerproject

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.commonmodule.widge.tab.BottomBar
import cn.dorbetec.commonmodule.widge.tab.BottomBarTab
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.dangerproject.fragment.HomeFragment
import cn.dorbetec.zz.dangerproject.fragment.RecordFragment
import cn.dorbetec.zz.dangerproject.fragment.StatisticFragment
import cn.dorbetec.zz.dangerproject.viewmodel.DangerProjectViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import com.sytevio.wq.component.utils.StatusToolBarUtil
import com.sytevio.wq.data.eventbus.RefreshEvent
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.DangerPjCommonBottomBarBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DangerProjectMainActivity : BaseActivity<DangerPjCommonBottomBarBinding>() {
    /**
     * Indexed by tab position, so order must match both the tabs added to bottomBar and the
     * fragments list.
     */
    val titles = arrayOf("危大工程管理", "记录", "统计")

    var pjId: String? = null
    /**
     * Fragment currently shown; showFragment hides it before showing another, and null means
     * nothing is shown yet.
     */
    var curentFragment: Fragment? = null
    lateinit var fragments: List<Fragment>
    lateinit var bottomBar : BottomBar


    override fun getViewModel(): DangerProjectViewModel {
        return ViewModelProvider(this).get(DangerProjectViewModel::class.java)
    }


    override fun getContentLayoutId(): Int {
        return R.layout.danger_pj_common_bottom_bar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun setTitle() {
        initTitle(titles[0])
        StatusToolBarUtil.setColor(this, resources.getColor(R.color.color_2467E5), 0)
    }

    override fun initView() {
        super.initView()
        intent.extras?.let {
            pjId = it.getString(Constant.PJID)
        }
        // Used when the extras hold no PJID or no extras exist at all.
        pjId = pjId ?: ContactApplicationLogic.gWorkerPjId()

        bottomBar = findViewById(R.id.bar_tab)
        toolbar?.setBackgroundColor(resources.getColor(R.color.color_2467E5))
        bottomBar.addItem(BottomBarTab(this, R.drawable.selector_danger_project_home, "首页").setTextSelectColor(R.color.color_blue))
            .addItem(BottomBarTab(this, R.drawable.selector_danger_project_record, "记录").setTextSelectColor(R.color.color_blue))
            .addItem(BottomBarTab(this, R.drawable.selector_danger_project_statistic, "统计").setTextSelectColor(R.color.color_blue))
        // The callback reads fragments when a tab is picked, so fragments must be assigned before
        // any selection happens.
        bottomBar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prePosition: Int) {
                showFragment(fragments[position])
                initTitle(titles[position])
                // Tab 0 gets the blue bar with white title and icon; tabs 1 and 2 get bg_color
                // with gray title and icon.
                if (position == 0) {
                    toolbar?.setBackgroundColor(resources.getColor(R.color.color_2467E5))
                    tvTitle?.setTextColor(resources.getColor(R.color.white))
                    StatusToolBarUtil.setColor(this@DangerProjectMainActivity, resources.getColor(R.color.color_2467E5), 0)
                    toolbar?.navigationIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                } else {
                    toolbar?.setBackgroundColor(resources.getColor(R.color.bg_color))
                    tvTitle?.setTextColor(resources.getColor(R.color.color_666666))
                    StatusToolBarUtil.setColor(this@DangerProjectMainActivity, resources.getColor(R.color.bg_color), 0)
                    toolbar?.navigationIcon?.setColorFilter(resources.getColor(R.color.color_666666), PorterDuff.Mode.SRC_ATOP)
                }
            }

            override fun onTabUnselected(position: Int) {

            }
            
            override fun onTabReselected(position: Int) {

            }
            
        })
        // Reuses fragments the fragment manager already holds, such as after recreation, so a
        // second copy of each is not added to the container.
        fragments = listOf(
            supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() ?: HomeFragment.getInstance(pjId),
            supportFragmentManager.fragments.filterIsInstance<RecordFragment>().firstOrNull() ?: RecordFragment.getInstance(pjId),
            supportFragmentManager.fragments.filterIsInstance<StatisticFragment>().firstOrNull() ?: StatisticFragment.getInstance(pjId)
        )
        // Clears any stale reference so showFragment treats the home fragment as new and hides
        // nothing.
        curentFragment = null

        showFragment(fragments[0])
        // Adds the record fragment in a hidden state, and hides a statistic fragment that is
        // already attached; an unattached statistic fragment is added later by showFragment.
        val transaction = supportFragmentManager.beginTransaction()
        if (!fragments[1].isAdded) transaction.add(R.id.fl_container, fragments[1])
        transaction.hide(fragments[1])
        if (fragments[2].isAdded) transaction.hide(fragments[2])
        transaction.commit()

    }

    /**
     * Does nothing when the fragment is already current; otherwise, in one transaction, hides the
     * previous fragment, adds the target on its first display and shows it.
     */
    private fun showFragment(fragment :Fragment) {
        if(fragment != curentFragment){
            val transaction = supportFragmentManager.beginTransaction()
            curentFragment?.let {
                transaction.hide(it)
            }
            curentFragment = fragment
            if (!fragment.isAdded) {
                transaction.add(R.id.fl_container, fragment).show(fragment).commit();
            } else {
                transaction.show(fragment).commit();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        // Both record keys select tab 1 and the statistics key selects tab 2; any other key is
        // ignored.
        when(event.key){
            "EVENT_KEY_RECORD_HOME_SEARCH"-> bottomBar.setCurrentItem(1)
            "EVENT_KEY_RECORD"-> bottomBar.setCurrentItem(1)
            "EVENT_KEY_STATISTICS"-> bottomBar.setCurrentItem(2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }
}
