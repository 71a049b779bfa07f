/*
 * Hosts a drawing fragment inside frameLayout and passes refresh and showWorker calls straight to
 * it. The fragment has no view model of its own. The child is created lazily, so a call made
 * before initView reaches a child that is not yet attached.
 */
package cn.dorbetec.zz.location.fragment

import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.location.model.LabourLocationMemberInfo

import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.FragmentLabourLocationModelBinding

/**
 * 描述：劳务定位-模型视图
 */
class LabourLocationModelFragment : BaseFragment<FragmentLabourLocationModelBinding>() {

    /**
     * Created on first use and kept for the fragment's life. Every public method reaches the same
     * instance.
     */
    private val drawModelFragment: LabourLocationDrawModelFragment by lazy {
        LabourLocationDrawModelFragment.newInstance()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_labour_location_model
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun initView() {
        super.initView()
        // The child is added once, when the view is initialised, and uses childFragmentManager so
        // its lifecycle follows this fragment.
        childFragmentManager.beginTransaction()
            .add(R.id.frameLayout, drawModelFragment)
            .show(drawModelFragment)
            .commit()
    }


    fun refresh() {
        drawModelFragment.refresh()
    }

    /**
     * A null worker is passed on unchanged.
     */
    fun showWorker(worker: LabourLocationMemberInfo?) {
        drawModelFragment.showWorker(worker)
    }

    companion object {
        @JvmStatic
        fun newInstance(): LabourLocationModelFragment {
            return LabourLocationModelFragment()
        }
    }

}
