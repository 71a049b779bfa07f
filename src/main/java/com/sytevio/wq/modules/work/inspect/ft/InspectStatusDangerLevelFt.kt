/*
 * Shows hidden-danger counts by level in two lists: a top summary grid built from the view model's
 * sumCompanyData, and a refreshable list of records, each with its own small grid of per-level
 * counts. The stored flag isZJXJ chooses the set of levels in both lists: three numbered levels
 * when false, four named categories when true. afterViews fills the title and summary grid once.
 * initRecyclerView connects the record list to the view model's listLiveData and getData.
 */
package com.sytevio.wq.modules.work.inspect.ft

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData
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
import com.sytevio.wq.modules.work.inspect.data.InspectStatusDangerLevel
import cn.dorbetec.inspect.data.InspectSumCompanyData
import com.sytevio.wq.modules.work.inspect.protocol.InspectStatisticsCompanyChartViewProtocol
import com.sytevio.wq.modules.work.inspect.viewmodel.InspectStatusDangerLevelViewModel
import kotlinx.android.synthetic.main.ft_inspect_status_danger_level.*

/**
 * @Description:
 * 隐患状态-隐患等级
 */
class InspectStatusDangerLevelFt : BaseFragment() {

    // Adapter for the record list. afterViews declares a local val with the same name, so inside
    // that method "adapter" means the summary adapter, not this one.
    private val adapter by lazy { InspectStatusDangerLevelRecordAdapter() }

    // Read lazily, so the stored value is fetched once per fragment instance and defaults to false
    // when nothing is stored.
    private val isZJXJ: Boolean by lazy { WPf.getInstance().get("inspect_is_zjxj", Boolean::class.java, false) }

    companion object {
        /**
         * @param isInProject  true 标识为 项目内
         * @param pjId    项目ID
         */
        @JvmStatic
        fun getInstance(inspectSumCompanyData: InspectSumCompanyData, isInProject: Boolean, pjId: String, proName: String) =
            InspectStatusDangerLevelFt().apply {
                // These key strings are the only link to whatever reads the arguments, so any
                // reader must use the same spellings.
                arguments = Bundle().apply {
                    putSerializable("InspectSumCompanyData", inspectSumCompanyData)
                    putBoolean("isInProject", isInProject)
                    putString("pjid", pjId)
                    putString("proname", proName)
                }
            }
    }

    override fun getContentLayoutId(): Int = R.layout.ft_inspect_status_danger_level

