/*
 * A list row whose itemType selects its view in a multi-type adapter, carrying any payload in
 * data.
 */
package cn.dorbetec.zz.deeppit.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class UiMonitorData(
    override val itemType: Int,
    val data: Any? = null
) : MultiItemEntity
