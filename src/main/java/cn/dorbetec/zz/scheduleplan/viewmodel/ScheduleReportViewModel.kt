/*
 * Fetches the schedule tree that matches a task name and rebuilds it as nested ExpandItem nodes
 * for an expandable list. The two unlockDolls overloads recurse: the first wraps each root and the
 * second attaches each level's children through setChildNode. The first root is expanded before
 * the list is posted, and on failure the LiveData receives null.
 */
package cn.dorbetec.zz.scheduleplan.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.scheduleplan.api.ScheduleApi
import cn.dorbetec.zz.scheduleplan.model.ScheduleReportData

import com.chad.library.adapter.base.entity.node.BaseNode
import com.sytevio.wq.data.ExpandItem

class ScheduleReportViewModel : BaseViewModel() {
    val reportLiveData = MutableLiveData<List<ExpandItem<ScheduleReportData>>>()

    fun getReportList(taskName: String?) {
        request({
            val result = Net.create(ScheduleApi::class.java).findScheduleByTaskName(taskName)
            // A null `obj` gives null, but a non-null object of another type throws here.
            val reportMultiLevel = result.obj
            val reportData = unlockDolls(reportMultiLevel?.scheduleList)
            // Only the first root starts expanded, and an empty result is posted as an empty list.
            reportData.firstOrNull()?.isExpanded = true
            reportLiveData.postValue(reportData)
        }, {
            reportLiveData.postValue(null)
        }, showLoading = true)
    }

    private fun unlockDolls(scheduleList: List<ScheduleReportData>?): List<ExpandItem<ScheduleReportData>> {
        val list = arrayListOf<ExpandItem<ScheduleReportData>>()
        scheduleList?.let {
            for (item in it) {
                val level = item.taskLevel ?: 1
                // Every root gets item type 1 whether or not it has children, and its level
                // defaults to 1.
                val parent = ExpandItem(1, level, item)
                unlockDolls(item.children, parent)
                list.add(parent)
            }
        }
        return list
    }

    private fun unlockDolls(
        scheduleList: List<ScheduleReportData>?,
        parent: ExpandItem<ScheduleReportData>
    ) {
        scheduleList?.let {
            // With an empty child list this returns early, so setChildNode is never called on that
            // parent.
            if (it.isEmpty()) return
            val list = arrayListOf<BaseNode>()
            for (item in it) {
                val downData = item.children
                // A missing taskLevel defaults to 2 at every nested depth, not just the second
                // level.
                val level = item.taskLevel ?: 2
                // leaf nodes get item type 3, nodes with children item type 1
                val child = ExpandItem(if (downData.isNullOrEmpty()) 3 else 1, level, item)
                list.add(child)
                unlockDolls(item.children, child)
            }
            // Each child's whole subtree is built before this level's list is attached to the
            // parent.
            parent.setChildNode(list)
        }
    }
}
