/*
 * Ties a monitor to a rule through ruleUuid, carrying push fields in a mutable, Java-serializable
 * record.
 */
package cn.dorbetec.zz.monitorcenter.data

import java.io.Serializable

/**
 * copy() is shallow, so a copy shares the same pushUser list with the original.
 */
data class TowerMonitorData(
    var companyId: Int,
    var projectId: Int,
    var monitorContent: String,
    var monitorId: Int,
    var subSystemType: String,
    var ruleUuid: String,
    var pushOn: Int,
    var notifyAdministratorOn: Int,
    var pushUser: MutableList<String>
) : Serializable
