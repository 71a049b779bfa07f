package cn.dorbetec.zz.deeppit.constant

/**
 * 排序类型常量
 */
object OrderType {
    /**
     * Same codes as monitoringLive orderType, but that query takes a String.
     */
    const val DESC_ALARM = 1    // 报警由高到低
    const val ASC_ALARM = 2     // 报警由低到高
    const val DESC_POINT = 3    // 监测点由高到低
    const val ASC_POINT = 4     // 监测点由低到高
}
