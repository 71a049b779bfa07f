/*
 * Describes one track segment with start and end times, GPS status and area, all nullable.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

data class LabourLocationTracks(
    val startTime: String?,
    val endTime: String?,
    val gpsStatus:String?,
    val areaId:String?,
    val areaName:String?
):Serializable
