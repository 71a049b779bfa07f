/*
 * Pairs a worker photo string with a nullable integer type; both fields are mutable.
 */
package cn.dorbetec.zz.construction.base.kt.model

import java.io.Serializable

data class AttendanceUploadCommonData(
    var workerPhoto: String?,
    var type: Int?
) : Serializable
