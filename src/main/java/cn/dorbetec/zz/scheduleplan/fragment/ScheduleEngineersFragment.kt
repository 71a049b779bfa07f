/*
 * Shows a paged list of engineer entries and opens a project screen when one is tapped. The list
 * builder binds the recycler view and adapter to the view model's page index and list LiveData,
 * and calls getEngineerList whenever it needs data, so paging state lives in the view model.
 * Tapping a row starts ScheduleProjectActivity for a result with the row's project id and title,
 * and refresh restarts loading from the first page.
 */
package cn.dorbetec.zz.scheduleplan.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.util.ActivityUtils
import cn.dorbetec.zz.scheduleplan.activity.ScheduleProjectActivity
import cn.dorbetec.zz.scheduleplan.adapter.ScheduleEngineerAdapter
import cn.dorbetec.zz.scheduleplan.model.EngineerData
import cn.dorbetec.zz.scheduleplan.viewmodel.ScheduleProjectEngineersViewModel
import com.sytevio.wq.component.recycle.IntervalItemDecoration
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.FragmentRecyclerviewBinding

class ScheduleEngineersFragment : BaseFragment<FragmentRecyclerviewBinding>() {

    companion object {

        /**
         * The given bundle, which may be null, becomes the fragment's arguments unchanged.
         */
        fun newInstance(bundle: Bundle?): ScheduleEngineersFragment {
            return ScheduleEngineersFragment().apply {
                arguments = bundle
            }
        }

    }

    private val adapter = ScheduleEngineerAdapter()

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_recyclerview
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on each call while the
     * fragment lives.
     */
    override fun getViewModel(): ScheduleProjectEngineersViewModel? {
        return ViewModelProvider(this).get(ScheduleProjectEngineersViewModel::class.java)
    }

    override fun initRecyclerView() {
        // Without a context nothing is wired, so the list stays empty.
        context?.let {
            QuickRecyclerViewImpl.Builder(it)
                .setRecyclerView(binding?.recyclerView)
                .setAdapter(adapter)
                .isLoadMore(true)
                .addItemDecoration(
                    IntervalItemDecoration(
                        0,
                        0
                    )
                )
                .setPageIndex(viewModel?.pageIndexLiveData)
                .setData(viewModel?.listLiveData)
                .setLifecycleOwner(this)
                .request {
                    viewModel?.getEngineerList()
                }
                .setOnItemClickListener { adapter, v, position ->
                    val data: EngineerData? = adapter.getItem(position)?.transform()
                    val bundle = Bundle().apply {
                        putString("ID", data?.projectId)
                        putString("TITLE", data?.projectTitle)
                    }
                    ActivityUtils.startToActivityForResult(
                        ScheduleProjectActivity::class.java,
                        1,
                        bundle
                    )
                }
                .build()
        }
    }

    fun refresh() {
        // The page is reset to 1 before fetching so the request loads the first page rather than
        // the next one.
        viewModel?.pageIndexLiveData?.value = 1
        viewModel?.getEngineerList()
    }

}
