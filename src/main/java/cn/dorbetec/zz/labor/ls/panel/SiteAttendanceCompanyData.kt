/*
 * Site-wide labor figures plus a weekly list of AttendanceInfo rates, with every field nullable
 * and the class serializable.
 */
package cn.dorbetec.zz.labor.ls.panel

import java.io.Serializable

data class SiteAttendanceCompanyData(
    //周劳务出勤率
    val weekAttendanceRate:List<AttendanceInfo>?,
    //在建工程数
    val activeProjects:Int?,
    //在场工人数
    val activeWorkers:Int?,
    //当日出勤率
    val attendanceRate:Float?,
    //当日现场在场人数
    val sceneWorkers:Int?
):Serializable
