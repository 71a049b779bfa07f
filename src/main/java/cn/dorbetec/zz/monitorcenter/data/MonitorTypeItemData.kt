/*
 * Serializable item entry in which every field is nullable, including the integer value.
 */
package cn.dorbetec.zz.monitorcenter.data

import java.io.Serializable

data class MonitorTypeItemData(
    var name: String?,
    var value: Int?,
    var time: String?,
    var content: String?,
):Serializable
