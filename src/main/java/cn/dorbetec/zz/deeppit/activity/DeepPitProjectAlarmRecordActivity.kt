/*
 * Shows a pit's alarm records in two swipeable tabs. afterViews builds two
 * DeePitProjectAlarmRecordFragment pages from the view model's pitId, the first with type 3 and
 * the second with type 2. It hands them to ViewPagerAdapter, whose titles match the pages by
 * position, and the TabLayout then takes its tab labels from those titles.
 */
package cn.dorbetec.zz.deeppit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.deeppit.fragment.DeePitProjectAlarmRecordFragment
import cn.dorbetec.zz.deeppit.viewmodel.DeepPitProjectAlarmViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitProjectAlarmBinding

class DeepPitProjectAlarmRecordActivity: BaseActivity<ActivityDeeppitProjectAlarmBinding>() {

    /**
     * Titles are read with the same index as fragments, so the list given here must hold at most
     * two fragments, or getPageTitle throws for a third page. Only the page on screen is moved to
     * the resumed state.
     */
    private class ViewPagerAdapter(fm: FragmentManager, private val fragments: MutableList<Fragment>):FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val titles = mutableListOf("报警记录", "预警记录")

        override fun getItem(position: Int) = fragments[position]

        override fun getCount() = fragments.size

        override fun getPageTitle(position: Int)= titles[position]
    }

    override fun initToolBar() {
        super.initToolBar()
        initTitle("报警记录")
    }

    override fun getContentLayoutId() = R.layout.activity_deeppit_project_alarm

    override fun getViewModel() = ViewModelProvider(this).get(DeepPitProjectAlarmViewModel::class.java)

    override fun afterViews(savedInstanceState: Bundle?) {
        super.afterViews(savedInstanceState)
        binding?.viewPager?.let {
            // If the view model or its pitId is missing, both pages get 0 as the pit id.
            it.adapter = ViewPagerAdapter(supportFragmentManager, mutableListOf(DeePitProjectAlarmRecordFragment.newInstance(viewModel?.pitId ?: 0, 3), DeePitProjectAlarmRecordFragment.newInstance(viewModel?.pitId ?: 0, 2)))
        }

        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
    }
}
