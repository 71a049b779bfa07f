package cn.dorbetec.zz.labor.ls.data

import java.io.Serializable

/**
 * 说明：年龄规则限制说明
 */
data class LaborWorkerAgeRules(
        val ageLimitType: Int = 0,
        val ageList: List<LaborAgeRules> = emptyList()
) : Serializable
