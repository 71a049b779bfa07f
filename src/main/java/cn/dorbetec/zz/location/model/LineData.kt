/*
 * Describes a journey by its addresses, its mileage held as text, its times and a list of position
 * points.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

data class LineData(
    var imei: String? = null,
    var startAddress: String? = null, //开始地址
    var endAddress: String? = null, //结束地址
    var mileage: String? = null, //里程
    var startTime: String? = null, //开始时间
    var endTime: String? = null, //结束时间
    var gpsPositionTrajectoryDtoList: MutableList<PositionData>?
):Serializable
