package cn.dorbetec.zz.deeppit.data

import java.io.Serializable

// ==================== 报警分布数据 ====================

/**
 * 报警记录对象
 */
data class AlarmRecordData(
    val monitorName: String? = null,           // 监测内容名称
    val alarmRecordFrequency: Int? = null,     // 总报警次数
    val warningalarm: Int? = null,             // 当前预警报警次数
    val percentage: Float? = null              // 百分比
) : Serializable
