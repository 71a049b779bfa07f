/*
 * Holds one monitoring rule as a mutable record that can be written with Java serialization; every
 * property must be given at construction.
 */
package cn.dorbetec.zz.monitorcenter.data

import java.io.Serializable

/**
 * equals, hashCode and copy cover all fourteen properties, and only monitorContent may be null.
 */
data class RuleData(
    var companyId: Int,
    var projectId: Int,
    var subSystemType: String,
    var monitorContent: String?,
    var ruleUuid: String,
    var enableStatus: Int,
    var monitorRate: Int,
    var floorLevelOn: Int,
    var floorLevel: Double,
    var topLevelOn: Int,
    var topLevel: Double,
    var startTime: String,
    var endTime: String,
    var monitorRuleDirection: String,
) : Serializable
