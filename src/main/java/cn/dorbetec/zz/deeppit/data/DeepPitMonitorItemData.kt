package cn.dorbetec.zz.deeppit.data

import java.io.Serializable

/**
 * 监测项数据
 */
data class DeepPitMonitorItemData(
    val monitorId: Int? = null,                        // 监测项ID
    val monitorName: String? = null,                   // 监测项名称
    val deviceType: Int? = null,                       // 设备类型
    val alarmType: Int? = null,                        // 报警类型
    val monitorPointNumberTotal: Int? = null,          // 测点总数
    val monitorPointNumber: Int? = null,               // 已测点数
    val zdmonitorPointNumber: Int? = null,             // 自动化测点数
    val warningNumber: Int? = null,                    // 预警数量
    val alarmNumber: Int? = null,                      // 报警数量
    
    // 预警配置
    val accumulativeWarningValue: Float? = null,       // 累计预警值
    val accumulativeAlarmValue: Float? = null,         // 累计报警值
    val rateWarningValue: Float? = null,               // 速率预警值
    val rateAlarmValue: Float? = null                  // 速率报警值
) : Serializable
