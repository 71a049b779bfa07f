/*
 * Tree adapter with a single provider registered for view type 1. getItemType casts each node to
 * ExpandItem, so every node must be one whose itemType is 1.
 */
package cn.dorbetec.zz.labor.ls.adapter

import cn.dorbetec.zz.labor.ls.adapter.provider.LaborFilterTreeProvider
import cn.dorbetec.zz.labor.ls.data.LaborFilterTreeData
import com.chad.library.adapter.base.entity.node.BaseNode
import com.sytevio.wq.base.XBaseNodeAdapter
import com.sytevio.wq.data.ExpandItem

class LaborFilterTreeAdapter : XBaseNodeAdapter() {

    init {
        addNodeProvider(LaborFilterTreeProvider(1))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return (data[position] as ExpandItem<LaborFilterTreeData>).itemType
    }

}
