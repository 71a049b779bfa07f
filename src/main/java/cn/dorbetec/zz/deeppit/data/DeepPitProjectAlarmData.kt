/*
 * Holds one alarm record as nullable fields that default to null, so any of them may be left out.
 */
package cn.dorbetec.zz.deeppit.data

import java.io.Serializable

data class DeepPitProjectAlarmData(
    val pointCode: String? = null,
    val monitorName: String? = null,
    val deviceTime: String? = null,
    val alarmType: String? = null,
    val alarmName: String? = null,
    val monitorType: Int? = null,
    val explanation: String? = null,
) : Serializable
