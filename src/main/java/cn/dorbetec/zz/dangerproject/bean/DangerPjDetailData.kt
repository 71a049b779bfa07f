/*
 * Payload of getDangerProjectDetail; every field is nullable and starts as null.
 */
package cn.dorbetec.zz.dangerproject.bean

class DangerPjDetailData {
    var planName: String? = null
    var modelId: String? = null
    var projectName: String? = null
    var planActionDate: Long? = null
    var operateDate: Long? = null
    var operatorName: String? = null
}