    override fun afterViews() {
        // The comparisons are null-safe, so a null viewModel or a null isInProject leaves the
        // title unchanged.
        if (viewModel?.isInProject == false) {
            titleView.setTextOrEmpty(CompanyInfoData.getCurrentCoName())
        } else if (viewModel?.isInProject == true) {
            titleView.setTextOrEmpty(viewModel?.proName)
        }
        // The grid uses 12 spans so that both level sets fill one row exactly; see the
        // spanSizeLookup below.
        val gridLayoutManager = GridLayoutManager(context, 12)
        topRecyclerView.layoutManager = gridLayoutManager
        val adapter = InspectStatusDangerLevelAdapter()
        topRecyclerView.adapter = adapter
        // Each count falls back to "0" when sumCompanyData or the field is null. Summary items
        // carry no color.
        val list = ArrayList<DangerLevel>()
        if (!isZJXJ) {
            val firstDanger: String = viewModel?.sumCompanyData?.firstDanger?.toString() ?: "0"
            list.add(DangerLevel("I级", firstDanger))
            val secondDanger: String = viewModel?.sumCompanyData?.secondDanger?.toString() ?: "0"
            list.add(DangerLevel("II级", secondDanger))
            val threeDanger: String = viewModel?.sumCompanyData?.threeDanger?.toString() ?: "0"
            list.add(DangerLevel("III级", threeDanger))
        } else {
            val general: String = viewModel?.sumCompanyData?.general?.toString() ?: "0"
            list.add(DangerLevel("一般隐患", general))
            val greater: String = viewModel?.sumCompanyData?.greater?.toString() ?: "0"
            list.add(DangerLevel("较大隐患", greater))
            val major: String = viewModel?.sumCompanyData?.major?.toString() ?: "0"
            list.add(DangerLevel("重大隐患", major))
            val unPractice: String = viewModel?.sumCompanyData?.unPractice?.toString() ?: "0"
            list.add(DangerLevel("未遂实践", unPractice))
        }
        adapter.setList(list)
        // With 12 spans, a span size of 4 puts all three levels on one row, and a span size of 3
        // puts all four categories on one row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (!isZJXJ) 4 else 3
            }
        }
    }

    override fun getViewModel() = ViewModelProvider(this)[InspectStatusDangerLevelViewModel::class.java]

    // Only runs when the fragment has a context. Load-more is off and no page index is set.
    // Pull-to-refresh through swipeLayout re-runs getData, and the results arrive through
    // listLiveData observed with this fragment as lifecycle owner.
    override fun initRecyclerView() {
        context?.also { context ->
            QuickRecyclerViewImpl.Builder(context)
                .setSwipeRefreshLayout(swipeLayout)
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .isLoadMore(false)
                .setPageIndex(null)
                .setData(viewModel?.listLiveData)
                .setLifecycleOwner(this)
                .request { viewModel?.getData() }
                .build()
        }
    }

    // Binds the summary grid. Each cell shows a level name and its count.
    private inner class InspectStatusDangerLevelAdapter :
        BaseQuickAdapter<DangerLevel, BaseViewHolder>(R.layout.item_inspect_status_danger_level) {

        override fun convert(holder: BaseViewHolder, item: DangerLevel) {
            holder.setText(R.id.dangerLevel, item.name)
                ?.setText(R.id.dangerNum, item.count)
        }

    }

    // Binds one record. The label and name depend on isInProject: in a project the record shows
    // its mName, otherwise its pTitle. A null isInProject leaves both views as they were.
    private inner class InspectStatusDangerLevelRecordAdapter :
        BaseQuickAdapter<InspectStatusDangerLevel, BaseViewHolder>(R.layout.item_inspect_status_danger_level_record) {

        override fun convert(holder: BaseViewHolder, item: InspectStatusDangerLevel) {
            if (viewModel?.isInProject == true) {
                holder.setText(R.id.typeView, "整改人")
                    ?.setText(R.id.nameView, item.mName)
            } else if (viewModel?.isInProject == false) {
                holder.setText(R.id.typeView, "项目")
                    ?.setText(R.id.nameView, item.pTitle)
            }
            // Each bind creates a fresh inner adapter and a 3-column grid for the record's nested
            // list.
            val adapter = InspectStatusDangerLevelRecordItemAdapter()
            val itemRecyclerView = holder.getView<RecyclerView>(R.id.itemRecyclerView)
            itemRecyclerView?.layoutManager = GridLayoutManager(context, 3)
            itemRecyclerView?.adapter = adapter
            val list = ArrayList<DangerLevel>()
            // Color indices follow each branch's order: 5, 4, 3 for the three levels, then 2, 1, 0
            // and 6 for the four categories. Any change to HIDDEN_DANGER_LEVEL_COLORS must keep
            // all seven indices valid. A null count on the record shows as "0".
            if (!isZJXJ) {
                list.add(
                    DangerLevel(
                        "I级",
                        item.firstDanger ?: "0",
                        InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS.get(5)
                    )
                )
                list.add(
                    DangerLevel(
                        "II级",
                        item.secondDanger ?: "0",
                        InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS.get(4)
                    )
                )
                list.add(
                    DangerLevel(
                        "III级",
                        item.threeDanger ?: "0",
                        InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS.get(3)
                    )
                )
            } else {
                list.add(
                    DangerLevel(
                        "一般隐患",
                        item.general ?: "0",
                        InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS.get(2)
                    )
                )
                list.add(
                    DangerLevel(
                        "较大隐患",
                        item.greater ?: "0",
                        InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS.get(1)
                    )
                )
                list.add(
                    DangerLevel(
                        "重大隐患",
                        item.major ?: "0",
                        InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS.get(0)
                    )
                )
                list.add(
                    DangerLevel(
                        "未遂实践",
                        item.unPractice ?: "0",
                        InspectStatisticsCompanyChartViewProtocol.HIDDEN_DANGER_LEVEL_COLORS.get(6)
                    )
                )
            }
            // Replaces the nested list's data for this record.
            adapter.setList(list)
        }

    }

    // Binds one nested cell: a count, plus a name with a colored 8dp marker before it.
    private inner class InspectStatusDangerLevelRecordItemAdapter :
        BaseQuickAdapter<DangerLevel, BaseViewHolder>(R.layout.item_inspect_status_danger_level_record_item) {

        override fun convert(holder: BaseViewHolder, item: DangerLevel) {
            // A null color becomes 0, which is fully transparent in Android's ARGB ints, so such a
            // marker is invisible.
            holder.setText(R.id.dangerNum, item.count)

            (QuickDrawable().setSize(Dp.dp_8, Dp.dp_8).setShape(1)
                .setSolidColor(item.color ?: 0).build()).drawableStart(holder.getView(R.id.dangerLevel))
            // Uses setTextOrGone rather than setText, unlike the summary cell.
            holder.getView<TextView>(R.id.dangerLevel)?.setTextOrGone(item.name)
        }

    }

    // Holds one cell's values. Count is a String, so numbers are converted at creation, and color
    // is only set for nested record cells.
    data class DangerLevel(
        val name: String? = null,
        val count: String? = null,
        val color: Int? = null,
    )

}
