/*
 * Carries per-project meter values by day, month, monthly average and total.
 */
package cn.dorbetec.hydropower.enterprise.model

import java.io.Serializable

/**
 * Every argument must be passed, though any may be null.
 */
data class IntelligentMeterItemData(
    val projectId: String?,
    val projectName: String?,
    val dayValue: Double?,
    val monthValue: Double?,
    val monthAverageValue: Double?,
    val totalValue: Double?
) : Serializable
