package cn.dorbetec.zz.dangerproject.bean

/**
 * Every count is nullable, so a missing count reads as null, not zero.
 */
class DangerPjStatisticsData {
    var creatPlanCount: Int? = null//创建计划中
    var delayRecord: Int? = null//逾期未更新
    var implCount: Int? = null//实施计划中
    var implStatus: Int? = null//项目状态
    var noRecord: Int? = null//待实施记录
    var overCount: Int? = null//实施完成
    var projectCount: Int? = null//项目工程数量
    var projectId: String? = null//项目id
    var recorded: Int? = null//实施已记录
    var zzProjectName: String? = null//项目名称
}
