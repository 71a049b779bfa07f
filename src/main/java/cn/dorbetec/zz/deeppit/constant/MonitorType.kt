package cn.dorbetec.zz.deeppit.constant

/**
 * 监测类型常量
 * 1=自动监测, 2=人工监测
 */
object MonitorType {
    /**
     * Not interchangeable with PointType, where manual is 3 and auto 4.
     */
    const val AUTO = 1
    const val MANUAL = 2
}
