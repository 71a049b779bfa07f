/*
 * Wraps a nullable ScheduleRankDelayData list; the list argument has no default.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

data class CompanyRankDelayData(
        var list: List<ScheduleRankDelayData>?
) : Serializable
