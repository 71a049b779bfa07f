/*
 * Hosts three tabs, devices, suppliers and people, switching fragments in one container and
 * updating the toolbar title to match. titles, the bottom bar's tabs and fragments share the same
 * index order, so a tab position picks both its fragment and its title. showFragment tracks the
 * visible fragment in curentFragment and hides it before showing another, adding a fragment to the
 * container only the first time.
 */
package cn.dorbetec.zz.deviceparameter.activity

import androidx.fragment.app.Fragment
import cn.dorbetec.commonmodule.widge.tab.BottomBar
import cn.dorbetec.commonmodule.widge.tab.BottomBarTab
import cn.dorbetec.zz.deviceparameter.fragment.DeviceFragment
import cn.dorbetec.zz.deviceparameter.fragment.MemberFragment
import cn.dorbetec.zz.deviceparameter.fragment.SupplierFragment
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.base.BaseViewModel
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityMainentranceBinding

class DeviceMainActivity : BaseActivity<ActivityMainentranceBinding>() {

    /**
     * Indexed by tab position, so this order must match the tabs added below and the fragments
     * list.
     */
    val titles = arrayOf("设备台账", "供应商", "人员")
    lateinit var bottomBar: BottomBar
    var curentFragment: Fragment? = null
    /**
     * Assigned after the tab listener is registered; the listener reads it only when a tab is
     * selected.
     */
    lateinit var fragments: List<Fragment>

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_mainentrance
    }

    override fun setTitle() {
        initTitle(titles[0])
    }

    override fun initView() {
        super.initView()
        toolbar?.setBackgroundColor(resources.getColor(R.color.white))
        tvTitle?.setBackgroundColor(resources.getColor(R.color.white))
        bottomBar = findViewById(R.id.bar_tab)
        bottomBar.addItem(
            BottomBarTab(
                this,
                R.drawable.selector_device,
                "设备"
            ).setTextSelectColor(R.color.main_color)
        ).addItem(
            BottomBarTab(
                this,
                R.drawable.selector_supplier,
                "供应商"
            ).setTextSelectColor(R.color.main_color)
        ).addItem(
            BottomBarTab(
                this,
                R.drawable.selector_member,
                "人员"
            ).setTextSelectColor(R.color.main_color)
        )

        bottomBar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prevPosition: Int) {
                // The fragment and the title are both looked up by the selected position.
                showFragment(fragments[position])
                initTitle(titles[position])
            }

            override fun onTabUnselected(position: Int) {
            }

            override fun onTabReselected(position: Int) {
            }
        })

        fragments = listOf(
            DeviceFragment.newInstance(),
            SupplierFragment.newInstance(),
            MemberFragment.newInstance()
        )
        // Cleared so the first showFragment call has nothing to hide and always adds and shows the
        // device fragment.
        curentFragment = null
        showFragment(fragments.get(0))
        // The supplier fragment is attached now but kept hidden, so selecting it later only shows
        // it; the people fragment is added on its first selection.
        supportFragmentManager.beginTransaction().add(R.id.fl_container, fragments.get(1))
            .hide(fragments.get(1))
            .commit()
    }

    /**
     * Does nothing when the fragment is already current; otherwise one transaction hides the
     * current fragment and adds the target or, if it is already added, shows it.
     */
    private fun showFragment(fragment: Fragment) {
        if (fragment != curentFragment) {
            val ft = supportFragmentManager.beginTransaction()
            curentFragment?.let { ft.hide(it) }
            curentFragment = fragment
            if (!fragment.isAdded) {
                ft.add(
                    R.id.fl_container, fragment
                ).show(fragment).commit()
            } else {
                ft.show(fragment).commit()
            }
        }
    }
}
