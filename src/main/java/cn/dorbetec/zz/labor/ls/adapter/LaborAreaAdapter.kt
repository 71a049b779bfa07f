/*
 * Shows one area per row with its region name, and mirrors the item's selection flag onto the
 * indicator's selected state; null items are skipped.
 */
package cn.dorbetec.zz.labor.ls.adapter

import android.widget.ImageView
import cn.dorbetec.zz.labor.ls.data.AreaVisitorData
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.base.XBaseQuickAdapter
import com.sytevio.wq.modules.work.R

class LaborAreaAdapter :
    XBaseQuickAdapter<AreaVisitorData, BaseViewHolder>(R.layout.item_area_seletor) {
    override fun convert(helper: BaseViewHolder?, item: AreaVisitorData?) {
        item ?: return
        helper?.setText(R.id.tvPersonName, item.regionName)
        helper?.getView<ImageView>(R.id.ivSelect)?.isSelected = item.isSelect
    }
}
