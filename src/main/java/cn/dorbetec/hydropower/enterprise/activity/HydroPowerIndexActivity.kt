/*
 * Shows three tabs (distribution box monitoring, smart power meter, smart water meter), each
 * backed by a fragment in a ViewPager that cannot be swiped, so only the TabLayout changes pages.
 * Selecting a meter tab records the IntelligentMeterFragment being shown and its meter type. The
 * toolbar search button sends that fragment's data list and type to ProjectSearchActivity. The
 * button is hidden on the box tab or when the list is empty, and showSearchView lets others toggle
 * it. The starting tab comes from Constant.KEY in the bundle.
 */
package cn.dorbetec.hydropower.enterprise.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import cn.dorbetec.hydropower.enterprise.HydroPowerEnterpriseConstants
import cn.dorbetec.hydropower.enterprise.adapter.HydroPowerIndexViewPagerAdapter
import cn.dorbetec.hydropower.enterprise.fragment.IntelligentMeterFragment
import cn.dorbetec.hydropower.enterprise.viewmodel.HydroPowerIndexViewModel
import cn.dorbetec.hydropower.fragment.HydroPowerEnterpriseMainFragment

import com.google.android.material.tabs.TabLayout
import com.sytevio.utils.view.CustomViewPager
import com.sytevio.wq.component.mvvm.BaseActivity
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityHydroPowerIndexBinding

import java.io.Serializable

class HydroPowerIndexActivity : BaseActivity<ActivityHydroPowerIndexBinding, HydroPowerIndexViewModel>() {

    /**
     * Set only when tab 1 or 2 is selected; while it is null, a search click returns without
     * navigating.
     */
    var currentFragment: IntelligentMeterFragment? = null

    //1:智能水表 2:智能电表
    var type = 2
    private var pagerAdapter: HydroPowerIndexViewPagerAdapter? = null

    private var toolBarRightImageView: ImageView? = null
    /**
     * Defaults to 0, the box tab; an index outside 0..2 makes getTabAt return null, so no tab is
     * selected from here.
     */
    private val index: Int by lazy { bundle.getInt(Constant.KEY, 0) }

    override fun getContentViewLayoutID() = R.layout.activity_hydro_power_index

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.text = "智能水电"

        toolBarRightImageView = findViewById(R.id.toolBarRightImgBtn)
        toolBarRightImageView?.setImageResource(R.drawable.topbanner_search)
        toolBarRightImageView?.setOnClickListener {
            val bundle = Bundle()
            // Leaves the click handler early when there is no current fragment or its list is
            // null; the list is cast to Serializable so it can go into the bundle.
            bundle.putSerializable("DATA", (currentFragment?.getDataList() ?: return@setOnClickListener) as Serializable)
            bundle.putInt("TYPE", type)
            startToActivity(ProjectSearchActivity::class.java, bundle)
        }

        val fragments = ArrayList<Fragment>()
        fragments.add(HydroPowerEnterpriseMainFragment.newInstance())
        // This order must match the tabs added below: position 1 is power (type 2) and position 2
        // is water (type 1).
        fragments.add(IntelligentMeterFragment.newInstance(HydroPowerEnterpriseConstants.POWER))
        fragments.add(IntelligentMeterFragment.newInstance(HydroPowerEnterpriseConstants.HYDRO))
        pagerAdapter = HydroPowerIndexViewPagerAdapter(supportFragmentManager, fragments)

        val viewPager = findViewById<CustomViewPager>(R.id.viewPager)
        viewPager.setSlidable(false)
        // With a limit of 3, all three pages stay alive, so the instances recorded by the adapter
        // remain the ones on screen.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = pagerAdapter

        val tabLayout = findViewById<TabLayout>(R.id.hydro_power_tabLayout)
        tabLayout.addTab(
            tabLayout.newTab().setText("配电箱检测").setIcon(R.drawable.selector_tab_power_box)
        )
        tabLayout.addTab(
            tabLayout.newTab().setText("智能电表").setIcon(R.drawable.selector_tab_power)
        )
        tabLayout.addTab(
            tabLayout.newTab().setText("智能水表").setIcon(R.drawable.selector_tab_water)
        )
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewPager.currentItem = tab?.position ?: 0
                val isTab1 = tab?.position == 1
                val isTab2 = tab?.position == 2
                if (isTab1 || isTab2) {
                    // Takes the instance the pager created, so getDataList reads the fragment
                    // actually displayed and not an unattached copy.
                    currentFragment = pagerAdapter?.getCurrentFragment(tab?.position ?: 0) as IntelligentMeterFragment
                    // Position 2 gives type 1 (water) and position 1 gives type 2 (power).
                    type = if (tab?.position != 1) 1 else 2
                    toolBarRightImageView?.visibility =
                        if (currentFragment?.getDataList().isNullOrEmpty()) View.GONE else View.VISIBLE
                } else {
                    toolBarRightImageView?.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Called after the listener is attached so a non-zero index runs onTabSelected; the first
        // addTab already selected index 0, so reselecting it goes to onTabReselected instead.
        tabLayout.getTabAt(index)?.select()
    }

    /**
     * Does not check the current tab, so a caller can show the icon even on the box tab.
     */
    fun showSearchView(isShow: Boolean) {
        toolBarRightImageView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
