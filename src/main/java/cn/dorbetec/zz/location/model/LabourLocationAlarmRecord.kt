/*
 * Serializable record of one worker's alarm: type, area, times, coordinates and device id.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

/**
 * Only blng and blat are non-nullable, and no field has a default, so callers must pass every
 * value.
 */
data class LabourLocationAlarmRecord(
    var workerPhoto: String? ,
    var workerId: Int? ,
    var workerName: String? ,
    var alarmTime: Long? ,
    var alarmType: String? ,
    var alarmName: String? ,
    var areaName: String? ,
    var comment: String? , // 告警描述
    var warningTime: Long? , //发生时间
    val blng: Double, // 经度
    val blat: Double, // 纬度
    val imei: String?, // 蓝牙id
    val alarmDate:String? // 日期
) : Serializable
