/*
 * Holds fixed Chinese labels used as field titles on the implementation application form. Each one
 * is a compile-time String constant, so its value is inlined wherever it is used.
 */
package cn.dorbetec.zz.dangerproject.constant

/**
 * @Description: 危大工程实施申请常量
 */
object DangerProjectApplyForm {
    const val NoApplyReason: String = "未实施说明"
    const val NoPlanReason: String = "未计划说明"
    const val Production: String = "工序名称"
    /**
     * CompanyName, Production, ProjectName and DangerProject have the same text as their
     * counterparts in DangerProjectForm, so changing one of these labels means changing it in both
     * objects.
     */
    const val ProjectName: String = "项目名称"
    const val CompanyName: String = "公司名称"
    const val DangerProject: String = "危大工程"
    const val Situation: String = "实施情况"
    const val faceFiles: String = "作业前碰头"
    const val workingProcedureFiles: String = "工序验收"
    const val itemProcedureFiles: String = "联合验收"
    const val superviseFiles: String = "旁站监督记录"
    const val processFiles: String = "施工过程记录"
    const val safetyDisclosureFiles: String = "安全交底"
    const val environmentCheckFiles: String = "现场环境"
    const val specialSchemeFiles: String = "专项方案"
}
