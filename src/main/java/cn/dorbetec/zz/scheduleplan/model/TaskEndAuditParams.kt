package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

/**
 * 完成任务
 */
data class TaskEndAuditParams(
    /**
     * id
     */
    var taskId: String? = null,

    /**
     * 期望时间
     */
    var endTime: String? = null,

    /**
     * 原因描述
     */
    var content: String? = null,

    /**
     * 附件 uuids
     */
    var fileUuids: String? = null,

    /**
     * 原因类型
     */
    var causeType: MutableList<String>? = null
) : Serializable
