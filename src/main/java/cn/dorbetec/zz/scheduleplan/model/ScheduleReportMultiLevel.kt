/*
 * Wraps the top-level report rows with an update time; every field may be null.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

data class ScheduleReportMultiLevel(
    val updateTime: Long? = null,
    val scheduleList: List<ScheduleReportData>? = null
) : Serializable
