package cn.dorbetec.zz.dangerproject.bean

/**
 * Each *Files field here is a single String, but DangerProjectDateRecordData returns the same
 * names as List<AttachmentData>. Values read from a record need converting before they can be set
 * here.
 */
class DangerProjectApplyPlanParams {

//environmentCheckFiles 施工环境检查
//faceFiles 现场安全管理人员及作业人员面貌照片
//implementationId 危大工程实施计划id
//implementationStatus 实施状态
//itemProcedureFiles 项目工序张贴图
//pjId 项目id
//planId 危大工程计划id
//procedureName 工序名称
//processFiles 技术交底交底记录照片
//remark 备注
//safetyDisclosureFiles 安全技术交底材料
//specialSchemeFiles 专项方案材料
//superviseFiles 现场安全指导监督照片
//unImplementationReason 未实施理由
//unPlanReason 未编制方案理由
//workingProcedureFiles 工序文件
    var environmentCheckFiles: String? = null
    var faceFiles: String? = null
    var implementationId: String? = null
    var implementationStatus: Int? = null
    var itemProcedureFiles: String? = null
    var pjId: String? = null
    var planId: String? = null
    var procedureName: String? = null
    var processFiles: String? = null
    var remark: String? = null
    var safetyDisclosureFiles: String? = null
    var specialSchemeFiles: String? = null
    var superviseFiles: String? = null
    var unImplementationReason: String? = null
    var unPlanReason: String? = null
    var workingProcedureFiles: String? = null

}
