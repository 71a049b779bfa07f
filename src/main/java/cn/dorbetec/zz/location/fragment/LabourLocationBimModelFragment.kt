/*
 * Binds a fragment to its BIM model layout through the base fragment class, which receives the
 * layout resource to inflate.
 */
package cn.dorbetec.zz.location.fragment

import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.base.BaseViewModel

import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.FragmentLabourLocationBimModelBinding

/**
 * 描述：劳务定位-BIM模型视图
 */
class LabourLocationBimModelFragment : BaseFragment<FragmentLabourLocationBimModelBinding>() {
    override fun getContentLayoutId(): Int = R.layout.fragment_labour_location_bim_model

    override fun getViewModel(): BaseViewModel {
        TODO("Not yet implemented")
    }

}
