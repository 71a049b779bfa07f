package cn.dorbetec.zz.location.model

import java.io.Serializable

/**
 * 工人职位数量排行
 */
data class StatisticalAnalysisActiveMemberRank(var professionName: String?, var count: String?):Serializable
