/*
 * Shows hidden-danger statistics as a top grid of totals taken from the view model's summary data,
 * above a refreshable list of records that each hold a nested grid of colored counts. A boolean
 * preference, isZJXJ, chooses the labels: three roman-numeral levels or four named categories. The
 * same flag sets how many grid columns each cell takes. The view model supplies the in-project
 * flag, the title text and the list data, and the refresh request calls its getData. getInstance
 * places the summary, project flag, id and name in the fragment arguments.
 */
package cn.dorbetec.inspect.ft

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData
import cn.dorbetec.inspect.data.InspectStatusDangerLevel
import cn.dorbetec.inspect.data.InspectSumCompanyData
import cn.dorbetec.inspect.protocol.InspectStatisticsCompanyChartViewProtocol
import cn.dorbetec.inspect.viewmodel.InspectStatusDangerLevelViewModel
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setTextOrGone
import cn.dorbetec.zz.kt.sealed.Dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.data.WPf
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.data.ConstructionHks
import com.sytevio.wq.modules.work.databinding.FtInspectStatusDangerLevelBinding

class InspectStatusDangerLevelFt :
    BaseFragment<FtInspectStatusDangerLevelBinding>() {

    /**
     * Created on first use by initRecyclerView; the top grid uses its own separate adapter.
     */
    private val adapter: InspectStatusDangerLevelRecordAdapter by lazy {
        InspectStatusDangerLevelRecordAdapter()
    }

    /**
     * Read once per fragment instance, defaulting to false, so later changes to the preference
     * don't reach an open fragment.
     */
    private val isZJXJ by lazy {
        WPf.getInstance().get(ConstructionHks.inspectIsZjxj, Boolean::class.java, false)
    }

    override fun getContentLayoutId(): Int
        = R.layout.ft_inspect_status_danger_level

    override fun afterViews() {
        // Comparing with false and true, rather than negating, means a null view model or a null
        // flag leaves the title unchanged.
        if (viewModel?.isInProject == false) {
            binding?.titleView?.setTextOrEmpty(CompanyInfoData.getCurrentCoName())
        } else if (viewModel?.isInProject == true) {
            binding?.titleView?.setTextOrEmpty(viewModel?.proName)
        }

        // Twelve columns divide evenly by both span sizes: span 4 fits three level cells on one
        // row, and span 3 fits four category cells on one row.
        val layoutManager = GridLayoutManager(context, 12)
        binding?.topRecyclerView?.layoutManager = layoutManager

        // This local adapter hides the lazily created record adapter field and only feeds
        // topRecyclerView.
        val adapter = InspectStatusDangerLevelAdapter()
        binding?.topRecyclerView?.adapter = adapter

        val list = mutableListOf<DangerLevel>()
        if (!isZJXJ) {
            // Missing summary data or a null count is shown as "0", so each cell has a number.
            list.add(DangerLevel("I级", viewModel?.sumCompanyData?.firstDanger?.toString() ?: "0"))
            list.add(DangerLevel("II级", viewModel?.sumCompanyData?.secondDanger?.toString() ?: "0"))
            list.add(DangerLevel("III级", viewModel?.sumCompanyData?.threeDanger?.toString() ?: "0"))
        } else {
            list.add(DangerLevel("一般隐患", viewModel?.sumCompanyData?.general?.toString() ?: "0"))
            list.add(DangerLevel("较大隐患", viewModel?.sumCompanyData?.greater?.toString() ?: "0"))
            list.add(DangerLevel("重大隐患", viewModel?.sumCompanyData?.major?.toString() ?: "0"))
            list.add(DangerLevel("未遂实践", viewModel?.sumCompanyData?.unPractice?.toString() ?: "0"))
        }
        adapter.setList(list)

        // The span size depends only on the flag and never on position, so every cell in the top
        // grid is the same width.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (isZJXJ) 3 else 4
            }
        }
    }

    override fun getViewModel(): InspectStatusDangerLevelViewModel?
        = ViewModelProvider(this)[InspectStatusDangerLevelViewModel::class.java]

    /**
     * Does nothing if the fragment has no context. Load more is off and the page index is null, so
     * each refresh loads the whole list through getData and shows it from listLiveData.
     */
    override fun initRecyclerView() {
        context?.let {
            QuickRecyclerViewImpl.Builder(it)
                .setSwipeRefreshLayout(binding?.swipeLayout)
                .setRecyclerView(binding?.recyclerView)
                .setAdapter(adapter)
                .isLoadMore(false)
                .setPageIndex(null)
                .setData(viewModel?.listLiveData)
                .setLifecycleOwner(this@InspectStatusDangerLevelFt)
                .request {
                    viewModel?.getData()
                }
                .build()
        }
    }

    /**
     * Fills the top grid; it sets no color, so these cells have no dot.
     */
    private inner class InspectStatusDangerLevelAdapter :
        BaseQuickAdapter<DangerLevel, BaseViewHolder>(
            R.layout.item_inspect_status_danger_level
        ) {
        override fun convert(holder: BaseViewHolder, item: DangerLevel) {
            holder.setText(R.id.dangerLevel, item.name)
                .setText(R.id.dangerNum, item.count)
        }
    }

    private inner class InspectStatusDangerLevelRecordAdapter :
        BaseQuickAdapter<InspectStatusDangerLevel, BaseViewHolder>(
            R.layout.item_inspect_status_danger_level_record
        ) {
        /**
         * Each bind builds a new nested adapter and layout manager, replacing whatever the
         * recycled holder's inner RecyclerView had before.
         */
        override fun convert(holder: BaseViewHolder, item: InspectStatusDangerLevel) {
            // Inside a project a row is labeled by the person responsible for the fix (mName);
            // otherwise it is labeled by project title (pTitle). A null flag leaves the recycled
            // text as it was.
            if (viewModel?.isInProject == true) {
                holder.setText(R.id.typeView, "整改人")
                    .setText(R.id.nameView, item.mName)
            } else if (viewModel?.isInProject == false) {
                holder.setText(R.id.typeView, "项目")
                    .setText(R.id.nameView, item.pTitle)
            }
            val adapter = InspectStatusDangerLevelRecordItemAdapter()
            val recyclerView: RecyclerView = holder.getView(R.id.itemRecyclerView)
            // Three fixed columns: the three levels fill one row, and in category mode the fourth
            // entry wraps to a second row.
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.adapter = adapter

            val list = mutableListOf<DangerLevel>()
            if (!isZJXJ) {
                list.add(
                    DangerLevel(
                        "I级",
                        item.firstDanger ?: "0",
                        InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS[5]
                    )
                )
                list.add(
                    DangerLevel(
                        "II级",
                        item.secondDanger ?: "0",
                        InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS[4]
                    )
                )
                list.add(
                    DangerLevel(
                        "III级",
                        item.threeDanger ?: "0",
                        InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS[3]
                    )
                )
            } else {
                // Category mode shows the counts for general, greater, major and unPractice, with
                // "0" used for null.
                list.add(
                    DangerLevel(
                        "一般隐患",
                        item.general ?: "0",
                        InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS[2]
                    )
                )
                list.add(
                    DangerLevel(
                        "较大隐患",
                        item.greater ?: "0",
                        InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS[1]
                    )
                )
                list.add(
                    DangerLevel(
                        "重大隐患",
                        item.major ?: "0",
                        InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS[0]
                    )
                )
                list.add(
                    DangerLevel(
                        "未遂实践",
                        item.unPractice ?: "0",
                        InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS[6]
                    )
                )
            }
            adapter.setList(list)

        }
    }

    private inner class InspectStatusDangerLevelRecordItemAdapter :
        BaseQuickAdapter<DangerLevel, BaseViewHolder>(
            R.layout.item_inspect_status_danger_level_record_item
        ) {
        /**
         * Draws an 8dp oval in the item's color next to the label; a null color becomes 0, which
         * is fully transparent in ARGB.
         */
        override fun convert(holder: BaseViewHolder, item: DangerLevel) {
            holder.setText(R.id.dangerNum, item.count)
            val d = QuickDrawable()
                .setSize(Dp.dp_8, Dp.dp_8)
                .setShape(GradientDrawable.OVAL)
                .setSolidColor(item.color ?: 0)
                .build()
            val dangerLevelView = holder.getView<TextView>(R.id.dangerLevel)
            dangerLevelView.setTextOrGone(item.name)
            d.drawableStart(dangerLevelView)
        }

    }

    /**
     * Counts are kept as strings so they go straight into setText; color is optional and stays
     * null for the top grid.
     */
    data class DangerLevel(
        val name: String? = null,
        val count: String? = null,
        val color: Int? = null
    )

    companion object {
        /**
         * The keys "pjid" and "proname" are lower-case and must match exactly wherever the
         * arguments are read. The summary is stored with putSerializable under its class name.
         */
        @JvmStatic
        fun getInstance(
            inspectSumCompanyData: InspectSumCompanyData,
            isInProject: Boolean,
            pjId: String?,
            proName: String?,
        ): InspectStatusDangerLevelFt {
            val instance = InspectStatusDangerLevelFt()
            instance.arguments = Bundle().apply {
                putSerializable("InspectSumCompanyData", inspectSumCompanyData)
                putBoolean("isInProject", isInProject)
                putString("pjid", pjId)
                putString("proname", proName)
            }
            return instance
        }
    }
}
