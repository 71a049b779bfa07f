/*
 * List row for a multi-type adapter: itemType selects the row layout, and margin defaults to zero.
 */
package cn.dorbetec.zz.monitorcenter.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NoticePeopleData(
    override val itemType: Int,
    var name: String,
    var value: String?,
    var margin:Int=0
): MultiItemEntity
{

}
