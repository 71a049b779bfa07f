package cn.dorbetec.zz.location.model

import java.io.Serializable

/**
 * Every field is nullable with no default, so callers must pass all four.
 */
data class StatisticalAnalysisRegionMemberDistribution(
    /**
     * 人员分布模型 区域颜色
     */
    var color: Int?,

    /**
     * 人员分布模型 名称
     */
    var areaName: String?,

    /**
     * 人员分布模型 人数占比
     */
    var personCountRate: String?,

    /**
     * 人员分布模型 人数
     */
    var personCount: Float?,

    ) : Serializable
