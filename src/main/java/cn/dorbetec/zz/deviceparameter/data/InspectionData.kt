/*
 * Holds the inspector name plus report and photo URLs, all nullable and serializable.
 */
package cn.dorbetec.zz.deviceparameter.data

import java.io.Serializable

data class InspectionData(
        var inspector:String?,//检测人
        var inspectRecordUrl:String?,//检测报告
        var inspectPhotoUrl:String?//检测照片
):Serializable
