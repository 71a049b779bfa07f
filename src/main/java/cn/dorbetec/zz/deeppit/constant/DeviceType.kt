package cn.dorbetec.zz.deeppit.constant

/**
 * 设备类型常量
 * 1=位移, 2=深位移, 3=测斜, 4=轴力
 */
object DeviceType {
    /**
     * Numbering starts at 1; no zero or "all" value is defined.
     */
    const val DISPLACEMENT = 1
    const val DEEP_DISPLACEMENT = 2
    const val DIP = 3
    const val FORCE = 4
}
