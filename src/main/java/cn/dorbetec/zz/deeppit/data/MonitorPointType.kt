/*
 * Integer codes for the two monitor point kinds: content and chart.
 */
package cn.dorbetec.zz.deeppit.data

object MonitorPointType {
    const val CONTENT = 0            //正文
    const val CHART = 1              //图表
}
