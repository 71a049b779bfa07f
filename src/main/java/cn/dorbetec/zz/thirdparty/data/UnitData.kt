/*
 * typeName is private, so Kotlin generates no getter for it, and getTypeName() gives read-only
 * access.
 */
package cn.dorbetec.zz.thirdparty.data

/**
 * 参建单位：名称、单位类型，列表选择时的勾选状态在 checked
 */
data class UnitData(
    var participateId: Int? = null,
    var name: String? = null,
    var typeId: Int? = null,
    private var typeName: String? = null,
    var source: Int? = null,
    var checked: Boolean = false
) {
    fun getTypeName(): String? = typeName
}
