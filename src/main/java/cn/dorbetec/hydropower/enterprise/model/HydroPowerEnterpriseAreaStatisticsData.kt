/*
 * Carries area-wide power and water totals with their time ranges.
 */
package cn.dorbetec.hydropower.enterprise.model

import java.io.Serializable

/**
 * Totals default to empty strings and times to null, so it can be built with no arguments.
 */
data class HydroPowerEnterpriseAreaStatisticsData(
    val totalPower: String = "",
    val totalWater: String = "",
    val powerStartTime: String? = null,
    val powerEndTime: String? = null,
    val waterStartTime: String? = null,
    val waterEndTime: String? = null
) : Serializable
