package cn.dorbetec.personnel.facewhthin.data

import java.io.Serializable

/**
 * 安全之星记录详情
 */
data class SecurityStarData(
    val positiveCount: String,
    val negativeCount: String,
    val records: List<SecurityStarRecordData>

) : Serializable
