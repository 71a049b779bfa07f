/*
 * A multi-type list row whose itemType selects its layout; the text fields default to null, arrow
 * to false, and data holds any payload.
 */
package cn.dorbetec.zz.deeppit.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class UiMonitorPointData(
    override val itemType: Int,
    val title: String? = null,
    val desc: String? = null,
    val unit: String? = null,
    val arrow: Boolean = false,
    val data: Any? = null
) : MultiItemEntity
