/*
 * Shows a company-wide deep-pit monitoring summary: a filter bar, two pie charts with their
 * legends, and a paged, pull-to-refresh list of projects. The list helper built in
 * initRecyclerView owns the load cycle. Its request callback asks the view model for both the
 * header info and the project list. The info comes back through event with code 3001, which fills
 * the alarm tip and both charts, while list pages arrive through the view model's live data. The
 * filter pickers write their choices into view model fields (province, city, district, status,
 * orderType), which the view model reads when it loads.
 */
package cn.dorbetec.zz.deeppit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.appbar.AppBarLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.commonmodule.widge.PieChartView
import cn.dorbetec.zz.deeppit.adapter.DeepPitCompanyProjectAdapter
import cn.dorbetec.zz.deeppit.data.DeepPitInfoData
import cn.dorbetec.zz.deeppit.data.DeepPitProjectData
import cn.dorbetec.zz.deeppit.data.TransAreaData
import cn.dorbetec.zz.deeppit.util.SpannableUtil
import cn.dorbetec.zz.deeppit.viewmodel.DeepPitCompanyIndexViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.setDrawableOrEmpty
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp
import com.sytevio.wq.component.utils.CityPickUtil
import com.sytevio.wq.component.utils.PickerUtils
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityDeeppitCompanyIndexBinding
import java.util.Locale
import java.util.ArrayList

class DeepPitCompanyIndexActivity : BaseActivity<ActivityDeeppitCompanyIndexBinding>() {
    override fun initToolBar() {
        super.initToolBar()
        initTitle("基坑监测")
    }

    override fun getContentLayoutId() = R.layout.activity_deeppit_company_index

    override fun getViewModel() =
        ViewModelProvider(this)[DeepPitCompanyIndexViewModel::class.java]

