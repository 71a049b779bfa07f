/*
 * Holds the document links returned by the attachment node detail call; every field is a nullable
 * String, so a missing link parses as null.
 */
package cn.dorbetec.zz.deviceparameter.data

import java.io.Serializable

data class AttachedData(
    var componentCertificateUrl: String?, //	安全部件证书
    var operationCertificateUrl: String?, //	操作证书
    var technicalDisclosureUrl: String?, //	技术交底
    var technicalDisclosureRecordUrl: String?, //	技术交底记录
    var installationSitePhotoUrl: String?, //	安装现场照片
    var installationSiteRecordUrl: String?, //	安装现场记录表
    var selfInspectionRecordUrl: String?, //	安装自检记录表
    var acceptanceRecordUrl: String?, //	安装验收记录
):Serializable{

}
