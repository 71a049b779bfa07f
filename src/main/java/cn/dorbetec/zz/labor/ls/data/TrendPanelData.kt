/*
 * Immutable attendance trend point; defaults give zero counts and a "/" date.
 */
package cn.dorbetec.zz.labor.ls.data

data class TrendPanelData(val attendanceCnt: Int = 0, val attendanceRate : Float = 0f , val presenceCnt : Int = 0, val recordDateStr : String = "/")
