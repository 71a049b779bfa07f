/*
 * Loads schedule data for the project id passed in the bundle and publishes it as events or
 * LiveData. Each read of explain, planData or reportList starts a new request, so these properties
 * act as triggers rather than cached values. The report request turns the nested schedule tree
 * into expandable nodes: the first unlockDolls builds the roots and the second recurses into their
 * children.
 */
package cn.dorbetec.zz.scheduleplan.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.scheduleplan.api.ScheduleApi
import cn.dorbetec.zz.scheduleplan.model.ScheduleReportData
import com.chad.library.adapter.base.entity.node.BaseNode
import com.sytevio.wq.data.ExpandItem
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.map

class ScheduleIndexViewModel : BaseViewModel() {

    /**
     * Holds the converted report tree; an absent schedule list posts an empty list here, while the
     * second block of reportList posts null.
     */
    val reportLiveData: MutableLiveData<List<ExpandItem<ScheduleReportData>>> =
        MutableLiveData<List<ExpandItem<ScheduleReportData>>>()

    // Reloads the report list on every assignment
    var taskType: Int by Delegates.observable(1) { _, _, _ ->
        reportList
    }

    /**
     * Read from the bundle once, on first access, and reused by every request; null when the
     * bundle or its "ID" entry is absent.
     */
    val pjId by lazy { bundle?.getString("ID") }

    val explain
        get() = requestWithFlow({
            Net.create(ScheduleApi::class.java)
                .getProjectExplain(pjId)
                .map { result ->
                    // Only an explanation with both text and attachments is emitted
                    result.obj
                        ?.takeIf { !it.content.isNullOrEmpty() && !it.fileDTOs.isNullOrEmpty() }
                }
        }, { entity ->
            if (entity != null) {
                // A missing or incomplete explanation posts no event at all.
                postEvent(LoadEvent(1011, entity))
            }
        }, showLoading = true)


    val planData
        get() = request({
            val api = Net.create(ScheduleApi::class.java)
            postEvent(LoadEvent(1001, api.getPlanData2(pjId).obj))
        }, showLoading = true)

    val reportList
        get() = request({
            val api = Net.create(ScheduleApi::class.java)
            val result = api.getReportMultiLevel(taskType, pjId).obj
            postEvent(LoadEvent(1002, result?.updateTime))
            val data = unlockDolls(result?.scheduleList)
            // Only the first root node starts expanded; an empty list leaves nothing expanded.
            data.firstOrNull()?.isExpanded = true
            reportLiveData.postValue(data)
        }, {
            reportLiveData.postValue(null)
        }, showLoading = true)

    // Builds the top-level nodes and their nested children
    private fun unlockDolls(scheduleList: List<ScheduleReportData>?): List<ExpandItem<ScheduleReportData>> {
        // Root nodes always get type 1 and default to level 1, even when they have no children.
        val result = ArrayList<ExpandItem<ScheduleReportData>>()

        scheduleList?.forEach { item ->
            val child = ExpandItem<ScheduleReportData>(
                1,
                item.taskLevel ?: 1,
                item
            )
            unlockDolls(item.children, child)
            result.add(child)
        }
        return result
    }

    // Attaches the given list as child nodes of parent, recursively; leaves get type 3
    private fun unlockDolls(
        scheduleList: List<ScheduleReportData>?,
        parent: ExpandItem<ScheduleReportData>
    ) {
        // With no children, setChildNode is never called, so the parent's child nodes stay unset.
        if (scheduleList.isNullOrEmpty()) {
            return
        }
        val list = ArrayList<BaseNode>()
        for (item in scheduleList) {
            // Example: an item with children A and B, where only B has children, yields type 3 for
            // A and type 1 for B, each at level 2 unless taskLevel is set.
            val node = ExpandItem<ScheduleReportData>(
                if (item.children.isNullOrEmpty()) 3 else 1,
                item.taskLevel ?: 2,
                item
            )
            list.add(node)
            unlockDolls(item.children, node)
        }
        parent.setChildNode(list)
    }


}
