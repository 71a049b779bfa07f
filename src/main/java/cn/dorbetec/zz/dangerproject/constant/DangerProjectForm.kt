/*
 * Holds the Chinese field titles for the edit form in two groups: compiling information (company,
 * process, project, editor and edit time) and danger project details (planned times, name, type,
 * range, duration and work type).
 */
package cn.dorbetec.zz.dangerproject.constant

object DangerProjectForm {
    //编制信息
    const val CompanyName = "公司名称"
    const val Production = "工序名称"
    const val ProjectName = "项目名称"
    const val Editor = "编制人"
    const val EditTime = "编制时间"

    //危大工程信息
    const val DangerProject = "危大工程"
    const val WorkPlan = "计划施工时间"
    const val DangerPjName = "危大工程名称"
    const val DangerPjType = "危大工程类型"
    const val PlanStartDate = "计划开始时间"
    const val PlanEndDate = "计划结束时间"
    const val DangerPjRange = "危大工程范围"
    const val ApplyDate = "实施时长"
    const val WorkType = "工作类型"

}
