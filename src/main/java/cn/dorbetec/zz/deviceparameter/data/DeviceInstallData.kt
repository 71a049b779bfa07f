/*
 * Holds one device's installation record: an integer qualification level, a Long effective time,
 * and a nullable string URL for each installation document or photo, all as mutable nullable
 * properties, Serializable so whole records can go through Java serialization.
 */
package cn.dorbetec.zz.deviceparameter.data

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use every constructor property, so two records with
 * identical URLs compare equal.
 */
data class DeviceInstallData(
    var qualificationLevel: Int?,
    var gmtEffective: Long?,
    var equipmentLicenseUrl: String?,
    var equipmentNamePlateUrl: String?,
    var installationNoticeUrl: String?,
    var technicalDisclosureUrl: String?,
    var technicalDisclosureRecordUrl: String?,
    var programmeManagementUrl: String?,
    var registrationPlateUrl: String?,
    var safetyEducationUrl: String?,
    var laborContractUrl: String?,
    var installationSitePhotoUrl: String?,
    var installationSiteRecordUrl: String?,
    var foundationAcceptanceUrl: String?,
    var installationSelfInspectionUrl: String?,
    var installationInspectionUrl: String?,
    var acceptanceRecordUrl: String?,
    var thirdPartyTestingUrl: String?,
    var employmentInjuryInsuranceUrl: String?,
    var operationCertificateUrl: String?
) : Serializable
