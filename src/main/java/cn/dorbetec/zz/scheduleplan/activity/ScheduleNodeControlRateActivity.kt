/*
 * Hosts two ScheduleNodeControlRateFragment pages, built with 1 and 2, in a ViewPager tied to a
 * tab layout. Tab titles come from a fixed list in the pager adapter.
 */
package cn.dorbetec.zz.scheduleplan.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.scheduleplan.fragment.ScheduleNodeControlRateFragment
import cn.dorbetec.zz.scheduleplan.viewmodel.ScheduleNodeControlRateViewModel
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityScheduleNodeControlRateBinding

/**
 * 节点受控率排行
 */
class ScheduleNodeControlRateActivity : BaseActivity<ActivityScheduleNodeControlRateBinding>() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_schedule_node_control_rate
    }

    override fun initView() {
        binding?.viewPager?.adapter = ViewPagerAdapter(
            supportFragmentManager,
            listOf(
                ScheduleNodeControlRateFragment.newInstance(1),
                ScheduleNodeControlRateFragment.newInstance(2),
            )
        )
        // Runs after the adapter is set, so the tabs are created from the adapter's page titles.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
    }

    /**
     * Holds fragments that are already built. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * visible page reaches the resumed state.
     */
    private class ViewPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Matched to fragments by position, so it must have as many entries as fragments. If it
         * has fewer, getPageTitle throws IndexOutOfBoundsException.
         */
        private val titles = listOf<String>(
            "按一级节点",
            "按二级节点"
        )

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        initTitle("节点受控率排行")
    }

    override fun getViewModel(): ScheduleNodeControlRateViewModel {
        return ViewModelProvider(this)[ScheduleNodeControlRateViewModel::class.java]
    }
}
