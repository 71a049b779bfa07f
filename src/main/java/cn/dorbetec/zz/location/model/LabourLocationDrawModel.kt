package cn.dorbetec.zz.location.model

import java.io.Serializable

/**
 * 绘制图纸所需数据
 */
data class LabourLocationDrawModel(
    val fileUuid: String?,
    val wide: Float?,
    val height: Float?,
    val gatwayDeviceDtoList: MutableList<LabourLocationDrawBluetoothDevicePoint>?,
    val areaPartitionDtoList: MutableList<LabourLocationDrawChildPartitionPoint>?
):Serializable
