/*
 * Sets up the project management screen, with three CompanyHomeFragment pages in a tabbed
 * ViewPager and a header of project counts. The counts arrive through the view model's LiveData.
 * That LiveData is observed before loadProjectStatistics is called, so the loaded result reaches
 * the header.
 */
package cn.dorbetec.zz.dangerproject

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter
import cn.dorbetec.zz.dangerproject.bean.projectStatisticsData
import cn.dorbetec.zz.dangerproject.fragment.CompanyHomeFragment
import cn.dorbetec.zz.dangerproject.viewmodel.DangerPjCompanyViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.DangerPjCompanyMainActivityBinding

class DangerMainActivity : BaseActivity<DangerPjCompanyMainActivityBinding>() {
    override fun getViewModel(): DangerPjCompanyViewModel {
        // ViewModelProvider returns the same activity-scoped instance on each call, so the observe
        // and load calls below share one view model.
        return ViewModelProvider(this).get(DangerPjCompanyViewModel::class.java)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.danger_pj_company_main_activity
    }

    override fun initView() {
        super.initView()
        initTitle("危大工程管理")
        val fragments = arrayListOf<Fragment>(CompanyHomeFragment.getInstance(0),CompanyHomeFragment.getInstance(1),CompanyHomeFragment.getInstance(2))
        // One blank title per fragment, so the adapter supplies no tab text.
        val titles = arrayOf("","","")
        val viewPagerTabLayoutAdapter = ViewPagerTabLayoutAdapter(supportFragmentManager,fragments,titles)
        binding?.viewpager?.adapter = viewPagerTabLayoutAdapter
        binding?.tablayout?.setupWithViewPager(binding?.viewpager)
        // With three pages, a limit of 3 keeps every page alive instead of recreating it on a
        // swipe.
        binding?.viewpager?.offscreenPageLimit = 3

        getViewModel()?.projectStatisticsDataLiveData?.observe(this, Observer<projectStatisticsData> {
            // Each label puts its caption and its count on separate lines.
            binding?.tvProjectCount?.text = "项目总数\n${it.count}"
            binding?.tvProjectWorking?.text = "实施项目数\n${it.inImplementationCount}"
            binding?.tvProjectComplete?.text = "无实施项目数\n${it.noImplementationCount}"
        })
        getViewModel()?.loadProjectStatistics()

    }
}
