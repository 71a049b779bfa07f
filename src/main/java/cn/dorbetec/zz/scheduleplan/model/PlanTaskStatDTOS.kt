/*
 * Serializable task counts and maximum lag days, each nullable and defaulting to null.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

data class PlanTaskStatDTOS (
    val nodeCount :Int?  = null,
    val warnCount :Int?  = null,
    val lagCount :Int?  = null,
    val maxLagDays :Int? = null
) : Serializable
