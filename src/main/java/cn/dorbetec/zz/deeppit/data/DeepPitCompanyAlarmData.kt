package cn.dorbetec.zz.deeppit.data

import java.io.Serializable

/**
 * 公司端 - 报警统计
 */
data class DeepPitCompanyAlarmData(
    val projectName: String? = null,                    // 项目名称
    val lastAlarmTime: Long? = null,                    // 最后报警时间
    val alarmMonitorName: String? = null,               // 报警内容名称
    val alarmRecordFrequencyTotal: String? = null       // 报警次数字符串
) : Serializable
