/*
 * Shows a pit's alarm or warning records as a collapsible header with a pie chart of record counts
 * per monitor, above a paged list. The TYPE argument picks the keyword that labels the header
 * texts and is also handed to the list adapter. The list builder's request block calls getInfo and
 * then getList on the view model, and event code 3003 delivers the distribution data that becomes
 * pie entries. The two pickers only write daysType and orderType on the view model; nothing shown
 * here reloads the data after a choice.
 */
package cn.dorbetec.zz.deeppit.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.commonmodule.widge.PieChartView
import cn.dorbetec.zz.deeppit.adapter.DeepPitProjectAlarmAdapter
import cn.dorbetec.zz.deeppit.data.DeepPitAlarmDistributionData
import cn.dorbetec.zz.deeppit.util.SpannableUtil
import cn.dorbetec.zz.deeppit.viewmodel.DeepPitProjectAlarmViewModel
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import com.github.mikephil.charting.data.PieEntry
import com.sytevio.wq.component.utils.PickerUtils
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.FragmentDeeppitProjectAlarmBinding

class DeePitProjectAlarmRecordFragment : BaseFragment<FragmentDeeppitProjectAlarmBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(pitId: Int, type: Int): DeePitProjectAlarmRecordFragment {
            return DeePitProjectAlarmRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt("ID", pitId)
                    putInt("TYPE", type)
                }
            }
        }
    }

    /**
     * TYPE 为 3 时显示报警，否则显示预警
     */
    private val keyword by lazy { if (arguments?.getInt("TYPE") == 3) "报警" else "预警" }

    override fun getContentLayoutId() = R.layout.fragment_deeppit_project_alarm

    override fun getViewModel(): DeepPitProjectAlarmViewModel?
        = ViewModelProvider(this).get(DeepPitProjectAlarmViewModel::class.java)

    override fun afterViews() {
        super.afterViews()
        // Swipe refresh stays enabled only while the app bar is fully expanded at offset 0; any
        // negative offset during collapse turns it off, so a downward drag then scrolls instead of
        // refreshing.
        binding?.appBarLayout?.addOnOffsetChangedListener { _, verticalOffset ->
            //verticalOffset=0 展开    ~(-used) 折叠
            binding?.swipeLayout?.isEnabled = verticalOffset >= 0
        }
        binding?.inMaster?.tvMore?.setOnClickListener {
            // The picker needs a live activity, so the click does nothing when the fragment is
            // detached or the activity is destroyed.
            val activity = activity ?: return@setOnClickListener
            if (activity.isDestroyed) return@setOnClickListener
            val options = mutableListOf("7天记录", "30天记录")
            PickerUtils.getList<String>(activity, "请选择") { i, _, _, _ ->
                binding?.inMaster?.tvMore?.text = options[i]
                // Index 1 stores 30 days and index 0 stores 7; the preselection below reverses
                // this mapping, so the picker reopens on the current choice.
                viewModel?.daysType = if (i == 1) 30 else 7
            }.apply {
                setNPicker(options, null, null)
                setSelectOptions(if (viewModel?.daysType == 30) 1 else 0)
                show()
            }
        }
        binding?.inMasterFilter?.tvConditionLeft?.setOnClickListener {
            val options = mutableListOf("全部报警项", "累计位移", "变化速率")
            PickerUtils.getList<String>(activity, "请选择") { i, _, _, _ ->
                binding?.inMasterFilter?.tvConditionLeft?.text = options[i]
                // The picker index is stored as orderType unchanged (0 all items, 1 cumulative
                // displacement, 2 rate of change), and the preselection treats a null or unknown
                // orderType as 0.
                viewModel?.orderType = when (i) {
                    1 -> 1
                    2 -> 2
                    else -> 0
                }
            }.apply {
                setNPicker(options, null, null)
                setSelectOptions(
                    when (viewModel?.orderType) {
                        1 -> 1
                        2 -> 2
                        else -> 0
                    }
                )
                show()
            }
        }
        binding?.inMaster?.tvAlarmDistribution?.text = "${keyword}分布"
        binding?.inMasterFilter?.tvConditionLeft?.visibility = View.VISIBLE
        // The initial label follows the keyword, so a type other than 3 starts with 全部预警项, while
        // the picker's own first option is fixed text.
        binding?.inMasterFilter?.tvConditionLeft?.text = "全部" + keyword + "项"
    }

    override fun initRecyclerView() {
        context?.let {
            // The list is built only once a context exists; paging and items come through the view
            // model's live data, observed with this fragment as the lifecycle owner.
            QuickRecyclerViewImpl.Builder(it)
                .setSwipeRefreshLayout(binding?.swipeLayout)
                .setRecyclerView(binding?.recyclerView)
                .setAdapter(DeepPitProjectAlarmAdapter(keyword))
                .isLoadMore(true)
                .setPageIndex(viewModel?.pageIndexLiveData)
                .setData(viewModel?.listLiveData)
                .setLifecycleOwner(this)
                .request {
                    viewModel?.getInfo()
                    viewModel?.getList()
                }.build()
        }
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when (code) {
            3003 -> {
                // A missing list gives an empty chart, and null counts become 0. For example,
                // monitors with counts 3 and null give slices of 3f and 0f, and a null total shows
                // "0" in the centre.
                val data = msg?.transform<DeepPitAlarmDistributionData>()
                //图表
                val pieEntries = ArrayList<PieEntry>()
                data?.list?.forEach {
                    pieEntries.add(PieEntry((it.alarmRecordFrequency ?: 0).toFloat(), it.monitorName))
                }
                setPieChartData(pieEntries, "${data?.alarmRecordFrequencyTotal ?: 0}")
            }
        }
    }

    /**
     * Slice colours come from a fixed list of seven, and the centre label always reads 报警记录(次),
     * whatever the keyword.
     */
    private fun setPieChartData(data: ArrayList<PieEntry>, count: String) {
        //饼图
        val build = PieChartView.Builder()
            .Header(false)
            .IsRight(false)
            .isShowItemDesc(false)
            .data(data)
            .colors(
                arrayListOf(
                    Color.parseColor("#80D3DA"),
                    Color.parseColor("#5291FF"),
                    Color.parseColor("#FFBD3F"),
                    Color.parseColor("#FC6D41"),
                    Color.parseColor("#9D65FF"),
                    Color.parseColor("#00C083"),
                    Color.parseColor("#E6E6E6"),
                )
            )
            .CenterSpanText(SpannableUtil.getCenterText(count, "报警记录(次)"))
            .build()
        binding?.inMaster?.pieChartView?.setData(build)
    }

}
