/*
 * Tree-list adapter that registers two ScheduleIndexPrivder providers, built with 1 and 3, and
 * takes each row's type from the itemType of its node.
 */
package cn.dorbetec.zz.scheduleplan.adapter

import cn.dorbetec.zz.scheduleplan.adapter.privder.ScheduleIndexPrivder
import cn.dorbetec.zz.scheduleplan.model.ScheduleReportData

import com.chad.library.adapter.base.entity.node.BaseNode
import com.sytevio.wq.base.XBaseNodeAdapter
import com.sytevio.wq.data.ExpandItem

class ScheduleIndexAdapter :
    XBaseNodeAdapter() {
    init {
        addNodeProvider(ScheduleIndexPrivder(1))
        addNodeProvider(ScheduleIndexPrivder(3))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Every node must be an ExpandItem, or this cast throws.
        return (data[position] as ExpandItem<ScheduleReportData>).itemType
    }
}