    override fun afterViews(savedInstanceState: Bundle?) {
        super.afterViews(savedInstanceState)
        // verticalOffset is 0 only while the app bar is fully expanded and negative once it starts
        // collapsing, so pull-to-refresh is enabled only when the header is fully shown.
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding?.swipeLayout?.isEnabled = verticalOffset >= 0
        })
        binding?.inMaster?.tvAlarmTip?.setOnClickListener {
            startActivity(Intent(this, DeepPitCompanyAlarmRecordActivity::class.java))
        }
        binding?.inMasterFilter?.ivSearch?.setOnClickListener {
            // Blank or empty search text is ignored; otherwise the typed text is passed as the
            // list keyword.
            if (binding?.inMasterFilter?.etSearch?.text.isNullOrBlank()) return@setOnClickListener
            getViewModel()?.list(binding?.inMasterFilter?.etSearch?.text.toString())
        }
        binding?.inMasterFilter?.tvConditionLeft?.setOnClickListener {
            // Each click creates a new MutableLiveData and hands it to areaList; the observer
            // opens the picker only once area data is posted to it.
            getViewModel()?.areaList(MutableLiveData<TransAreaData>().apply {
                observe(this@DeepPitCompanyIndexActivity, Observer {
                    CityPickUtil.getAreaList(this@DeepPitCompanyIndexActivity) { options1, option2, options3, _ ->
                        getViewModel()?.province = it.pList?.get(options1)?.value
                        // The three picker indices walk the nested lists: options1=2, option2=0,
                        // options3=3 picks pList[2], cList[2][0] and aList[2][0][3]. Any missing
                        // level gives null for that field.
                        getViewModel()?.city = it.cList?.get(options1)?.get(option2)?.value
                        getViewModel()?.district = it.aList?.get(options1)?.get(option2)?.get(options3)?.value
                        impl?.refresh()
                    }.apply {
                        setPicker(it.pList, it.cList, it.aList)
                    }.show()
                })
            })
        }
        binding?.inMasterFilter?.tvConditionMid?.setOnClickListener {
            // The picker index is converted to a status code: 0 ("全部") gives 2, 1 ("未完工") gives 1,
            // and 2 ("已完工") gives 0.
            val titles = mutableListOf("全部", "未完工", "已完工")
            PickerUtils.getList<String>(this, "请选择") { options1, _, _, _ ->
                binding?.inMasterFilter?.tvConditionMid?.text = titles[options1]
                getViewModel()?.status = when (options1) {
                    1 -> 1
                    2 -> 0
                    else -> 2
                }
            }.apply {
                setNPicker(titles, null, null)
                // This is the inverse of the mapping above, so the picker reopens on the current
                // status; a null or unknown status preselects "全部".
                setSelectOptions(when (getViewModel()?.status) {
                    0 -> 2
                    1 -> 1
                    else -> 0
                })
            }.show()
        }
        binding?.inMasterFilter?.tvConditionRight?.setOnClickListener {
            val firstTitles = mutableListOf("报警数", "测点总数")
            val lastTitles = mutableListOf("降序", "升序")
            PickerUtils.getList<String>(this, "请选择") { options1, option2, _, _ ->
                binding?.inMasterFilter?.tvConditionRight?.text =
                    "${firstTitles[options1]}${lastTitles[option2]}"
                // The two wheel indices are joined into a key, for example options1=1 ("测点总数") and
                // option2=0 ("降序") give "10", which maps to 3. "00" (alarm count descending) falls
                // to the else branch and gives 1.
                getViewModel()?.orderType = when ("$options1${option2}") {
                    "01" -> 2
                    "10" -> 3
                    "11" -> 4
                    else -> 1
                }
            }.apply {
                setNPicker(firstTitles, lastTitles, null)
                // This is the inverse of the orderType mapping, so the picker reopens on the
                // current sort; a null or unknown value selects (0,0).
                val selected = when (getViewModel()?.orderType) {
                    2 -> arrayOf(0, 1)
                    3 -> arrayOf(1, 0)
                    4 -> arrayOf(1, 1)
                    else -> arrayOf(0, 0)
                }
                setSelectOptions(selected[0], selected[1])
            }.show()
        }
        binding?.inMasterFilter?.tvConditionLeft?.visibility = View.VISIBLE
        binding?.inMasterFilter?.tvConditionMid?.visibility = View.VISIBLE
        binding?.inMasterFilter?.tvConditionRight?.visibility = View.VISIBLE
        binding?.inMasterFilter?.etSearch?.visibility = View.VISIBLE
        binding?.inMasterFilter?.ivSearch?.visibility = View.VISIBLE
        // These starting labels match the first entry of each picker: the whole country, all
        // statuses, and alarm count descending.
        binding?.inMasterFilter?.tvConditionLeft?.text = "全国"
        binding?.inMasterFilter?.tvConditionMid?.text = "全部"
        binding?.inMasterFilter?.tvConditionRight?.text = "报警数降序"
        binding?.inMasterFilter?.etSearch?.hint = "搜索项目"

        binding?.inMaster?.tvMonitorSituation
            ?.setDrawableOrEmpty(false, R.drawable.arrow_down)
        //图例
        binding?.inMasterExplain?.run {
            tvFirst.text = "基坑项目数"
            tvSecond.text = "人工测点数"
            tvThird.text = "自动测点数"
            tvForth.text = "7日报警数"
            tvFirst.setDrawableOrEmpty(true, R.drawable.ic_pit_number, sPadding = "left")
            tvSecond.setDrawableOrEmpty(true, R.drawable.ic_manual_point_num, sPadding = "left")
            tvThird.setDrawableOrEmpty(true, R.drawable.ic_auto_point_num, sPadding = "left")
            tvForth.setDrawableOrEmpty(true, R.drawable.ic_alarm_number, sPadding = "left")
        }
    }

    /**
     * The list helper stays null until initRecyclerView runs; the area picker uses it to trigger a
     * refresh.
     */
    var impl: QuickRecyclerViewImpl<DeepPitProjectData>? = null
    override fun initRecyclerView() {
        // The page index and the list rows both come from view model live data, so paging state
        // lives in the view model rather than in this activity.
        impl = QuickRecyclerViewImpl.Builder<DeepPitProjectData>(this)
            .setSwipeRefreshLayout(binding?.swipeLayout)
            .setRecyclerView(binding?.recyclerView)
            .setAdapter(DeepPitCompanyProjectAdapter())
            .setPageIndex(getViewModel()?.pageIndexLiveData)
            .isLoadMore(true)
            .setData(getViewModel()?.listLiveData)
            .setLifecycleOwner(this)
            .request {
                // Each request reloads the header info and then the list with a null keyword,
                // whatever is typed in the search box.
                getViewModel()?.getInfo()
                getViewModel()?.list(null)
            }.setOnItemClickListener { adapter, _, position ->
                val data = adapter.getItem(position)?.let { transform<DeepPitProjectData>(it) }
                startActivity(Intent(this, DeepPitProjectIndexActivity::class.java).apply {
                    putExtra("PROJECT_ID", data?.projectId?.toString())
                    putExtra("TITLE", data?.projectName)
                })
            }.build()
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when (code) {
            3001 -> {
                // Code 3001 carries the summary info object. If the message is null or cannot be
                // transformed, none of the header is updated.
                msg?.let { transform<DeepPitInfoData>(it) }?.run {
                    setRecentAlarmProjectCount(alarmRecordFrequencyTotal ?: 0)
                    setProjectPieDesc()
                    // Any missing safety-level count is treated as 0, so the total in the chart
                    // centre is always a number.
                    val one = oneSafetyLevel ?: 0
                    val two = twoSafetyLevel ?: 0
                    val three = threeSafetyLevel ?: 0
                    val total = one + two + three
                    // The order of these entries must match the color list in
                    // setProjectPieChartData and the legend dots in setProjectPieDesc, so level
                    // one is purple, level two blue and level three green.
                    val projectPieEntryList = arrayListOf(
                        PieEntry(one.toFloat(), "一级"),
                        PieEntry(two.toFloat(), "二级"),
                        PieEntry(three.toFloat(), "三级")
                    )
                    setProjectPieChartData(projectPieEntryList, total.toString())

                    val zdpoint = zdmonitorPointNumber ?: 0
                    val rgpoint = monitorPointNumber ?: 0
                    // The chart centre shows the automatic share as a percentage with one decimal:
                    // 30 automatic and 70 manual points give 30*100/100, shown as "30.0". With no
                    // points at all it shows "0" instead of dividing by zero.
                    val totalPoint = zdpoint + rgpoint
                    val data1 = ArrayList<PieEntry>()
                    // Manual points come first and automatic second, which pairs them with the
                    // blue and green colors in setPointPieChartData.
                    data1.add(PieEntry(rgpoint.toFloat(), "人工"))
                    data1.add(PieEntry(zdpoint.toFloat(), "自动"))
                    setPointPieChartData(
                        data1,
                        if (totalPoint == 0) "0"
                        else String.format(Locale.CHINA, "%.1f", zdpoint * 100F / totalPoint)
                    )
                }
            }
        }
    }


    private fun setProjectPieDesc() {
        binding?.inMaster?.run {
            tvPieDescLeft.text = "一级"
            tvPieDescMid.text = "二级"
            tvPieDescRight.text = "三级"
        }

        // The legend dots are 8dp drawables whose solid colors are the same values used for the
        // project pie slices.
        QuickDrawable()
            .setShape(0)
            .setSolidColor(0xFF8887E0.toInt())
            .setSize(Dp.dp_8, Dp.dp_8)
            .build()
            .drawableStart(binding?.inMaster?.tvPieDescLeft)

        QuickDrawable()
            .setShape(0)
            .setSolidColor(0xFF3996FF.toInt())
            .setSize(Dp.dp_8, Dp.dp_8)
            .build()
            .drawableStart(binding?.inMaster?.tvPieDescMid)

        QuickDrawable()
            .setShape(0)
            .setSolidColor(0xFF00C083.toInt())
            .setSize(Dp.dp_8, Dp.dp_8)
            .build()
            .drawableStart(binding?.inMaster?.tvPieDescRight)
    }

    /**
     * 基坑饼状图
     */
    private fun setProjectPieChartData(data: ArrayList<PieEntry>, count: String) {
        // The centre text pairs the total project count with the "监测基坑" caption. The colors are
        // applied in entry order, so the list must stay the same length as the entries.
        val pieView = PieChartView.Builder()
            .Header(false)
            .isShowItemDesc(false)
            .IsRight(true)
            .data(data)
            .colors(arrayListOf(0xFF8887E0.toInt(), 0xFF3996FF.toInt(), 0xFF00C083.toInt()))
            .CenterSpanText(
                SpannableUtil.getCenterText(
                    count, "监测基坑"
                )
            ).build()
        binding?.inMaster?.pieChartProject?.setData(pieView)
    }

    private fun setPointPieChartData(data: ArrayList<PieEntry>, count: String) {
        // Here count is already a percentage string, so the centre text adds a "%" suffix after
        // the "自动测点" caption.
        val pieView = PieChartView.Builder()
            .Header(false)
            .isShowItemDesc(false)
            .IsRight(true)
            .data(data)
            .colors(arrayListOf(0xFF3996FF.toInt(), 0xFF00C083.toInt()))
            .CenterSpanText(
                SpannableUtil.getCenterText(
                    count, "自动测点", "%"
                )
            ).build()

        binding?.inMaster?.pieChartPoint?.setData(pieView)
    }

    private fun setRecentAlarmProjectCount(count: Int) {
        // The alarm tip shows the recent alarm count and also opens the alarm record screen when
        // tapped.
        binding?.inMaster?.tvAlarmTip?.text = "近七日报警项目${count}个"
    }


}
