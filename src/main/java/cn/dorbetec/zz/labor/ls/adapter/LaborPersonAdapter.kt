/*
 * Lists fuzzy-search results in item_labor_person rows, one per item; convert binds only the
 * item's name, into nameTextView, and nothing else of the item is shown.
 */
package cn.dorbetec.zz.labor.ls.adapter

import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.labor.ls.data.LaborWorkerFuzzyData
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

/**
 * 说明：模糊搜索出的人员，每行一个姓名
 */
class LaborPersonAdapter :
    XBaseQuickAdapter<LaborWorkerFuzzyData, BaseViewHolder>(R.layout.item_labor_person) {
    override fun convert(holder: BaseViewHolder, item: LaborWorkerFuzzyData) {
        holder.setText(R.id.nameTextView, item.name)
    }
}
