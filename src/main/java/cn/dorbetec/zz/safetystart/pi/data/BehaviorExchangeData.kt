package cn.dorbetec.zz.safetystart.pi.data

import java.io.Serializable

/**
 * 获取今日行为兑换数据-实体类
 */
data class BehaviorExchangeData(

    /**
     * 今日表扬次数
     */
    val dayPraiseBehaviorCount: String?,

    /**
     * 今日批评次数
     */
    val dayCriticismBehaviorCount: String?,

    /**
     * 本月表扬次数
     */
    val monthPraiseBehaviorCount: String?,

    /**
     * 本月批评次数
     */
    val monthCriticismBehaviorCount: String?,

    /**
     * 今日新增积分
     */
    val dayTicketNumber: String?,

    /**
     * 本月新增积分
     */
    val monthTicketNumber: String?,

    /**
     * 今日兑换次数
     */
    val dayExchangeCount: String?,

    /**
     * 本月兑换次数
     */
    val monthExchangeCount: String?,

) : Serializable
