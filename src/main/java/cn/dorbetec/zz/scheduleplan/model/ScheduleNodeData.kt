/*
 * Serializable per-project counts of schedule nodes that are normal, delayed or ahead.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

data class ScheduleNodeData(
    var projectName: String?, // 项目名称
    var normalCount: Int?, // 正常
    var delayCount: Int?, // 滞后
    var aheadCount: Int?, // 提前
) : Serializable
