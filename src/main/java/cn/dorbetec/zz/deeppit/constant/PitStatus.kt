package cn.dorbetec.zz.deeppit.constant

/**
 * 深基坑监测状态常量
 * 0=完工, 1=未完工, 2=全部
 */
object PitStatus {
    /**
     * Zero means complete here, and ALL is 2 rather than 0.
     */
    const val COMPLETE = 0
    const val UNCOMPLETE = 1
    const val ALL = 2
}
