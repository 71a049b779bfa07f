/*
 * Holds a worker's profile details as nullable strings; Serializable lets the whole record be
 * passed as one object.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

data class LabourLocationRealTimeMemberInfo(
    val workerId: String?,
    val workerPhoto: String?,
    val name: String?,
    val phone: String?,
    val groupName: String?,
    val professionName: String?,
    val cooperatorName: String?,
):Serializable
