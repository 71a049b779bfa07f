/*
 * Shows UniData items either as section titles or as selectable name rows, with each item's view
 * type choosing the layout and the binding.
 */
package cn.dorbetec.inspect.adapter

import cn.dorbetec.inspect.data.UniData
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseMultiItemQuickAdapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R

class InspectUniAdapter : XBaseMultiItemQuickAdapter<UniData, BaseViewHolder>() {
    companion object {
        /**
         * These are the view type keys registered in init; an item must report one of them to get
         * a layout.
         */
        const val TITLE_TYPE = 1
        const val TITLE_ITEM = 2
    }

    init {
        addItemType(TITLE_TYPE, R.layout.inspect_uni_title)
        addItemType(TITLE_ITEM, R.layout.inspect_uni_name)
    }

    /**
     * Items of any other view type get no binding at all.
     */
    override fun convert(holder: BaseViewHolder, item: UniData) {
        if (holder.itemViewType == TITLE_TYPE) {
            holder.setText(R.id.tvTitle, item.title)
        } else if (holder.itemViewType == TITLE_ITEM) {
            // When isSelect is false, setVisible makes the check icon invisible but keeps its
            // space in the row.
            holder.setText(R.id.tvName, item.uniName)
                .setImageResource(R.id.ivSelect, R.drawable.btn_pitchon)
                .setVisible(R.id.ivSelect,item.isSelect)
        }
    }
}
