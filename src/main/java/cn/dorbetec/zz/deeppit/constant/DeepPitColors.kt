package cn.dorbetec.zz.deeppit.constant

/**
 * 深基坑模块颜色常量
 */
object DeepPitColors {
    /** 绿色 #00C083 */
    const val GREEN = 0xFF00C083.toInt()

    /** 蓝色 #3996FF */
    const val BLUE = 0xFF3996FF.toInt()

    /** 灰色 #E6E6E6 */
    const val GRAY = 0xFFE6E6E6.toInt()

    /** 紫色 #8887E0 */
    const val PURPLE = 0xFF8887E0.toInt()
}
