package com.sytevio.wq.modules.work.ls.panel

import java.io.Serializable

/**
 * 单日考勤率
 */
data class AttendanceInfo(
    val attendanceRate: Float?,//出勤率
    val attendanceDate: String?//日期
): Serializable
