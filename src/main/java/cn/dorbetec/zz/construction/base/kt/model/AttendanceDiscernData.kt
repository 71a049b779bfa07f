/*
 * Holds one worker's name, employer, group, trade and head-picture key; every field is nullable
 * and the class is Serializable.
 */
package cn.dorbetec.zz.construction.base.kt.model

import java.io.Serializable

data class AttendanceDiscernData(
    val workerId: String?,
    val name: String?,
    val cooperatorName: String?,
    val groupName: String?,
    val professionName: String?,
    val headPicUuid: String?,
) : Serializable
