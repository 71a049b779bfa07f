package cn.dorbetec.zz.deeppit.constant

/**
 * 点位类型常量
 * 0=全部, 1=预警点数, 2=极大值, 3=人工监测, 4=自动监测
 */
object PointType {
    /**
     * Same codes as the filterPointType query parameter; 0 selects all points.
     */
    const val ALL = 0
    const val PRE_ALARM = 1
    const val MAX_POINT = 2
    const val MANUAL = 3
    const val AUTO = 4
}
