/*
 * Holds project, construction, completion and task-level counts as strings, so callers must parse
 * them before doing arithmetic.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

/**
 * Every argument defaults to null, so an empty instance can be built and then filled field by
 * field.
 */
data class CompanyTagData(
        var projectCount: String? = null,//	项目总数
        var projectAddCount: String? = null,//新增项目
        var createCount: String? = null,//施工数
        var createNormalCount: String? = null,//按期施工数
        var createDelayCount: String? = null,//延误施工数
        var overCount: String? = null,//竣工数
        var overAddCount: String? = null,//新增竣工数
        var warnTaskCount: String? = null,//预警任务数量
        var generalTaskCount: String? = null,//一般任务数量
        var largerTaskCount: String? = null,//较大任务数量
        var greatTaskCount: String? = null //重大任务数量
) : Serializable
