package cn.dorbetec.zz.location.model

import java.io.Serializable

/**
 * 概览-区域岗位
 */
data class StatisticalAnalysisRegionJobDistribution( var color: Int? = null, var areaName: String?, var snapshotDtoList: List<RegionJob>?):Serializable
