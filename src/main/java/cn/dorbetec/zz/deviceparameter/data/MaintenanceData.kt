/*
 * Bundles six nullable URL strings for certificate, disclosure, upkeep and verticality documents.
 */
package cn.dorbetec.zz.deviceparameter.data

import java.io.Serializable

/**
 * Every field is a nullable var, so a partially filled record is allowed.
 */
data class MaintenanceData(
        var operationCertificateUrl:String?,//应急操作证照片
        var technicalDisclosureUrl:String?,//技术交底照片
        var technicalDisclosureRecordUrl:String?,//技术交底记录
        var maintenancePhotoUrl:String?,//日常保养照片
        var maintenanceRecordUrl:String?,//日常保养记录
        var verticalityMeasurementRecordUrl:String?//垂直度测量记录
):Serializable
