/*
 * A Serializable parameter bundle whose fields are all mutable, nullable and null by default.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

data class TaskRecordParams(
    var actualStartTime: String? = null,
    var actualEndTime: String? = null,
    var checkDate: String? = null,
    var content: String? = null,
    var fileUuids: String? = null,
    var finishProgress: String? = null,
    var memberIds: String? = null,
    var predictFinishDate: String? = null,
    var scheduleCondit: Int? = null,
    var taskId: String? = null,
    var causeType: String? = null,
) :
    Serializable
