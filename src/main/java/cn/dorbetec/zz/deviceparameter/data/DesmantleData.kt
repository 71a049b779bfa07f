/*
 * Holds the document links returned by the dismantling node detail call, from notice and plan to
 * site records and worker papers; every field is a nullable String.
 */
package cn.dorbetec.zz.deviceparameter.data

import java.io.Serializable

/**
 * The installationSite fields keep the names used in AttachedData but carry pre-dismantling photos
 * and dismantling records here.
 */
data class DesmantleData(
    var demolitionNoticeUrl: String?, //	拆卸通知单url
    var programmeManagementUrl: String?, //	拆卸方案url
    var technicalDisclosureUrl: String?, //	技术交底url
    var technicalDisclosureRecordUrl: String?, //	技术交底记录url
    var installationSitePhotoUrl: String?, //	拆卸前现场照片url
    var installationSiteRecordUrl: String?, //	拆卸记录表url
    var operationCertificateUrl: String?, //	操作证url
    var employmentInjuryInsuranceUrl: String?, //	工伤保险url
    var safetyEducationUrl: String?, //	安全教育url
    var laborContractUrl: String?, //	劳动合同url
):Serializable{

}
