/*
 * Carries one project's cost values by day, month, monthly average and total.
 */
package cn.dorbetec.hydropower.enterprise.model

import java.io.Serializable

/**
 * All fields are nullable but default to zero or empty.
 */
data class HydroPowerEnterpriseProjectCostData(
    val projectId: Int? = 0,
    val projectName: String? = "",
    val dayValue: Double? = 0.0,
    val monthValue: Double? = 0.0,
    val monthAverageValue: Double? = 0.0,
    val totalValue: Double? = 0.0,
) : Serializable
