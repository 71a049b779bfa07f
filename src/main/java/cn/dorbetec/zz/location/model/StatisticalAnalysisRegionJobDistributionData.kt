package cn.dorbetec.zz.location.model

import java.io.Serializable

/**
 * 概览-地区岗位
 */
data class StatisticalAnalysisRegionJobDistributionData(
                var areaName: String? , //区域名称
                var steelBar: Float? , //钢筋工
                var woodworking: Float?, //木工
                var templater: Float?,
                var manager: Float?,
                var handyman: Float?,
                var other: Float?
):Serializable
