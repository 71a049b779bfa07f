/*
 * Binds each permission option to an item_permission_type row, showing its dictValue as the name
 * and a dot icon for its selection state.
 */
package cn.dorbetec.zz.labor.ls.ui.adapter

import cn.dorbetec.zz.labor.ls.data.PermissionItemData
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.base.XBaseQuickAdapter
import com.sytevio.wq.modules.work.R

class PermissionItemsAdapter : XBaseQuickAdapter<PermissionItemData, BaseViewHolder>(R.layout.item_permission_type) {
    override fun convert(holder: BaseViewHolder, item: PermissionItemData) {
        // The icon is worked out from item.isSelect on every bind, so a changed flag shows only
        // once the row is bound again.
        val iconId = if (item.isSelect) { R.drawable.icon_select_dot_selected} else { R.drawable.icon_select_dot_normal}
        holder.setText(R.id.tvName, item.dictValue)
            .setImageResource(R.id.ivSelect, iconId)
    }
}
