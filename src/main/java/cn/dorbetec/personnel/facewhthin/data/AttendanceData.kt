package cn.dorbetec.personnel.facewhthin.data

import java.io.Serializable

/**
 * 人脸打卡
 */

data class AttendanceData(
    val date: String,
    val records: List<AttendanceRecordData>

) : Serializable
