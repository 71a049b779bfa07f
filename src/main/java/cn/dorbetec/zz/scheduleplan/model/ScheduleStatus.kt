/*
 * Fixed set of plan states, each a singleton object carrying its integer code from 1 to 4.
 */
package cn.dorbetec.zz.scheduleplan.model

/**
 * 描述：计划状态
 *
 */
sealed class ScheduleStatus(var status: Int) {
    object NoStarted : ScheduleStatus(1) // 未开始
    object InProgress : ScheduleStatus(2) // 进行中
    object Completed : ScheduleStatus(3) // 已完成
    object Delay : ScheduleStatus(4) // 延后（逾期）
}
