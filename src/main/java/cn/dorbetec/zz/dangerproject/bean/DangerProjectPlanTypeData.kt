/*
 * Holds one plan model record. Only modelType is numeric; the other fields are nullable strings.
 */
package cn.dorbetec.zz.dangerproject.bean

class DangerProjectPlanTypeData {
    var modelType: Int? = null
    var gmtModify: String? = null
    var planModelId: String? = null
    var planModelName: String? = null
    var createManName: String? = null
}
