/*
 * Default time ranges as singletons, each pairing an integer code with a display label.
 */
package cn.dorbetec.zz.scheduleplan.model

/**
 * 描述：默认时间段
 *
 */
sealed class ScheduleTimeFrame(
    var frame: Int,
    var value: String,
) {
    object Month : ScheduleTimeFrame(1, "本月计划工作")
    object Year : ScheduleTimeFrame(2, "本年计划工作")
    object All : ScheduleTimeFrame(3, "总计划工作")
}
