/*
 * Wraps a nullable list of ScheduleRankDelayData entries for serializable transfer.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

data class CompanyRankCtrlData(
        var list: List<ScheduleRankDelayData>?
): Serializable
