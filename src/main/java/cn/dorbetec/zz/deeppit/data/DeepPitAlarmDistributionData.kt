package cn.dorbetec.zz.deeppit.data

import java.io.Serializable

/**
 * 报警分布统计
 */
data class DeepPitAlarmDistributionData(
    val alarmRecordFrequencyTotal: Int? = null,  // 报警次数总计
    val list: List<AlarmRecordData>? = null      // 报警分布列表
) : Serializable
