/*
 * Payload shared by getApplyDetail and getDangerProjectDateRecordData: attachment groups as
 * nullable AttachmentData lists, timestamps as Long, and status codes and free-text reasons
 * alongside.
 */
package cn.dorbetec.zz.dangerproject.bean

import com.sytevio.wq.data.AttachmentData

class DangerProjectDateRecordData {
    var planType: Int? = null
    var itemProcedureFiles: List<AttachmentData>? = null
    var environmentCheckFiles: List<AttachmentData>? = null
    var processFiles: List<AttachmentData>? = null
    var safetyDisclosureFiles: List<AttachmentData>? = null
    var specialSchemeFiles: List<AttachmentData>? = null
    var superviseFiles: List<AttachmentData>? = null
    var recordTime: Long? = null
    var faceFiles: List<AttachmentData>? = null
    var implementationStatus: Int? = null
    var implementationId: String? = null
    var procedureName: String? = null
    var workingProcedureFiles: List<AttachmentData>? = null
    var unImplementationReason: String? = null
    var remark: String? = null
    var workType: String? = null
    var planDate: Long? = null
    var recordStatus: Int?=null;//实施状态
    /**
     * recordManName and gone are the only non-null properties here, declared with defaults, so
     * code reading them needs no null check.
     */
    var recordManName: String = "";//记录人
    var gone: Boolean = false

}
