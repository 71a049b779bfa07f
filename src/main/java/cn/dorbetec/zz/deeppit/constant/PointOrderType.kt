package cn.dorbetec.zz.deeppit.constant

/**
 * 点位排序类型常量
 * 5=累计值降序, 6=变化速率降序
 */
object PointOrderType {
    /**
     * Continues filterPointAndHDPointList orderType after codes 1 to 4, descending only.
     */
    const val TOTAL = 5
    const val RATE = 6
}
