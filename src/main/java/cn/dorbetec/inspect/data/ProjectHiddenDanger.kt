package cn.dorbetec.inspect.data

import java.io.Serializable

/**
 * 项目隐患统计
 */
data class ProjectHiddenDanger(
    val projectId: String?,
    val projectName: String?,
    val rectifyRate: String?,
    val total: String?
):Serializable
