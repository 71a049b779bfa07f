/*
 * Carries two counts, count and faceCount, kept as nullable strings rather than numbers.
 */
package cn.dorbetec.zz.construction.base.kt.model

import java.io.Serializable

data class AttendanceTotalCountData(
    val count: String?,
    val faceCount: String?
) : Serializable
