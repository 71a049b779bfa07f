/*
 * Shows a statistics page as a list of custom rows: a time picker, a summary of member counts, a
 * per-region distribution and a ranking of active members. getOtherViewType maps row types 6 to 9
 * to layouts, and getOtherViewConvert binds each row, keeps its views in fields and draws from
 * cached data. event() stores the payloads for message codes 4001 to 4003 and redraws the matching
 * row. Data and view binding can arrive in either order: both paths call the same set* methods,
 * and those methods do nothing while the views are still null. Picking a time in the picker writes
 * it to the view model and requests fresh data.
 */
package cn.dorbetec.zz.location.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.kt.client.page.chart.BaseChartFragment
import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.extension.html
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.kt.util.ActivityUtils
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.location.activity.LabourLocationRealTimeMemberListActivity
import cn.dorbetec.zz.location.model.StatisticalAnalysisActiveMemberRank
import cn.dorbetec.zz.location.model.StatisticalAnalysisMemberInfo
import cn.dorbetec.zz.location.model.StatisticalAnalysisRegionMemberDistribution
import cn.dorbetec.zz.location.viewmodel.LabourLocationStatisticalAnalysisViewModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.init.databinding.FragmentBaseChartBinding
import com.sytevio.wq.modules.work.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.util.Calendar

class LabourLocationStatisticalAnalysisFragment : BaseChartFragment<FragmentBaseChartBinding>() {

    override fun getItemDecoration(): HorizontalDividerItemDecoration? {
        return itemDecoration
    }

