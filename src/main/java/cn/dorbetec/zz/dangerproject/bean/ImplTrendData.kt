/*
 * Holds one trend point: a Float plan count, an Int implementation count and a Long date.
 */
package cn.dorbetec.zz.dangerproject.bean

class ImplTrendData {
    var planCount: Float? = null
    var implCount: Int? = null
    var date: Long? = null
}
