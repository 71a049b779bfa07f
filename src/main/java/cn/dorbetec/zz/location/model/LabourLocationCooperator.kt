/*
 * Pairs a cooperator id with a unit name, and either may be null.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

data class LabourLocationCooperator(
        var cooperatorId: String?,
        var unitName: String?
) : Serializable
