package cn.dorbetec.zz.kt.http.model

/**
 * 接口返回：ret 小于 0 为失败
 */
class Result<T> {
    var ret: Int = 0
    var msg: String? = null
    var obj: T? = null
    var list: List<T>? = null
    var data: T? = null
    /** The row count of the whole paged list (paged answers only). */
    var total: Int? = null
}
