/*
 * One dated attendance rate, serializable, with both fields nullable.
 */
package cn.dorbetec.zz.labor.ls.panel

import java.io.Serializable

data class AttendanceInfo(
    //出勤率
    val attendanceRate:Float?,
    //日期
    val attendanceDate:String?
):Serializable
