/*
 * Holds a project id and name, two scale strings and an integer schedule, all nullable.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

data class CompanyRankingData(
        var projectId: String?,
        var projectName: String?,
        var scale1: String?,
        var scale2: String?,
        var schedule: Int?
) : Serializable