    companion object {
        @JvmStatic
        fun newInstance(pageType: Int): LabourLocationStatisticalAnalysisFragment {
            val fragment = LabourLocationStatisticalAnalysisFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", pageType)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Each view reference is set when its row is bound in getOtherViewConvert. Until then it is
     * null, and the safe calls in the render methods skip drawing.
     */
    private var timePicker: TextView? = null

    private var activeNumber: TextView? = null

    private var outsideNumber: TextView? = null

    private var offlineNumber: TextView? = null

    /**
     * The latest payloads from event() are kept so that a row bound later can still draw them. A
     * message with a null payload resets the cache to null.
     */
    private var memberInfo: StatisticalAnalysisMemberInfo? = null

    private var distributionList: List<StatisticalAnalysisRegionMemberDistribution>? = null

    private var regionPersonnelLayout: LinearLayout? = null

    private var rankList: List<StatisticalAnalysisActiveMemberRank>? = null

    private var activeMemberRankLayout: LinearLayout? = null

    private var itemDecoration: HorizontalDividerItemDecoration? = null

    /**
     * The picker is built lazily on the first tap. It starts at the current time and lets the user
     * choose any point from 40 years ago up to now, down to the second. On confirm, it shows the
     * chosen time, stores it in the view model in epoch milliseconds and reloads the data.
     */
    private val timePickerView: TimePickerView by lazy {
        TimePickerBuilder(context) { date, v ->
            timePicker?.text = TimeUtils.getTimeFormat(date.time, "yyyy-MM-dd HH:mm:ss")
            viewModel?.time = date.time
            viewModel?.getData()
        }
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .isDialog(false)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .setDate(Calendar.getInstance())
            .setRangDate(Calendar.getInstance().apply {
                // This sets the earliest selectable date to the current moment minus 40 years.
                add(Calendar.YEAR, -40)
            },Calendar.getInstance())
            .build()
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on every call, so time
     * and pageType are shared by all rows and callbacks.
     */
    override fun getViewModel(): LabourLocationStatisticalAnalysisViewModel {
        return ViewModelProvider(this).get(LabourLocationStatisticalAnalysisViewModel::class.java)
    }

    /**
     * Types 8 and 9 use the same container layout. Only their convert callbacks decide whether a
     * row holds the region distribution or the rank list.
     */
    override fun getOtherViewType(): MutableMap<Int, Int> {
        return mutableMapOf(
            6 to R.layout.item_statistical_analysis_time_picker,
            7 to R.layout.item_statistical_analysis_member_info,
            8 to R.layout.common_wrap_vertical_linear_layout,
            9 to R.layout.common_wrap_vertical_linear_layout
        )
    }

    override fun getOtherViewConvert(): MutableMap<Int, ((BaseViewHolder) -> Unit)?> {
        return mutableMapOf(
            6 to {
                // The default time is filled in only when the view is empty, so a bound view that
                // already shows a time keeps it.
                timePicker = it.getView(R.id.timePicker)
                timePicker?.let { time ->
                    if (time.text.isEmpty()) {
                        time.text = TimeUtils.getTimeFormat(viewModel?.time, "yyyy-MM-dd HH:mm:ss")
                    }
                }
                timePicker?.setOnClickListener {
                    timePickerView.show()
                }
            },
            7 to {
                activeNumber = it.getView(R.id.activeNumber)
                outsideNumber = it.getView(R.id.outsideNumber)
                // The offline count is shown only when pageType is 0. The returned view is cast to
                // TextView because getView is typed as View here.
                offlineNumber = it.getView<View>(R.id.offlineNumber).apply {
                    setVisibility(viewModel?.pageType == 0)
                } as TextView
                // Each count opens the same real-time member list. The three taps differ only in
                // STATUS (1 active, 2 outside the region, 3 offline) and in the title suffix. The
                // title is the current time formatted to the hour.
                activeNumber?.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("TYPE", viewModel?.pageType ?: 0)
                    bundle.putString(
                        "TITLE", "${TimeUtils.getTimeFormat(
                            viewModel?.time,
                            "yyyy-MM-dd HH"
                        )}点活跃人员"
                    )
                    // A missing view model sends a TIME of 0 and a TYPE of 0.
                    bundle.putLong("TIME", viewModel?.time ?: 0)
                    bundle.putInt("STATUS", 1)
                    ActivityUtils.startToActivity(LabourLocationRealTimeMemberListActivity::class.java, bundle)
                }
                outsideNumber?.setOnClickListener {
                    // Outside the region counts lead to the list only when pageType is 0. For
                    // other page types the tap does nothing.
                    if (viewModel?.pageType == 0) {
                        val bundle = Bundle()
                        bundle.putInt("TYPE", viewModel?.pageType ?: 0)
                        bundle.putString(
                            "TITLE", "${TimeUtils.getTimeFormat(
                                viewModel?.time,
                                "yyyy-MM-dd HH"
                            )}点区域外人员"
                        )
                        bundle.putLong("TIME", viewModel?.time ?: 0)
                        bundle.putInt("STATUS", 2)
                        ActivityUtils.startToActivity(
                            LabourLocationRealTimeMemberListActivity::class.java,
                            bundle
                        )
                    }
                }
                offlineNumber?.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("TYPE", viewModel?.pageType ?: 0)
                    bundle.putString(
                        "TITLE", "${TimeUtils.getTimeFormat(
                            viewModel?.time,
                            "yyyy-MM-dd HH"
                        )}点离线人员"
                    )
                    bundle.putLong("TIME", viewModel?.time ?: 0)
                    bundle.putInt("STATUS", 3)
                    ActivityUtils.startToActivity(LabourLocationRealTimeMemberListActivity::class.java, bundle)
                }
                // Cached info is drawn right away, so data that arrived before this row was bound
                // still appears.
                setMemberInfo()
            },
            8 to {
                regionPersonnelLayout = it.getView(R.id.content_layout)
                // The same applies to the two container rows: each one draws whatever list is
                // already cached.
                setMemberDistribution()
            },
            9 to {
                activeMemberRankLayout = it.getView(R.id.content_layout)
                setMemberRank()
            }
        )

    }

    /**
     * The superclass handles the message first. Codes 4001, 4002 and 4003 each replace one cache
     * and redraw one row. A null msg clears that cache instead of calling transform.
     */
    override fun event(msgType: Int?, msg: Any?) {
        super.event(msgType, msg)
        when (msgType) {
            4001 -> {
                memberInfo = if (msg != null) {
                    msg.transform()
                } else {
                    null
                }
                setMemberInfo()
            }
            4002 -> {
                distributionList = if (msg != null) {
                    msg.transform()
                } else {
                    null
                }
                setMemberDistribution()
            }
            4003 -> {
                rankList = if (msg != null) {
                    msg.transform()
                } else {
                    null
                }
                setMemberRank()
            }
        }
    }

    private fun setMemberInfo() {
        // The text uses two HTML lines, a grey label and then the count. A missing info object or
        // field is shown as "0", so a cleared cache shows zeros rather than blanks.
        activeNumber?.text =
            html("<font color='#666666' size = '12'>活跃(人)</font><br><font color='#333333' size = '14'>${memberInfo?.activeCount?: "0"}</font>")
        outsideNumber?.text =
            html("<font color='#666666' size = '12'>区域外(人)</font><br><font color='#333333' size = '14'>${memberInfo?.areaOut?: "0"}</font>")
        offlineNumber?.text =
            html("<font color='#666666' size = '12'>离线(人)</font><br><font color='#333333' size = '14'>${memberInfo?.offlineCount?: "0"}</font>")
    }

    private fun setMemberDistribution() {
        // The container is emptied first so repeated calls do not pile up duplicate rows. A null
        // list leaves it empty.
        regionPersonnelLayout?.removeAllViews()
        distributionList?.forEach {
            val item = View.inflate(
                context,
                R.layout.item_statistical_analysis_region_member_distribution,
                null
            )
            item.findViewById<TextView>(R.id.regionName).let { region ->
                region.setTextOrEmpty(it.areaName)
                region.compoundDrawablePadding = Dp.dp_10
                // A 10dp square colour marker is drawn at the start of the region name only when
                // the entry has a color. Otherwise only the text is shown.
                it.color?.let { color ->
                    QuickDrawable().setSize(Dp.dp_10, Dp.dp_10).setSolidColor(color).build()
                        .drawableStart(region)
                }
            }
            item.findViewById<TextView>(R.id.percent).setTextOrEmpty(it.personCountRate)
            // personCount is converted with toString only when it is not null. Otherwise
            // setTextOrEmpty receives null.
            item.findViewById<TextView>(R.id.number).setTextOrEmpty(it.personCount?.toString())
            regionPersonnelLayout?.addView(item)
        }
    }
    private fun setMemberRank() {
        activeMemberRankLayout?.removeAllViews()
        // Rank labels count from 1, so index 0 is shown as "1".
        rankList?.forEachIndexed { index, t ->
            val item = View.inflate(context, R.layout.item_statisticl_analysis_active_member_rank, null)
            item.findViewById<TextView>(R.id.rankNumber).let {
                it.setTextOrEmpty((index + 1).toString())
                // The first three ranks get white text over a filled background in their own
                // colour, with ranks 1, 2 and 3 checked in that order. Ranks 4 and above keep the
                // layout's default style.
                if (index + 1 == 1) {
                    it.setTextColor(Color.WHITE)
                    QuickDrawable()
                        .setSolidColor(Color.parseColor("#FF8C44"))
                        .setShape(1)
                        .build().into(it)
                } else if (index + 1 == 2) {
                    it.setTextColor(Color.WHITE)
                    QuickDrawable()
                        .setSolidColor(Color.parseColor("#B0BBC9"))
                        .setShape(1)
                        .build().into(it)
                } else if (index + 1 == 3) {
                    it.setTextColor(Color.WHITE)
                    QuickDrawable()
                        .setSolidColor(Color.parseColor("#B29F6C"))
                        .setShape(1)
                        .build().into(it)
                }
                // The divider is hidden on the last row only. For example, with 5 entries, index 4
                // gives 5, which equals the list size.
                if (index + 1 == rankList?.size) {
                    item.findViewById<View>(R.id.horizontalLine).setVisibility(false)
                }
            }
            item.findViewById<TextView>(R.id.memberName).setTextOrEmpty(t.professionName)
            item.findViewById<TextView>(R.id.number).setTextOrEmpty(t.count)
            activeMemberRankLayout?.addView(item)
        }
    }
}
