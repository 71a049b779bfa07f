/*
 * Holds the summary of one task for a detail header: its name, planned and actual schedule, check
 * date, progress, predicted finish, delay cause and two integer state codes.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

/**
 * Every property is a nullable val defaulting to null, so any subset can be given and changes go
 * through copy, and Serializable allows Java serialization.
 */
data class TaskDetailHeadData(
    /**
     * 任务名称
     */
    val taskName: String? = null,

    /**
     * 计划开始时间
     */
    val planStartTime: Long? = null,

    /**
     * 计划完成时间
     */
    val planEndTime: Long? = null,

    /**
     * 计划工期(天)
     */
    val planDays: Int? = null,

    /**
     * 实际开始时间
     */
    val actualStartTime: Long? = null,

    /**
     * 实际完成时间
     */
    val actualEndTime: Long? = null,

    /**
     * 核查日期
     */
    val checkDate: Long? = null,

    /**
     * 完成进度
     */
    val finishProgress: String? = null,

    /**
     * 预计完成日期
     */
    val predictFinishDate: Long? = null,

    /**
     * 延误原因
     */
    val causeType: String? = null,

    /**
     * 任务状态
     */
    val status: Int? = null,

    /**
     * 进度状态
     */
    val scheduleCondit: Int? = null
) : Serializable
