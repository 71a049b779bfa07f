/*
 * A node adapter for the date record tree in which three DangerPjDateRecordPrivder instances, for
 * item types 1, 3 and 5, share one click listener. Each node's type is read from the itemType of
 * its ExpandItem.
 */
package cn.dorbetec.zz.dangerproject.adapter

import cn.dorbetec.zz.dangerproject.adapter.privder.DangerPjDateRecordPrivder
import cn.dorbetec.zz.dangerproject.bean.DangerProjectDateRecordData
import com.chad.library.adapter.base.entity.node.BaseNode
import com.sytevio.wq.base.OnNodeItemClickListener
import com.sytevio.wq.base.XBaseNodeAdapter
import com.sytevio.wq.data.ExpandItem

class DangerPjDateRecordAdapter(onNodeItemClickListener: OnNodeItemClickListener) : XBaseNodeAdapter() {
    init {
        addNodeProvider(DangerPjDateRecordPrivder(1, onNodeItemClickListener))
        addNodeProvider(DangerPjDateRecordPrivder(3, onNodeItemClickListener))
        addNodeProvider(DangerPjDateRecordPrivder(5, onNodeItemClickListener))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int{
        // Every node is cast to ExpandItem; the generic type is unchecked, so only itemType is
        // relied on here.
        return (data[position] as ExpandItem<DangerProjectDateRecordData>).itemType
    }
}
