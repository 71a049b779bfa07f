/*
 * Immutable record comparing the planned and actual schedule for one milestone, holding IDs, times
 * as Long values and progress figures as Int values; implementing Serializable lets it travel as a
 * serialized object.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so callers can build it from only the named
 * fields they have.
 */
data class PlanData2 (
     val deadlineId: String? = null ,            //里程碑ID ,
     val projectName: String? = null ,            //项目名称 ,
     val planId: String? = null ,            //计划ID ,
     val actualId: String? = null ,            //实际计划ID ,
     val leftId: String? = null ,            //组织ID ,
     val planStartTime: Long? = null ,            //计划开始时间 ,
     val planEndTime: Long? = null ,            //计划结束时间 ,
     val actualStartTime: Long? = null ,            //实际开始时间 ,
     val actualPlanEndTime: Long? = null ,            //实际结束时间 ,
     val planSchedule: Int? = null ,            //计划进度 ,
     val actualSchedule: Int? = null ,            //实际进度 ,
     val differenceSchedule: Int? = null ,            //偏差进度 ,
     val schedule: Int? = null ,            //预计进度 ,
     val expectCompletionDate: Long? = null            //预计完成时间 ,

): Serializable
