/*
 * Holds planned and actual start and end times plus several Int progress figures; every field is
 * nullable and defaults to null.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

data class PlanData(
    val planStartTime: Long? = null,
    val planEndTime: Long? = null,
    val actualStartTime: Long? = null,
    val actualPlanEndTime: Long? = null,
    val planSchedule: Int? = null,
    val actualSchedule: Int? = null,
    val deadlineSchedule: Int? = null,
    val schedule: Int? = null
) : Serializable
