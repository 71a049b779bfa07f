/*
 * A multi-type list row with a title and content, whose itemType selects its layout and whose data
 * holds any extra payload.
 */
package cn.dorbetec.zz.deeppit.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class UiSituationData(
        override val itemType: Int,
        val title: String? = null,
        val content: String? = null,
        val topInterval: Boolean = false,
        val bottomInterval: Boolean = true,
        val data: Any? = null
) : MultiItemEntity
