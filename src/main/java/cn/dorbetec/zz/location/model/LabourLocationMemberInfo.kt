package cn.dorbetec.zz.location.model

import java.io.Serializable

/**
 * 定位人员信息
 */
data class LabourLocationMemberInfo(
    val wkId: String?,
    val workerId: String?,
    val workerPhoto: String?,
    val workerName: String?,
    val address: String?,
    val phone: String?,
    val workerPhone: String?,
    val groupName: String?,
    val professionName: String?,
    val gpsStatus: Int?,
    val beaconStatus: Int?,
    val betteryRate: Int?,
    val imei: String?,
    val cooperatorName: String?,
    val unitName: String?,
    val areaId: String?,
    val areaName: String?,
    val ownerDeviceMac: String?,
    val beacon: String?
): Serializable
