/*
 * Holds one monitoring point's measurement record as an immutable Serializable data class, so
 * equality, hashing and copy() all come from its constructor properties, and every property is
 * nullable.
 */
package cn.dorbetec.zz.deeppit.data

import java.io.Serializable

/**
 * Every property defaults to null except accumulativeAlarmValue, which has no default and must
 * therefore be passed explicitly, even as null, whenever an instance is constructed.
 */
data class DeepPitCurveAnalysisData(
    val id: Int? = null,
    val companyId: Int? = null,
    val projectId: Int? = null,
    val monitorId: Int? = null,
    val monitorName: String? = null,
    val pointId: Int? = null,
    val pointCode: String? = null,
    val pointName: String? = null,
    val collectSn: String? = null,
    val pointSn: String? = null,
    val initialValue: Float? = null,
    val currentMeasure: Float? = null, // 当前测量值
    val currentChange: Float? = null, // 单次变化量
    val cumulativeChange: Float? = null, // 累计变化量
    val changeRate: Float? = null, // 变化速度
    val deviceTime: Long? = null, // 采集时间
    val monitorType: Int? = null,
    val alarmType: Int? = null,
    val explanation: String? = null,
    val alarmName: String? = null,
    val gmtModify: Long? = null,
    val remark: String? = null, // 备注
    val accumulativeWarningValue: Float? = null, // 变化量阈值
    val accumulativeAlarmValue: Float?,
) : Serializable
