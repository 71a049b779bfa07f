/*
 * Shows a ranked list of projects with their control rate, with pull-to-refresh and loading of
 * further pages. The list builder ties the swipe layout, recycler view and a private adapter to
 * the view model's page index and list LiveData, and calls getData for each load. newInstance
 * stores a type value under TYPE in the arguments.
 */
package cn.dorbetec.zz.scheduleplan.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.scheduleplan.model.CompanyRankingData
import cn.dorbetec.zz.scheduleplan.viewmodel.ScheduleNodeControlRateViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.component.recycle.DashesItemDecoration
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.FragmentScheduleNodeControlRateBinding
import kotlin.jvm.JvmStatic

class ScheduleNodeControlRateFragment : BaseFragment<FragmentScheduleNodeControlRateBinding>() {

    override fun getContentLayoutId(): Int = R.layout.fragment_schedule_node_control_rate

    override fun initRecyclerView() {
        context?.let {
            QuickRecyclerViewImpl.Builder(it)
                .setSwipeRefreshLayout(binding?.refreshLayout)
                .setRecyclerView(binding?.recyclerView)
                .setAdapter(RecyclerViewAdapter())
                .isLoadMore(true)
                .addItemDecoration(
                    DashesItemDecoration(
                        0xFFECEEED.toInt(),
                        10f,
                        true,
                    )
                )
                .setPageIndex(viewModel?.pageIndexLiveData)
                .setData(viewModel?.listLiveData)
                .setLifecycleOwner(this)
                .request {
                    // Each load goes through getData; the builder shares pageIndexLiveData and
                    // listLiveData with the view model.
                    viewModel?.getData()
                }
                .build()
        }
    }

    override fun getViewModel(): ScheduleNodeControlRateViewModel? {
        return ViewModelProvider(this).get(ScheduleNodeControlRateViewModel::class.java)
    }

    companion object {

        @JvmStatic
        fun newInstance(type: Int): ScheduleNodeControlRateFragment {
            return ScheduleNodeControlRateFragment().apply {
                arguments = Bundle().apply {
                    putInt("TYPE", type)
                }
            }
        }

    }

    private class RecyclerViewAdapter : XBaseQuickAdapter<CompanyRankingData, BaseViewHolder>(R.layout.item_schedule_node_control_rate) {

        override fun convert(holder: BaseViewHolder, item: CompanyRankingData) {
            // The rank is the adapter position plus one, so the first row reads like "1 name".
            holder.setText(R.id.projectNameTextView, "${holder.bindingAdapterPosition + 1} ${item.projectName}")
                .setText(R.id.controlRateTextView, "${item.scale1}%")
        }

    }

}
