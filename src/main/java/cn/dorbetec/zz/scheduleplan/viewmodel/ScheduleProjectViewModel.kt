/*
 * Loads schedule data for the project whose id is read from the bundle's "ID" string and hands
 * results to observers, either as LoadEvent codes or through reportLiveData. getProjectProgress
 * fetches two progress lists and decorates each item with drawable resources for its ring and its
 * connecting lines, based on its own status and the status of the item before it. Status 3 selects
 * the blue drawables. Any other status, including a missing one (treated as 1), selects the dashed
 * or gray ones.
 */
package cn.dorbetec.zz.scheduleplan.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.scheduleplan.api.ScheduleApi
import cn.dorbetec.zz.scheduleplan.model.ScheduleReportData
import com.sytevio.wq.modules.work.R

class ScheduleProjectViewModel : BaseViewModel() {
    val reportLiveData = MutableLiveData<List<ScheduleReportData>>()
    /**
     * Lazy, so the bundle is read once, on first use. If the bundle or key is absent, null is
     * cached and passed as the project id to every API call.
     */
    private val projectId: String? by lazy {
        bundle?.getString("ID")
    }
    /**
     * Passed unchanged to getCompanyReportList, so these must be set before getReportList is
     * called.
     */
    var workType: Int? = null
    var nodeLevel: Int? = null

    /**
     * 进度分析列表
     */
    fun getPlanData() {
        request({
            val result = Net.create(ScheduleApi::class.java).getPlanData2(projectId)
            // Posts the raw response object under code 1013, and observers pick it out by that
            // code.
            postEvent(LoadEvent(1013, result.obj))
        }, showLoading = true)
    }

    /**
     * 报表预览列表
     */
    fun getReportList() {
        request({
            val result = Net.create(ScheduleApi::class.java)
                .getCompanyReportList(projectId, workType, nodeLevel)
            reportLiveData.postValue(result.list)
        })
    }

    /**
     * 项目进度
     */
    fun getProjectProgress() {
        request({
            // Both calls run one after the other inside the same request block, so if the first
            // throws, the second is never made.
            val sevenList = Net.create(ScheduleApi::class.java).getCompanyProjectProgressSix(projectId).list
            val allList = Net.create(ScheduleApi::class.java).getCompanyProjectProgress(projectId).list
            sevenList?.let {
                for (i in 0 until it.size) {
                    // The first item uses itself as its predecessor, so its left and top lines
                    // follow its own status. For example, with statuses [3, 1, 3], item 1 gets a
                    // blue left line, a gray ring and a dashed right line, and item 2 gets a
                    // dashed left line and a blue ring.
                    val lastItem = if (i == 0) {
                        0
                    } else {
                        i - 1
                    }
                    // A null status defaults to 1, so it renders like any status other than 3.
                    val lastStatus = it[lastItem].status ?: 1
                    val status = it[i].status ?: 1
                    it[i].leftLineBgRes = getLineBgRes(lastStatus)
                    it[i].bgRes = getBgRes(status)
                    it[i].rightLineBgRes = getLineBgRes(status)
                    it[i].topLineBgRes = getVerticalLineBgRes(lastStatus)
                    it[i].bottomLineBgRes = getVerticalLineBgRes(status)
                }
            }
            // The full list gets exactly the same predecessor-based decoration as the shorter list
            // above.
            allList?.let {
                for (i in 0 until it.size) {
                    val lastItem = if (i == 0) {
                        0
                    } else {
                        i - 1
                    }
                    val lastStatus = it[lastItem].status ?: 1
                    val status = it[i].status ?: 1
                    it[i].leftLineBgRes = getLineBgRes(lastStatus)
                    it[i].bgRes = getBgRes(status)
                    it[i].rightLineBgRes = getLineBgRes(status)
                    it[i].topLineBgRes = getVerticalLineBgRes(lastStatus)
                    it[i].bottomLineBgRes = getVerticalLineBgRes(status)
                }
            }
            // Both events are posted only after both lists are decorated, and a null list is
            // posted as null.
            postEvent(LoadEvent(1014, sevenList))
            postEvent(LoadEvent(1012, allList))
        })
    }

    private fun getLineBgRes(status: Int): Int {
        return if (status == 3) {
            R.drawable.bg_blue_line
        } else {
            R.drawable.bg_dash_line
        }
    }

    private fun getBgRes(status: Int): Int {
        return when (status) {
            3 -> {
                R.drawable.bg_ring_blue
            }
            else -> {
                R.drawable.bg_ring_gray
            }
        }
    }

    private fun getVerticalLineBgRes(status: Int): Int {
        return if (status == 3) {
            R.drawable.bg_blue_vertical_line
        } else {
            R.drawable.bg_dash_vertical_line
        }
    }
}
