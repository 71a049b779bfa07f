package cn.dorbetec.zz.monitorcenter.data

import java.io.Serializable

/**
 * Only pushUser may be null; every other field is marked required. pushUser entries must stay
 * Serializable.
 */
data class NoticeData(
    val companyId: Int,//公司id 必传
    var projectId: Int,//项目id 必传
    val monitorId: Int,//监测点id 必传
    val monitorContent: String,//监测内容 必传
    var subSystemType: String,//系统类型 必传
    var pushRate: Int,//推送频率 必传
    var pushOn: Int,//是否推送 必传
    var notifyAdministratorOn: Int,//是否推送管理员 必传
    var startTime: String,//开始时间 必传
    var endTime: String,//结束时间 必传
    var pushUser: MutableList<NotifyUser>?,
) : Serializable
