/*
 * Bundles an optional type and search key with an optional MapData node, all three passed
 * explicitly.
 */
package cn.dorbetec.hydropower.enterprise.model

data class MapFilterData(
    val type: Int?,
    val searchKey: String?,
    val data: MapData?,
)
