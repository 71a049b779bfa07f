/*
 * Shows a paged, pull-to-refresh ranking of projects whose schedule lags. Each row shows its rank,
 * the project name, the actual progress percentage and a status label worked out from the schedule
 * value. The recycler helper takes its page index and row list from the view model's LiveData. Its
 * load request reads viewModel?.data, and the refresh icon in the toolbar makes the same read.
 */
package cn.dorbetec.zz.scheduleplan.activity

import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.scheduleplan.model.CompanyRankingData
import cn.dorbetec.zz.scheduleplan.viewmodel.ScheduleLaggingRankingViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.component.recycle.DashesItemDecoration
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityScheduleLaggingRankingBinding

/**
 * 进度滞后排行
 */
class ScheduleLaggingRankingActivity : BaseActivity<ActivityScheduleLaggingRankingBinding>() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_schedule_lagging_ranking
    }

    override fun initToolBar() {
        super.initToolBar()
        initTitle("进度滞后排行")
    }

    /**
     * Set once in initRecyclerView; it stays null until that runs.
     */
    private var impl: QuickRecyclerViewImpl<CompanyRankingData>? = null

    override fun initRecyclerView() {
        // The builder gets the page index and list LiveData from the view model, so rows and
        // paging come from its state. Load-more is on, and each load calls the request lambda.
        impl = QuickRecyclerViewImpl.Builder<CompanyRankingData>(this)
            .setSwipeRefreshLayout(binding?.refreshLayout)
            .setRecyclerView(binding?.recyclerView)
            .setAdapter(RecyclerViewAdapter())
            .isLoadMore(true)
            .addItemDecoration(DashesItemDecoration(0xFFECEEED.toInt(), 10f, true))
            .setPageIndex(viewModel?.pageIndexLiveData)
            .setData(viewModel?.listLiveData)
            .setLifecycleOwner(this)
            .request { viewModel?.data }
            .build()
    }

    override fun getViewModel(): ScheduleLaggingRankingViewModel {
        return ViewModelProvider(this)[ScheduleLaggingRankingViewModel::class.java]
    }

    private class RecyclerViewAdapter :
        XBaseQuickAdapter<CompanyRankingData, BaseViewHolder>(
            R.layout.item_schedule_lagging_ranking
        ) {
        override fun convert(holder: BaseViewHolder, item: CompanyRankingData) {
            // The rank is the item's index in the adapter data plus one, so the first row reads "1
            // projectName".
            holder.setText(
                R.id.projectNameTextView,
                "${getItemPosition(item) + 1} ${item.projectName}"
            )
                .setText(R.id.actualProgressTextView, "${item.scale1}%")

            val totalConstructionScheduleTextView =
                holder.getView<TextView>(R.id.totalConstructionScheduleTextView)
            // A null schedule counts as 0, so it shows as normal. A negative value shows as a lag
            // in days with the sign removed: schedule -3 gives "滞后3天" in orange. The two
            // conditions are complementary, so every item matches one branch.
            if ((item.schedule ?: 0) >= 0) {
                totalConstructionScheduleTextView.text =
                    "正常"
                totalConstructionScheduleTextView.setTextColor(0xFF333333.toInt())
            } else if ((item.schedule ?: 0) < 0) {
                totalConstructionScheduleTextView.setTextOrEmpty(
                    "滞后${-(item.schedule ?: 0)}天"
                )
                totalConstructionScheduleTextView.setTextColor(0xFFFF8549.toInt())
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_img, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Swaps the generic menu_img icon for the grey refresh icon each time the menu is
        // prepared.
        menu?.findItem(R.id.menu_img)?.setIcon(R.drawable.icon_refresh_gray)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_img) {
            // Tapping the refresh item reads the same property the list request reads. The event
            // is not consumed here and still goes to super.
            viewModel?.data
        }
        return super.onOptionsItemSelected(item)
    }
}
