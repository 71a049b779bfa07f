package cn.dorbetec.zz.deeppit.constant

/**
 * 报警类型常量
 * 1=正常, 2=预警, 3=报警
 */
object AlarmType {
    /**
     * Same codes as the alarmType parameter of getProjectAlarmDistribution.
     */
    const val NORMAL = 1
    const val WARN = 2
    const val ALARM = 3
}
