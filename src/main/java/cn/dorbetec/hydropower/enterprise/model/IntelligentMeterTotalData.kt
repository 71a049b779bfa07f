/*
 * Carries power and water totals, with their time ranges held as Long values.
 */
package cn.dorbetec.hydropower.enterprise.model

import java.io.Serializable

/**
 * Every field must be passed and may be null; the totals stay strings.
 */
data class IntelligentMeterTotalData(
    val totalPower: String?,
    val totalWater: String?,
    val powerStartTime: Long?,
    val powerEndTime: Long?,
    val waterStartTime: Long?,
    val waterEndTime: Long?
) : Serializable
