/*
 * The counts are kept as nullable strings, so callers must parse them before doing arithmetic.
 */
package cn.dorbetec.zz.dangerproject.bean

/**
 * @Description: 状态统计数据
 */
class DangerProjectStatusCountData {
    var total: String? = null
    var over: String? = null
    var impling: String? = null
}
