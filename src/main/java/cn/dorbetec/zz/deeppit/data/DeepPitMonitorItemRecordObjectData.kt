/*
 * Pairs a list of record entries with a total count; both may be null.
 */
package cn.dorbetec.zz.deeppit.data

data class DeepPitMonitorItemRecordObjectData(
    val total: Int? = null,
    val list: MutableList<DeepPitMonitorItemRecordData>? = null,
) {
}
