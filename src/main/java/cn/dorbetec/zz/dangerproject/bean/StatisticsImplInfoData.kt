/*
 * For each project and plan, keeps the planned, unplanned and total plan record counts as nullable
 * Floats.
 */
package cn.dorbetec.zz.dangerproject.bean

/**
 * 实施信息统计
 */
class StatisticsImplInfoData {
    var projectName: String? = null
    var planName: String? = null
    var planRecordCount: Float? = null
    var noPlanRecordCount: Float? = null
    var planCount: Float? = null
}
