/*
 * Holds project counts. noImplementationCount is a String, while the other two counts are Int.
 */
package cn.dorbetec.zz.dangerproject.bean

class projectStatisticsData {
    var count: Int? = null
    var noImplementationCount: String? = null
    var inImplementationCount: Int? = null
}
