/*
 * Models one schedule report task as a Serializable row whose nullable children list holds rows of
 * the same type, so a task tree can nest to any depth.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

data class ScheduleReportData(
    val taskId: String? = null,
    val taskName: String? = null,
    val taskLevel: Int? = null,
    val finishProgress: String? = null,
    val status: Int? = null,
    val scheduleStatus: String? = null,
    val children: List<ScheduleReportData>? = null,
    val planEndTime: String? = null,
    val actualStartTime: String? = null,
    val actualEndTime: String? = null,
    val scheduleCondit: Int? = null,
    val scheduleConditStr: String? = null,
) : Serializable
