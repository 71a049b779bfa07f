package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

/**
 * 描述：进度排名
 *
 */
data class ScheduleRankDelayData(
    val projectId: String? = null,
    val projectName: String? = null,
    val scale1: Float? = null,
    val scale2: Float? = null,
    val schedule: Int? = null
) : Serializable
