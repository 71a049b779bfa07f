package cn.dorbetec.zz.deeppit.constant

/**
 * 报警项类型常量
 * 0=全部, 1=位移, 2=速率
 */
object AlarmItemType {
    /**
     * Codes 1 and 2 match alarmNameType in getProjectSevenAlarm; 0 is not listed there.
     */
    const val ALL = 0
    const val DISPLACEMENT = 1
    const val RATE = 2
}
