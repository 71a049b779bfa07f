/*
 * Shows a paged list of monitoring points with filter pickers, a search box, two dial gauges and a
 * summary row, and opens a detail screen when a point is tapped. The view model comes from
 * ViewModelProvider. The filter controls either write pointType and orderType on it or call list
 * with the search text. The recycler view is bound to the view model's listLiveData, and its
 * request lambda calls list(null). Data that does not go through the list arrives in event: code
 * 3004 fills the gauges and labels, and code 3005 fills the point count.
 */
package cn.dorbetec.zz.deeppit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.dorbetec.zz.deeppit.adapter.DeepPitMonitorItemPointsAdapter
import cn.dorbetec.zz.deeppit.data.DeepPitLampData
import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemPointData
import cn.dorbetec.zz.deeppit.util.CommonUtil
import cn.dorbetec.zz.deeppit.view.DialGaugeView
import cn.dorbetec.zz.deeppit.viewmodel.DeepPitMonitorItemPointsViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.setDrawableOrEmpty
import cn.dorbetec.zz.kt.extension.transform
import com.google.android.material.appbar.AppBarLayout
import com.sytevio.wq.component.utils.PickerUtils
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitMonitorItemPointsBinding
import androidx.lifecycle.ViewModelProvider

class DeepPitMonitorItemPointsActivity : BaseActivity<ActivityDeeppitMonitorItemPointsBinding>() {

    override fun initToolBar() {
        super.initToolBar()
        // The title comes from the launching intent's "TITLE" extra. That extra is also copied on
        // to the detail screen, because the whole incoming intent's extras are passed along.
        initTitle(intent?.getStringExtra("TITLE"))
    }

    override fun getContentLayoutId() = R.layout.activity_deeppit_monitor_item_points

    override fun getViewModel(): DeepPitMonitorItemPointsViewModel?
        = ViewModelProvider(this).get(DeepPitMonitorItemPointsViewModel::class.java)

