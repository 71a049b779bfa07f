/*
 * A region row returned by listRegion, plus a mutable local selection flag.
 */
package cn.dorbetec.zz.labor.ls.data

data class AreaVisitorData(
    var isSelect: Boolean = false,
    val regionId: Int, //区域id
    val projectId: Int?,
    val companyId: Int?,
    val regionName: String?,
    val regionType: Int?
)
