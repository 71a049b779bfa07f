/*
 * Shows the deep pit project home page as a node list. Each node's item type chooses a provider:
 * type 1 for the header row and type 3 for the content row.
 */
package cn.dorbetec.zz.deeppit.adapter

import cn.dorbetec.zz.deeppit.adapter.provider.DeepPitProjectIndexProvider
import cn.dorbetec.zz.kt.extension.transform
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sytevio.wq.base.XBaseNodeAdapter
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.modules.work.R

/**
 * target 深坑项目首页的adapter
 */
class DeepPitProjectIndexAdapter(private val onChildItemClickListener: OnItemClickListener?) :
    XBaseNodeAdapter() {

    init {
        addNodeProvider(DeepPitProjectIndexProvider(1, null))
        // Only the type 3 provider receives the child click listener, and it passes that listener
        // on to its nested list.
        addNodeProvider(DeepPitProjectIndexProvider(3, onChildItemClickListener))
        addChildClickViewIds(R.id.tvDetail, R.id.tvMonitorSituation, R.id.tvAlarmTip)

    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val item = data[position].transform<ExpandItem<*>?>()
        // If transform yields null, the type falls back to 1, which is the header provider.
        return item?.itemType ?: 1
    }


}
