package cn.dorbetec.zz.deeppit.data

import java.io.Serializable

/**
 * 灯数据
 */
data class DeepPitLampData(
    val cumulativeChangePointName: String? = null,     // 累计变化量名
    val changeRatePointName: String? = null,           // 变化速率名
    val rateWarningValue: Float? = null,               // 速率预警
    val rateAlarmValue: Float? = null,                 // 速率报警
    val accumulativeWarningValue: Float? = null,       // 累计预警值
    val accumulativeAlarmValue: Float? = null,         // 累计报警值
    
    val cumulativeChange: Float? = null,               // 累计变化量
    val changeRate: Float? = null,                     // 变化速率
    val maxCumulativeDisplacement: Float? = null,      // 最大累计位移
    val currentMaxDisplacement: Float?                 // 当前最大位移
) : Serializable
