package cn.dorbetec.zz.location.model

import java.io.Serializable

/**
 * 定位绘制分区信息
 */
data class LabourLocationDrawChildPartitionPoint(
    val areaId: String?,
    val areaName: String?,
    var xCoord: Float?,
    var yCoord: Float?,
    val totalPersons: String?
) : Serializable
