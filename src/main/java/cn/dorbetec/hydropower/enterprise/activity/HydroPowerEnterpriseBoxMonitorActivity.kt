/*
 * Hosts a single PowerBoxMonitorFragment in R.id.frameLayout under a fixed title, handing it the
 * project id from the launching intent.
 */
package cn.dorbetec.hydropower.enterprise.activity

import android.os.Bundle

import cn.dorbetec.hydropower.enterprise.viewmodel.HydroPowerIndexViewModel
import cn.dorbetec.hydropower.fragment.PowerBoxMonitorFragment

import com.sytevio.wq.component.mvvm.BaseActivity
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityHydroPowerEnterpriseBoxMonitorBinding

class HydroPowerEnterpriseBoxMonitorActivity : BaseActivity<ActivityHydroPowerEnterpriseBoxMonitorBinding, HydroPowerIndexViewModel>() {

    /**
     * Read on first use inside initView; null when the intent carries no Constant.KEY extra, and
     * the null is passed on to the fragment.
     */
    private val pjId by lazy<String?> { intent.getStringExtra(Constant.KEY) }

    override fun getContentViewLayoutID() = R.layout.activity_hydro_power_enterprise_box_monitor

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.text = "智能水电"

        loadMultipleRootFragment(R.id.frameLayout, 0, PowerBoxMonitorFragment.newInstance(pjId))
    }

}
