/*
 * Holds the day-window values sent as daysType in alarm-distribution requests.
 */
package cn.dorbetec.zz.deeppit.constant

/**
 * 天数类型常量
 */
object DaysType {
    /**
     * Value equals the window length in days.
     */
    const val DAYS_7 = 7
    const val DAYS_30 = 30
}
