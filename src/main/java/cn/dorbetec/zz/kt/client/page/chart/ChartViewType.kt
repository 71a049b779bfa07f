package cn.dorbetec.zz.kt.client.page.chart

/**
 * 图表页的通用行类型（0 到 5），页面自己的行类型从 6 起
 */
sealed class ChartViewType(val type: Int) {

    /** 标题行 */
    object TitleViewType : ChartViewType(0)

    /** 分隔行，高度与背景色见 ChartData */
    object DividerViewType : ChartViewType(1)

    /** 饼图，数据为 PieEntry */
    object PieChartViewType : ChartViewType(2)

    /** 柱状图，数据为 BarChartMultiData（每组一种颜色）或 BarEntry */
    object BarChartViewType : ChartViewType(3)

    /** 横向柱状图，数据为 BarEntry */
    object HorizontalBarChartViewType : ChartViewType(4)

    /** 折线图，数据为 Entry */
    object LineChartViewType : ChartViewType(5)
}
