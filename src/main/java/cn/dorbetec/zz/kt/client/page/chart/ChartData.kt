/*
 * Carries one chart-page row (a title, entries with colours and a value formatter, or a divider's
 * size and colour) and reports viewType as its itemType for multi-item adapters.
 */
package cn.dorbetec.zz.kt.client.page.chart

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 图表页的一行：viewType 为 ChartViewType 的 type 或页面自己的类型
 */
class ChartData(
    var title: String? = null,
    var viewType: Int = ChartViewType.TitleViewType.type,
    /** 分隔行高度（px），null 时用 8dp */
    var height: Int? = null,
    /** 分隔行背景色，null 时为页面底色 */
    var backgroundColor: Int? = null,
    var entryList: List<Any>? = null,
    var entryColor: List<Int>? = null,
    /** 饼图的值显示在扇区外（折线引出） */
    var isPolyLine: Boolean = false,
    var formatter: ValueFormatter? = null
) : MultiItemEntity {

    override val itemType: Int
        get() = viewType
}
