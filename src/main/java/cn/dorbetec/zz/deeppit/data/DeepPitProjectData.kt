/*
 * Holds one project's place names and counts as nullable fields defaulting to null, and is
 * Serializable so it can be passed through standard Java object serialization.
 */
package cn.dorbetec.zz.deeppit.data

import java.io.Serializable

data class DeepPitProjectData(
    val projectId : Int? = null,
    val projectName : String? = null,
    val province : String? = null,
    val city : String? = null,
    val district : String? = null,
    val pitNumber : Int? = null,
    val  alarmRecordFrequencyTotal : Int? = null,
    val  alarmMonitorName : String? = null,
    val  monitorPointNumberTotal : Int? = null,
    val  monitorPointNumber : Int? = null,
    val  zdmonitorPointNumber : Int? = null,
):Serializable
