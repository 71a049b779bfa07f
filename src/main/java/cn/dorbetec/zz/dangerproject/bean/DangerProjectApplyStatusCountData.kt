package cn.dorbetec.zz.dangerproject.bean

/**
 * @Description: 实施项目总状态统计（任务总量、已完成）
 */
data class DangerProjectApplyStatusCountData(
    var total: Int? = null,
    var over: Int? = null
)
