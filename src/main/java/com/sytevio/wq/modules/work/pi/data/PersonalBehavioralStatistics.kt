package com.sytevio.wq.modules.work.pi.data

import java.io.Serializable

/**
 * 个人行为统计
 */
data class PersonalBehavioralStatistics(
    val workerName:String?,
    val groupName:String?,
    val unitName:String?,
    val ticketSum:String?,
    val wkId:String? = null,
    val workerPhoto:String? = null,
    val idCard:String? = null,
    val projectId:String? = null,
    val scoreSum:String?
) : Serializable
