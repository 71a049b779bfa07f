package com.sytevio.wq.modules.work.pi.data

import java.io.Serializable

/**
 * 行为数据统计列表
 */
data class ProjectBehavioralStatistics(
    val projectName:String?,
    val praiseCount:String?,
    val criticismCount:String?,
    val ticketSum:String?,
    val projectId:String? = null,
    val ticketCot:String? = null
) : Serializable
