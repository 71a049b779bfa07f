/*
 * Renders the two row kinds of the deep pit project home page from the DeepPitProjectIndexData
 * carried in each ExpandItem node. Type 1 uses the head layout and shows pit name, safety level
 * and depth, and clicking it toggles its children through the owning node adapter. Type 3 uses the
 * content layout and shows a colour legend, two pie charts, a seven-day alarm count and a nested
 * list of monitor items. Clicks on those items go to the listener given at construction.
 */
package cn.dorbetec.zz.deeppit.adapter.provider

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.commonmodule.widge.PieChartView
import cn.dorbetec.zz.deeppit.adapter.DeepPitMonitorItemAdapter
import cn.dorbetec.zz.deeppit.data.DeepPitProjectIndexData
import cn.dorbetec.zz.deeppit.util.SpannableUtil
import cn.dorbetec.zz.kt.client.widget.drawable.QuickDrawable
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.data.PieEntry
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.modules.work.R

/**
 * target 深坑项目首页的provider
 */
class DeepPitProjectIndexProvider(
    override val itemViewType: Int,
    private val onChildItemClickListener: OnItemClickListener?
) : BaseNodeProvider() {
    /**
     * Any view type other than 1 gets the content layout.
     */
    override val layoutId: Int
        get() {

            return if (itemViewType == 1)
                R.layout.item_deeppit_project_index_head
            else R.layout.item_deeppit_project_index_content
        }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The node's data must be DeepPitProjectIndexData or null. Any other type makes the cast
        // throw, and null leaves every field below on its fallback.
        val data = item.transform<ExpandItem<*>?>()?.data as DeepPitProjectIndexData?
        when (helper.itemViewType) {
            1 -> {
                helper.setText(R.id.tvPitName, data?.pitName)
                    .setText(
                        R.id.tvLevel, when (data?.safetyLevel) {
                            1 -> "一级"
                            2 -> "二级"
                            3 -> "三级"
                            else -> ""
                        }
                    )
                    .setText(R.id.tvDepth, "${data?.pitDepth ?: 0f}m")
            }
            3 -> {

                // The legend is rebuilt on every bind, and its swatch colours match the project
                // pie below.
                setProjectPieDesc(helper)
                val pieChartProject = helper.getView<PieChartView>(R.id.pieChartProject)
                val pieChartPoint = helper.getView<PieChartView>(R.id.pieChartPoint)
                val monitorContentNumber = data?.monitorContentNumber ?: 0
                val notMonitorContentNumber = data?.notMonitorContentNumber ?: 0
                // Entry order matters because colours in setProjectPieChartData pair with entries
                // by index, so monitored is green and unmonitored is grey. With counts 5 and 3,
                // the pie splits 5:3 and its centre shows 5.
                val entries = ArrayList<PieEntry>()
                entries.add(PieEntry(monitorContentNumber.toFloat(), "有监测"))
                entries.add(PieEntry(notMonitorContentNumber.toFloat(), "无监测"))
                setProjectPieChartData(entries, monitorContentNumber.toString(), pieChartProject)

                val zdmonitorPointNumber = data?.zdmonitorPointNumber ?: 0
                val monitorPointNumber = data?.monitorPointNumber ?: 0
                // Automatic points take blue and manual points take green. The centre shows only
                // the automatic count.
                val entries2 = ArrayList<PieEntry>()
                entries2.add(PieEntry(zdmonitorPointNumber.toFloat(), "自动"))
                entries2.add(PieEntry(monitorPointNumber.toFloat(), "人工"))
                setPointPieChartData(entries2, zdmonitorPointNumber.toString(), pieChartPoint)
                helper.setText(
                    R.id.tvAlarmTip,
                    "近7日报警${data?.alarmRecordFrequencyTotal ?: 0}次"
                )
                // A new layout manager and adapter are created on every bind, so a recycled view
                // does not keep the previous row's items or listener.
                val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager = LinearLayoutManager(context)
                val deepPitMonitorItemAdapter = DeepPitMonitorItemAdapter()
                recyclerView.adapter=deepPitMonitorItemAdapter
                deepPitMonitorItemAdapter.setOnItemClickListener(onChildItemClickListener)
                // toMutableList gives the nested adapter its own copy of monitorContentlist. When
                // that list is null, null is passed.
                deepPitMonitorItemAdapter.setNewInstance(data?.monitorContentlist?.toMutableList())
            }
        }
    }

    /**
     * 设置图表描述
     */
    private fun setProjectPieDesc(helper: BaseViewHolder) {
        val tvPieDescLeft = helper.getView<TextView>(R.id.tvPieDescLeft)
        val tvPieDescMid = helper.getView<TextView>(R.id.tvPieDescMid)
        val tvPieDescRight = helper.getView<TextView>(R.id.tvPieDescRight)
        // The middle label is hidden so the legend shows only two entries.
        tvPieDescMid.visibility = View.GONE
        tvPieDescLeft.text = "有监测"
        tvPieDescRight.text = "无监测"
        QuickDrawable()
            .setShape(GradientDrawable.RECTANGLE)
            .setSolidColor(0xFF00C083.toInt())
            .setSize(Dp.dp_8, Dp.dp_8)
            .build()
            .drawableStart(tvPieDescLeft)
        QuickDrawable()
            .setShape(GradientDrawable.RECTANGLE)
            .setSolidColor(0xFFE6E6E6.toInt())
            .setSize(Dp.dp_8, Dp.dp_8)
            .build()
            .drawableStart(tvPieDescRight)
    }

    /**
     * 设置项目饼图数据
     */
    private fun setProjectPieChartData(
        data: ArrayList<PieEntry>,
        count: String,
        pieChartView: PieChartView
    ) {
        // Header and item descriptions are turned off. The centre text is the count plus the
        // project label, built by SpannableUtil.
        pieChartView.setData(
            PieChartView.Builder()
                .Header(false)
                .isShowItemDesc(false)
                .IsRight(true)
                .data(data)
                .colors(
                    arrayListOf(
                        0xFF00C083.toInt(),
                        0xFFE6E6E6.toInt()
                    )
                )
                .CenterSpanText(SpannableUtil.getCenterText(count, "监测项目"))
                .build()
        )
    }

    /**
     * 设置点饼图数据
     */
    private fun setPointPieChartData(
        data: ArrayList<PieEntry>,
        count: String,
        pieChartView: PieChartView
    ) {
        // Uses the same chart setup as the project pie, but with the blue and green pair and the
        // three-argument getCenterText.
        pieChartView.setData(
            PieChartView.Builder()
                .Header(false)
                .isShowItemDesc(false)
                .IsRight(true)
                .data(data)
                .colors(
                    arrayListOf(
                        0xFF3996FF.toInt(),
                        0xFF00C083.toInt()
                    )
                )
                .CenterSpanText(SpannableUtil.getCenterText(count, "自动测点", ""))
                .build()
        )
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val item = data.transform<ExpandItem<*>?>()
        // Only header rows toggle. expandOrCollapse works on the adapter position, and nothing
        // happens while getAdapter() returns null.
        if (item?.itemType == 1) {
            getAdapter()?.expandOrCollapse(position)
        }
    }


}
