package cn.dorbetec.zz.kt.client.page.chart

/**
 * 分组柱状图中的一组：名称、颜色、各 x 位置上的值与 x 轴文字
 */
class BarChartMultiData(
    val name: String,
    val color: Int,
    val values: List<Float>,
    val xAxis: List<String>
)
