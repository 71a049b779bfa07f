/*
 * Pairs a list of monitor point entries with a total count; both may be null.
 */
package cn.dorbetec.zz.deeppit.data

data class DeepPitMonitorItemPointObjectData(
    val total: Int? = null,
    val list: MutableList<DeepPitMonitorItemPointData>? = null,
) {
}
