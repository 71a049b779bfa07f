package cn.dorbetec.zz.scheduleplan.model

import com.sytevio.wq.data.AttachmentData
import java.io.Serializable

/**
 * Every field is nullable, so readers must handle any value being absent. Java serialization of an
 * instance fails at runtime unless every AttachmentData in the list is serializable too.
 */
data class ReviewDetailsData(
    var projectName: String?, //项目名称
    var auditData: String?, // 进度调整

    var auditStatus: String?, // 审核状态
    var createName: String?, // 创建人名称
    var gmtCreate: Long?, // 创建时间
    var memberName: String?, // 提交人名称
    var auditTime: Long?, // 审核时间
    var auditOpinion: String?, // 审核意见

    var taskName: String?, // 工作名称
    var nodeType: String?, // 工作节点类型
    var nodeLevel: String?, // 工作节点等级
    var planStartTime: Long?, // 计划开始时间
    var planEndTime: Long?, // 计划结束时间
    var startTime: Long?, // 实际开始时间
    var finishTime: Long?, // 实际结束时间
    var content: String?, // 内容
    var fileDtoList: MutableList<AttachmentData>?, // 附件

    var operationType: Int?, // 操作类型
) : Serializable
