/*
 * Tree-list adapter that registers two ScheduleReportPrivder providers, built with 1 and 3 and
 * both given the same click listener; each row's type comes from its node's itemType.
 */
package cn.dorbetec.zz.scheduleplan.adapter

import cn.dorbetec.zz.scheduleplan.adapter.privder.ScheduleReportPrivder
import cn.dorbetec.zz.scheduleplan.model.ScheduleReportData

import com.chad.library.adapter.base.entity.node.BaseNode
import com.sytevio.wq.base.OnNodeItemClickListener
import com.sytevio.wq.base.XBaseNodeAdapter
import com.sytevio.wq.data.ExpandItem

class ScheduleReportAdapter(onNodeItemClickListener: OnNodeItemClickListener) : XBaseNodeAdapter() {

    init {
        addNodeProvider(ScheduleReportPrivder(1,onNodeItemClickListener))
        addNodeProvider(ScheduleReportPrivder(3,onNodeItemClickListener))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // A node that is not an ExpandItem makes this cast throw.
        return (data[position] as ExpandItem<ScheduleReportData>).itemType
    }

}
