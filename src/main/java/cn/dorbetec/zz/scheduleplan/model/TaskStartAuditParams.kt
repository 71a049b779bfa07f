package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

/**
 * 开工审核修改
 */
data class TaskStartAuditParams(
    var taskId: String? = null,
    var startTime: String? = null,
    var content: String? = null,
    var fileUuids: String? = null,
    ) :
    Serializable
