/*
 * Holds one page of unit records plus the overall record count.
 */
package cn.dorbetec.zz.thirdparty.data

class UnitDataItem {
    var dataList: List<UnitData>? = null
    var total: Int? = null
}
