/*
 * A base chart screen that lays a RecyclerView over the shared layout and fills it with the list
 * of ChartData rows that the ViewModel's liveData emits. ChartAdapter builds the common chart and
 * text rows in code. Pages add their own rows by registering layouts by type and supplying a bind
 * function for each type. Each emission replaces the whole list.
 */
package cn.dorbetec.zz.kt.client.page.chart

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.zz.kt.base.BaseFragment
import cn.dorbetec.zz.kt.sealed.Dp
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.sytevio.utils.init.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * 图表页：ViewModel（BaseChartViewModel）给出的行依次显示在列表中。
 * 通用行见 ChartViewType，页面自己的行由 getOtherViewType（类型 -> 布局）与 getOtherViewConvert（类型 -> 绑定）提供
 */
abstract class BaseChartFragment<VB : ViewDataBinding> : BaseFragment<VB>() {

    /**
     * Comes from the shared utils module's resources.
     */
    override fun getContentLayoutId(): Int = R.layout.fragment_base_chart

    /**
     * Narrowed to BaseChartViewModel. With null, the list is created but never receives data.
     */
    override fun getViewModel(): BaseChartViewModel? = null

    /**
     * A map from item type to layout id, registered once when the adapter is built.
     */
    open fun getOtherViewType(): MutableMap<Int, Int>? = null

    /**
     * A map from item type to bind function. A missing or null function leaves that row unbound.
     */
    open fun getOtherViewConvert(): MutableMap<Int, ((BaseViewHolder) -> Unit)?>? = null

    /** 列表分隔线，null 时不加 */
    open fun getItemDecoration(): HorizontalDividerItemDecoration? = null

    var recyclerView: RecyclerView? = null

    /**
     * Built lazily, so the subclass overrides are called on first use in initView rather than
     * during construction.
     */
    val adapter by lazy { ChartAdapter(getOtherViewType(), getOtherViewConvert()) }

    override fun initView() {
        super.initView()
        // When the fragment's view is not a ViewGroup, initView stops here: no list is added and
        // no data is observed.
        val root = view as? ViewGroup ?: return
        recyclerView = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            setBackgroundColor(Color.parseColor("#F5F6F8"))
            getItemDecoration()?.let { addItemDecoration(it) }
            adapter = this@BaseChartFragment.adapter
        }
        // Added as the last child, filling the parent on top of whatever the layout already holds.
        root.addView(recyclerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        getViewModel()?.liveData?.observe(viewLifecycleOwner) {
            // setList replaces all rows. For example, a ViewModel that emits three rows and then
            // two shows only the two.
            adapter.setList(it)
        }
    }

