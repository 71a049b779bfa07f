package cn.dorbetec.zz.safetystart.pi.data

import java.io.Serializable

/**
 * 个人安健表现数据统计实体类
 */
 data class PersonalBehavioralStatistics(

    /**
     * 工人名字
     */
    val workerName:String?,

    /**
     * 班组名字
     */
    val groupName:String?,

    /**
     * 公司名
     */
    val unitName:String?,

    /**
     * 累计安健星
     */
    val ticketSum:String?,

    /**
     * 工人id
     */
    val wkId:String? = null,

    /**
     * 工人图片
     */
    val workerPhoto:String? = null,

    /**
     * id卡
     */
    val idCard:String? = null,

    /**
     * 项目id
     */
    val projectId:String? = null,

    /**
     * 累计积分
     */
    val scoreSum:String?
) : Serializable
