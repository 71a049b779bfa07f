/*
 * One time/type entry, grouped by date inside AttendanceData.records.
 */
package cn.dorbetec.personnel.facewhthin.data

import java.io.Serializable

data class AttendanceRecordData(
    val time: String,
    val type: String
):Serializable
