package cn.dorbetec.zz.deeppit.constant

/**
 * 简单排序类型常量
 * 0=降序, 1=升序
 */
object SimpleOrderType {
    /**
     * Descending is 0 here, unlike OrderType where codes start at 1.
     */
    const val DESC = 0
    const val ASC = 1
}
