package cn.dorbetec.zz.safetystart.pi.data

import java.io.Serializable

/**
 * 公司管理安健信息界面
 */
data class ProjectBehavioralStatistics(

    /**
     * 项目名字
     */
    val projectName:String?,

    /**
     * 表扬次数
     */
    val praiseCount:String?,

    /**
     * 批评次数
     */
    val criticismCount:String?,

    /**
     * 累计安健星数
     */
    val ticketSum:String?,

    /**
     * 项目id
     */
    val projectId:String?  = null,

    /**
     * 星数
     */
    val ticketCot:String?  = null

): Serializable
