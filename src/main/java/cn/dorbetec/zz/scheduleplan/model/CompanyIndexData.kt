/*
 * Groups a tag summary, schedule node list and engineer list; each defaults to null.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

data class CompanyIndexData(
        var tag: CompanyTagData? = null,
        var node: List<ScheduleNodeData>? = null,
        var data: List<EngineerData>? = null) : Serializable
