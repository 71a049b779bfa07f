package com.sytevio.wq.modules.work.ls.panel

import java.io.Serializable

/**
 * 劳资公司维度考勤概览
 */
data class SiteAttendanceCompanyData(
    val weekAttendanceRate: List<AttendanceInfo>?,//周考勤率数据集合
    val activeProjects: Int?,//活跃项目数量
    val activeWorkers: Int?,//使用数量
    val attendanceRate: Float?,//出勤率
    val sceneWorkers: Int?//现场人数
): Serializable
