package cn.dorbetec.zz.location.model

import java.io.Serializable

/**
 * 概览-工人列表信息
 */
data class StatisticalAnalysisMemberInfo(
        var activeCount: String?, //当前在线数
        var areaOut: String?, //区域外
        var offlineCount: String?
):Serializable