    /**
     * 图表行的适配器：通用行由代码生成，页面的行用各自的布局与绑定
     */
    class ChartAdapter(
        otherTypes: Map<Int, Int>?,
        private val otherConverts: Map<Int, ((BaseViewHolder) -> Unit)?>?
    ) : BaseMultiItemQuickAdapter<ChartData, BaseViewHolder>() {

        init {
            // Only page types get layouts here. The built-in chart types are not registered,
            // because onCreateDefViewHolder creates their views in code.
            otherTypes?.forEach { (type, layout) -> addItemType(type, layout) }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val context = parent.context
            // Built-in types get views made in code. Any other type falls to the library, which
            // uses the layouts registered in init.
            val view: View = when (viewType) {
                ChartViewType.TitleViewType.type -> TextView(context).apply {
                    setBackgroundColor(Color.WHITE)
                    setTextColor(Color.parseColor("#333333"))
                    setTypeface(typeface, Typeface.BOLD)
                    setPadding(Dp.dp_15, Dp.dp_12, Dp.dp_15, Dp.dp_12)
                }
                ChartViewType.DividerViewType.type -> View(context)
                ChartViewType.PieChartViewType.type -> PieChart(context)
                ChartViewType.BarChartViewType.type -> BarChart(context)
                ChartViewType.HorizontalBarChartViewType.type -> HorizontalBarChart(context)
                ChartViewType.LineChartViewType.type -> LineChart(context)
                else -> return super.onCreateDefViewHolder(parent, viewType)
            }
            // Charts get a fixed 270dp height and white background, while text rows and dividers
            // wrap their content.
            val height = if (view is Chart<*>) Dp.dp_270 else ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            if (view is Chart<*>) view.setBackgroundColor(Color.WHITE)
            return createBaseViewHolder(view)
        }

        override fun convert(holder: BaseViewHolder, item: ChartData) {
            val view = holder.itemView
            when (holder.itemViewType) {
                ChartViewType.TitleViewType.type -> (view as TextView).text = item.title ?: ""
                ChartViewType.DividerViewType.type -> {
                    // Without a height the divider is 8dp, and without a color it is transparent.
                    view.layoutParams = view.layoutParams.apply { height = item.height ?: Dp.dp_8 }
                    view.setBackgroundColor(item.backgroundColor ?: Color.TRANSPARENT)
                }
                ChartViewType.PieChartViewType.type -> {
                    val chart = view as PieChart
                    // filterIsInstance drops entries of other types, so a PieChart row holding
                    // BarEntry objects draws an empty pie.
                    val set = PieDataSet(item.entryList?.filterIsInstance<PieEntry>() ?: emptyList(), "")
                    item.entryColor?.let { set.setColors(it) }
                    item.formatter?.let { set.setValueFormatter(it) }
                    // isPolyLine moves the values outside the slices and turns off the entry
                    // labels drawn on the slices.
                    if (item.isPolyLine) {
                        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
                    }
                    chart.setUsePercentValues(true)
                    chart.setDrawEntryLabels(!item.isPolyLine)
                    chart.setData(PieData(set))
                    chart.notifyDataSetChanged()
                }
                ChartViewType.BarChartViewType.type, ChartViewType.HorizontalBarChartViewType.type -> {
                    // HorizontalBarChart is a subclass of BarChart, so one cast serves both row
                    // types.
                    val chart = view as BarChart
                    val groups = item.entryList?.filterIsInstance<BarChartMultiData>()
                    // Grouped mode applies when entryList holds BarChartMultiData. Each group
                    // becomes one data set whose x is the value's index, so groups A [3, 5] and B
                    // [2, 4] both place bars at x 0 and 1. Axis labels come only from the first
                    // group's xAxis.
                    if (!groups.isNullOrEmpty()) {
                        val sets = groups.map { group ->
                            BarDataSet(group.values.mapIndexed { index, value -> BarEntry(index.toFloat(), value) }, group.name)
                                .apply { setColor(group.color) } as IBarDataSet
                        }
                        chart.getXAxis().setValueFormatter(IndexAxisValueFormatter(groups[0].xAxis))
                        chart.setData(BarData(sets))
                    } else {
                        // Plain mode uses BarEntry objects. entryColor and formatter apply only
                        // here, not to grouped bars.
                        val set = BarDataSet(item.entryList?.filterIsInstance<BarEntry>() ?: emptyList(), "")
                        item.entryColor?.let { set.setColors(it) }
                        item.formatter?.let { set.setValueFormatter(it) }
                        chart.setData(BarData(set))
                    }
                    // Tells the chart its data changed so it recomputes before the next draw.
                    chart.notifyDataSetChanged()
                }
                ChartViewType.LineChartViewType.type -> {
                    val chart = view as LineChart
                    // The title doubles as the line's legend label.
                    val set = LineDataSet(item.entryList?.filterIsInstance<Entry>() ?: emptyList(), item.title ?: "")
                    item.entryColor?.let { set.setColors(it) }
                    chart.setData(LineData(set))
                    chart.notifyDataSetChanged()
                }
                else -> otherConverts?.get(holder.itemViewType)?.invoke(holder)
            }
        }
    }
}
