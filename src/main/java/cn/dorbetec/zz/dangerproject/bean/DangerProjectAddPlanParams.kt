package cn.dorbetec.zz.dangerproject.bean

/**
 * Request body for addPlan. Dates are Strings here, while the response beans use Long dates.
 */
class DangerProjectAddPlanParams {
//duration 持续时间
//implementationId 危大工程实施计划id
//pjId 项目id
//planEndDate 计划实施结束日期
//planId 危大工程计划id
//planStartDate 计划实施开始日期
//procedureName 作业名称
//workType 文档code

    var duration: Int? = null
    var implementationId: String? = null
    var pjId: String? = null
    var planEndDate: String? = null
    var planId: String? = null
    var planStartDate: String? = null
    var procedureName: String? = null
    var workType: String? = null
}
