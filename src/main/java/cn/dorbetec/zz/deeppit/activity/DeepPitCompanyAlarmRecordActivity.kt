/*
 * Shows the company alarm record screen: a pie chart of alarm counts per monitoring item and a
 * paged list of company alarm items. Two pickers let the user choose a 7- or 30-day range and
 * descending or ascending order, and write daysType and orderType into
 * DeepPitCompanyAlarmViewModel. The list is built by QuickRecyclerViewImpl and bound to the view
 * model's listLiveData. Chart data arrives separately through event() under
 * REQUEST_COMPANY_ALARM_DATA and is turned into pie entries.
 */
package cn.dorbetec.zz.deeppit.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.dorbetec.commonmodule.widge.PieChartView
import cn.dorbetec.zz.deeppit.DeepPitObserveCode
import cn.dorbetec.zz.deeppit.adapter.DeepPitCompanyAlarmAdapter
import cn.dorbetec.zz.deeppit.data.DeepPitAlarmDistributionData
import cn.dorbetec.zz.deeppit.data.DeepPitCompanyAlarmItem
import cn.dorbetec.zz.deeppit.util.SpannableUtil
import cn.dorbetec.zz.deeppit.viewmodel.DeepPitCompanyAlarmViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform

import com.github.mikephil.charting.data.PieEntry
import com.sytevio.wq.component.utils.PickerUtils
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitCompanyAlarmBinding

class DeepPitCompanyAlarmRecordActivity: BaseActivity<ActivityDeeppitCompanyAlarmBinding>() {

    override fun initToolBar() {
        super.initToolBar()
        initTitle("报警记录")
    }

    override fun getContentLayoutId() = R.layout.activity_deeppit_company_alarm

    override fun getViewModel() = ViewModelProvider(this)[DeepPitCompanyAlarmViewModel::class.java]

    override fun afterViews(savedInstanceState: Bundle?) {
        super.afterViews(savedInstanceState)
        binding?.run {
            // Swipe-to-refresh is enabled only while the app bar is fully expanded at offset 0.
            // Once the bar scrolls up the offset turns negative, so a downward drag inside the
            // list does not start a refresh.
            appBarLayout.addOnOffsetChangedListener { _, verticalOffset -> binding?.swipeLayout?.isEnabled = verticalOffset >= 0 }
            inMaster.tvMore.setOnClickListener {
                var days: MutableList<String> = mutableListOf("7天记录", "30天记录")
                var pickerUtils = PickerUtils.getList<String>(this@DeepPitCompanyAlarmRecordActivity, "请选择") { options1, option2, options3, v ->
                    binding?.inMaster?.tvMore?.text = days[options1]
                    // Picker index maps to days: 0 gives 7, 1 gives 30, and any other index falls
                    // back to 7. The label above already shows the chosen text.
                    viewModel?.daysType = when (options1) {
                        0 -> 7
                        1 -> 30
                        else -> 7
                    }
                }
                pickerUtils.setNPicker(days, null, null)
                // Preselects the row that matches the current daysType, so 30 opens on the second
                // row and any other value, null included, opens on the first.
                pickerUtils.setSelectOptions(if (viewModel?.daysType == 30) 1 else 0)
                pickerUtils.show()
            }
            inMasterFilter.tvConditionLeft.setOnClickListener {
                var conditions: MutableList<String> = mutableListOf("降序", "升序")
                var pickerUtils = PickerUtils.getList<String>(this@DeepPitCompanyAlarmRecordActivity, "请选择") { options1, option2, options3, v ->
                    binding?.inMasterFilter?.tvConditionLeft?.text = "近七天告警数"+conditions[options1]
                    // Index 0 (降序) stores orderType 0 and index 1 (升序) stores 1, with any other
                    // index falling back to 0. The label always keeps the 近七天告警数 prefix.
                    viewModel?.orderType = if (options1 == 0) 0 else if (options1 == 1) 1 else 0
                }
                pickerUtils.setNPicker(conditions, null, null)
                // The preselected row comes from orderType rather than from the label text, so
                // only 1 opens on 升序.
                pickerUtils.setSelectOptions(if (viewModel?.orderType == 1) 1 else 0)
                pickerUtils.show()
            }
            // Before any choice is made, the sort filter is made visible with the descending
            // label.
            inMasterFilter.tvConditionLeft.visibility = View.VISIBLE
            inMasterFilter.tvConditionLeft.text = "近七天告警数降序"
        }
    }

    /**
     * Paged list: load-more is on, items come from listLiveData observed with this activity's
     * lifecycle, and the request lambda is what the builder calls to fetch data.
     */
    override fun initRecyclerView() {
        QuickRecyclerViewImpl.Builder<DeepPitCompanyAlarmItem>(this)
            .setSwipeRefreshLayout(binding?.swipeLayout)
            .setRecyclerView(binding?.recyclerView)
            .setAdapter(DeepPitCompanyAlarmAdapter()) // 设置 Adapter
            .isLoadMore(true) // 设置是否需要加载更多
            .setData(viewModel?.listLiveData) // 设置数据
            .setLifecycleOwner(this)
            .request {
                viewModel?.info
                viewModel?.list
            }
            .build() // 执行构建
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when(code) {
            //公司报警数据
            DeepPitObserveCode.REQUEST_COMPANY_ALARM_DATA -> {
                // transform converts the untyped payload into DeepPitAlarmDistributionData. A null
                // msg leaves data null, so the chart gets no entries and a center total of "0".
                val data = msg?.transform<DeepPitAlarmDistributionData>()
                val entries = ArrayList<PieEntry>()
                // Each monitoring item becomes one slice sized by its alarm count, with a null
                // count drawn as 0. For example, counts 3 and 5 give slices 3f and 5f. The center
                // total comes from alarmRecordFrequencyTotal, not from summing the slices.
                data?.list?.forEach { entry ->
                    entries.add(PieEntry((entry.alarmRecordFrequency ?: 0).toFloat(), entry.monitorName))
                }
                setPieChartData(entries, (data?.alarmRecordFrequencyTotal ?: 0).toString())
            }
        }
    }

    /**
     * Configures the chart with no header, no per-item descriptions and seven fixed slice colors.
     * The center text is built by SpannableUtil from the count and the 报警记录(次) caption.
     */
    private fun setPieChartData(data: ArrayList<PieEntry>, count: String) {
        val builder = PieChartView.Builder()
            .Header(false)
            .IsRight(false)
            .isShowItemDesc(false)
            .data(data)
            .colors(arrayListOf(Color.parseColor("#80D3DA"), Color.parseColor("#5291FF"), Color.parseColor("#FFBD3F"), Color.parseColor("#FC6D41"), Color.parseColor("#9D65FF"), Color.parseColor("#00C083"), Color.parseColor("#E6E6E6")))
            .CenterSpanText(SpannableUtil.getCenterText(count,"报警记录(次)"))
            .build()
        // Nothing is drawn when the binding or its included master layout is null.
        binding?.inMaster?.pieChartView?.setData(builder)
    }
}
