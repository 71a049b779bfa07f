/*
 * Holds one page of unit employees plus the overall employee count.
 */
package cn.dorbetec.zz.thirdparty.data

import cn.dorbetec.zz.kt.room.table.UnitEmployee

class UnitEmployeeContactData  {
    var dataList: List<UnitEmployee>? = null
    var total: Int? = null
}
