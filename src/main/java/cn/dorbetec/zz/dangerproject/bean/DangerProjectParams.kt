/*
 * Holds nullable text fields for a project and its plan. Every field starts as null, and the dates
 * are kept as plain strings, not parsed values.
 */
package cn.dorbetec.zz.dangerproject.bean

class DangerProjectParams {
    var operateDate: String? = null
    var projectName: String? = null
    var operatorName: String? = null
    var modelId: String? = null
    var pjId: String? = null
    var planId: String? = null
    var planModelId: String? = null
    var planName: String? = null
    var planActionDate: String? = null
    var planApprovalDate: String? = null
}
