/*
 * Carries one project's plan summary: planned day count, start and expected-end timings as Long
 * values, progress, delay count, and lists of task nodes and task statistics.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

data class EngineerData(
    val projectId: String? = null,
    val projectTitle: String? = null,
    val planDay: Int? = null,
    val planStartDate: Long? = null,
    val actualStartDate: Long? = null,
    val expectEndTime: Long? = null,
    val schedule: Int? = null,
    val taskNodeDTOS: List<TaskNodeDTOS>? = null,
    val planTaskStatDTOS: List<PlanTaskStatDTOS>? = null,
    val delayCount: Int? = null,
    var nodeLevel: Int = 0
) : Serializable
