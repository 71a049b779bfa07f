package cn.dorbetec.zz.safetystart.pi.data

import java.io.Serializable

/**
 * 获取今日行为兑换数据-实体类
 */
data class BehaviorExchangeData(

    /**
     * 今日表扬次数
     */
    val dayPraiseBehaviorCount: String? = null,

    /**
     * 今日批评次数
     */
    val dayCriticismBehaviorCount: String? = null,

    /**
     * 本月表扬次数
     */
    val monthPraiseBehaviorCount: String? = null,

    /**
     * 本月批评次数
     */
    val monthCriticismBehaviorCount: String? = null,

    /**
     * 今日新增积分
     */
    val dayTicketNumber: String? = null,

    /**
     * 本月新增积分
     */
    val monthTicketNumber: String? = null,

    /**
     * 今日兑换次数
     */
    val dayExchangeCount: String? = null,

    /**
     * 本月兑换次数
     */
    val monthExchangeCount: String? = null,

    /**
     * 正向激励：已发放奖励
     */
    val positiveAlreadyRewards: String? = null,

    /**
     * 正向激励：待发放奖励
     */
    val positiveDistributionRewards: String? = null,

    /**
     * 正向激励：已兑换积分
     */
    val positiveExchangePoints: String? = null,

    /**
     * 正向激励：剩余奖励
     */
    val positiveRemainingRewards: String? = null,

    /**
     * 负向激励：已发放奖励
     */
    val negativeAlreadyRewards: String? = null,

    /**
     * 负向激励：待发放奖励
     */
    val negativeDistributionRewards: String? = null,

    /**
     * 负向激励：已兑换积分
     */
    val negativeExchangePoints: String? = null,

    /**
     * 负向激励：剩余奖励
     */
    val negativeRemainingRewards: String? = null,

) : Serializable
