/*
 * Describes one legend entry by name, color int and percent text; every field defaults to null.
 */
package cn.dorbetec.zz.construction.base.kt.model

data class Legend(
    val name: String? = null,
    val color: Int? = null,
    val percent: String? = null,
)
