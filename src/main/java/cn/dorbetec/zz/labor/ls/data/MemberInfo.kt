/*
 * Immutable worker profile holding identity, group and profession, contact, bank, health-code and
 * epidemic details, with every field nullable so absent values stay null.
 */
package cn.dorbetec.zz.labor.ls.data

import java.io.Serializable

/**
 * Java serialization of an instance also needs any non-null workerEpidemicInfo to be Serializable.
 */
data class MemberInfo(
    val photoFileUuid: String?, val name: String?, val nation: String?,
    val sex: Int?, val idCard: String?,
    val cooperatorName: String?,
    val groupName: String?, val professionName: String?, val professionalsName:String?,
    val mobile: String?, val bankNumber: String?, val bankTypeName: String?,
    val accountBank: String?, val emergencyContactName: String?,
    val emergencyContactMobile: String?,
    val remark: String?, val timecard: String?,
    val healthCodeName : String?, val healthCodePhoto : String?, val statusName : String?,

    val roleId:Int?, val workerEpidemicInfo:WorkerEpidemicInfo?
):Serializable