    override fun afterViews(savedInstanceState: Bundle?) {
        super.afterViews(savedInstanceState)

        // Pull-to-refresh only while the app bar is fully expanded
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
            binding?.swipeLayout?.isEnabled = (verticalOffset >= 0)
        })

        binding?.inMasterFilter?.ivSearch?.setOnClickListener {
            // A search runs only when the text is not blank. Clearing the box and tapping search
            // does not call list, so the previous results stay on screen.
            if (binding?.inMasterFilter?.etSearch?.text?.isNotBlank() == true) {
                viewModel?.list(binding?.inMasterFilter?.etSearch?.text.toString())
            }
        }

        binding?.inMasterFilter?.tvConditionLeft?.setOnClickListener {
            val dataList = arrayListOf("全部测点", "预报警测点", "人工测点", "自动测点")
            PickerUtils.getList<String>(this, "请选择") { options1: Int, _: Int, _: Int, _: View? ->
                binding?.inMasterFilter?.tvConditionLeft?.text = dataList[options1]
                // Picker position -> point type filter value
                val pointType = when (options1) {
                    // Picker positions 0..3 map to point types 0, 1, 3 and 4, so type 2 is never
                    // chosen here. For example, position 2 gives 3. This mapping must stay the
                    // inverse of the one in setSelectOptions below.
                    0 -> 0
                    1 -> 1
                    2 -> 3
                    3 -> 4
                    else -> 0
                }
                viewModel?.pointType = pointType
            }.apply {
                setNPicker(dataList, null, null)
                setSelectOptions(
                    when (viewModel?.pointType) {
                        1 -> 1
                        3 -> 2
                        4 -> 3
                        else -> 0
                    }
                )
            }.show()
        }

        binding?.inMasterFilter?.tvConditionMid?.setOnClickListener {
            val dataList = arrayListOf("累计值降序", "变化速率降序")
            PickerUtils.getList<String>(this, "请选择") { options1: Int, _: Int, _: Int, _: View? ->
                binding?.inMasterFilter?.tvConditionMid?.text = dataList[options1]
                val orderType = when (options1) {
                    // Position 0 sets order type 5 and position 1 sets order type 6.
                    0 -> 5
                    1 -> 6
                    else -> 2
                }
                viewModel?.orderType = orderType
            }.apply {
                setNPicker(dataList, null, null)
                setSelectOptions(
                    if (viewModel?.orderType == 6) {
                        1
                    } else {
                        0
                    }
                )
            }.show()
        }

        binding?.inMasterFilter?.tvConditionLeft?.visibility = View.VISIBLE
        binding?.inMasterFilter?.tvConditionMid?.visibility = View.VISIBLE
        binding?.inMasterFilter?.etSearch?.visibility = View.VISIBLE
        binding?.inMasterFilter?.ivSearch?.visibility = View.VISIBLE
        // These default labels match picker position 0 of each filter. They only stay accurate
        // while the view model's starting pointType and orderType map back to position 0.
        binding?.inMasterFilter?.tvConditionLeft?.text = "全部测点"
        binding?.inMasterFilter?.tvConditionMid?.text = "累计值降序"
        binding?.inMasterFilter?.etSearch?.setHint("搜索测点")

        binding?.inMasterExplain?.tvFirst?.text = "0个监测点"
        binding?.inMasterExplain?.tvSecond?.text = "最大累计位移"
        binding?.inMasterExplain?.tvThird?.text = "最大变化速率"
        binding?.inMasterExplain?.tvForth?.text = "近7天报警速率"
        binding?.inMasterExplain?.tvFirst?.setDrawableOrEmpty(false, R.drawable.ic_pit_number, direction = "left")
        // For deviceType 2 this uses a different icon than for all other device types. The same
        // check chooses which fields feed the gauges in event.
        binding?.inMasterExplain?.tvSecond?.setDrawableOrEmpty(true, if (viewModel?.deviceType == 2) R.drawable.ic_value else R.drawable.ic_offset, direction = "left")
        binding?.inMasterExplain?.tvThird?.setDrawableOrEmpty(true, R.drawable.ic_speed, direction = "left")
        binding?.inMasterExplain?.tvForth?.setDrawableOrEmpty(true, R.drawable.ic_alarm_number, direction = "left")
    }

    override fun initRecyclerView() {
        // The adapter receives deviceType when the activity builds it. A later change to
        // deviceType does not reach the adapter.
        QuickRecyclerViewImpl.Builder(this)
            .setSwipeRefreshLayout(binding?.swipeLayout)
            .setRecyclerView(binding?.recyclerView)
            .setAdapter(DeepPitMonitorItemPointsAdapter(viewModel?.deviceType))
            .isLoadMore(true)
            .setData(viewModel?.listLiveData)
            .setLifecycleOwner(this)
            .request {
                viewModel?.info
                viewModel?.list(null)
            }
            .setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position)?.transform<DeepPitMonitorItemPointData>()
                // The activity's own intent is kept before a local variable named intent shadows
                // it. putExtras copies all incoming extras, such as "TITLE", into the new intent,
                // and the point-specific extras put after it override any keys with the same name.
                val bundle = intent
                val intent = Intent(this, DeepPitMonitorItemPointDetailActivity::class.java)
                intent.putExtras(bundle)
                intent.putExtra("pointId", bean?.pointId)
                intent.putExtra("pointCode", bean?.pointCode)
                intent.putExtra("pointName", bean?.pointName)
                intent.putExtra("DATA", bean)
                intent.putExtra("monitorType", bean?.monitorType)
                startActivity(intent)
            }
            .build()
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when (code) {
            3004 -> {
                // Units come from CommonUtil.deviceTypeUnit. Index 0 is used for the cumulative
                // gauge and index 1 for the rate gauge.
                val pitData = msg?.transform<DeepPitLampData>()
                binding?.inMaster?.tvTotalAbs?.text = "累计绝对值：${pitData?.cumulativeChangePointName ?: ""}"
                binding?.inMaster?.tvChangeSpeed?.text = "变化速率：${pitData?.changeRatePointName ?: ""}"

                val deviceTypeUnits = CommonUtil.deviceTypeUnit(viewModel?.deviceType)
                binding?.inMaster?.dialGaugeAbs?.setData(
                    DialGaugeView.Builder()
                        .unit(deviceTypeUnits[0])
                        .keepDecimalDigits(2)
                        .level(pitData?.accumulativeWarningValue ?: 0f, pitData?.accumulativeAlarmValue ?: 0f)
                        .limit(0f, (pitData?.accumulativeAlarmValue ?: 0f) * 1.2f)
                        .value(if (viewModel?.deviceType == 2) pitData?.maxCumulativeDisplacement ?: 0f else pitData?.cumulativeChange ?: 0f)
                        .build()
                )
                binding?.inMaster?.dialGaugeSpeed?.setData(
                    DialGaugeView.Builder()
                        .unit(deviceTypeUnits[1])
                        .keepDecimalDigits(2)
                        .level(pitData?.rateWarningValue ?: 0f, pitData?.rateAlarmValue ?: 0f)
                        .limit(0f, (pitData?.rateAlarmValue ?: 0f) * 1.2f)
                        .value(if (viewModel?.deviceType == 2) pitData?.currentMaxDisplacement ?: 0f else pitData?.changeRate ?: 0f)
                        .build()
                )
            }

            3005 -> {
                val totalSize = msg?.transform<Int>()
                // A null count is shown as 0 points.
                binding?.inMasterExplain?.tvFirst?.text = "${totalSize ?: 0}个监测点"
            }
        }
    }

}
