/*
 * Describes one record entry of a task: who created it and when, the progress and cause reported,
 * its text, attached files and an integer operation type.
 */
package cn.dorbetec.zz.scheduleplan.model

import com.sytevio.wq.data.AttachmentData
import java.io.Serializable

/**
 * All fields default to null, and Java serialization of an instance succeeds only if every
 * AttachmentData in fileDtoList is serializable too.
 */
data class TaskDetailItemData(

    /**
     * 记录id
     */
    val recordId: String? = null,

    /**
     * 创建时间
     */
    val createDate: Long? = null,

    /**
     * 进度
     */
    val currentProgress: String? = null,

    /**
     * 原因
     */
    val causeType: String? = null,

    /**
     * 内容
     */
    val content: String? = null,

    /**
     * 文件
     */
    val fileDtoList: List<AttachmentData>? = null,

    /**
     * 创建人 id
     */
    val createId: String? = null,

    /**
     * 创建人名称
     */
    val createName: String? = null,

    /**
     * 监督汇报人
     */
    val memberNames: String? = null,

    /**
     * 操作类型
     */
    val operationType: Int? = null
) : Serializable
