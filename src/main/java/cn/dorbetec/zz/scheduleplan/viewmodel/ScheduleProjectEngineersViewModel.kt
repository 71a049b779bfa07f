/*
 * Loads the data for a schedule dashboard: a paged project list with drawables assigned to each
 * task node, company tag counts, and the top five delay and node-control rankings. Every call goes
 * through request and posts its result to a LiveData, a LoadEvent or both; on failure it posts
 * null to the same targets. Codes 1007, 1008 and 1009 identify the events. Assigning nodeLevel
 * immediately re-fetches the control ranking using the new value.
 */
package cn.dorbetec.zz.scheduleplan.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.scheduleplan.api.ScheduleApi
import cn.dorbetec.zz.scheduleplan.model.EngineerData
import cn.dorbetec.zz.scheduleplan.model.ScheduleRankDelayData
import cn.dorbetec.zz.scheduleplan.protocol.ScheduleProjectEngineersBusinessProtocol
import com.sytevio.wq.modules.work.R
import kotlin.properties.Delegates

class ScheduleProjectEngineersViewModel : BaseViewModel(), ScheduleProjectEngineersBusinessProtocol {

    /**
     * The callback runs on every assignment, even when the value is unchanged. The initial value 1
     * triggers no fetch.
     */
    var nodeLevel by Delegates.observable(1) { _, _, _ ->
        getCtrlList()
    }

    /**
     * The value is read from the bundle only on first access, so it stays null if the bundle is
     * missing at that moment.
     */
    val status by lazy {
        bundle?.getString("TYPE")
    }

    val listLiveData = MutableLiveData<List<EngineerData>>()

    val delayListLiveData = MutableLiveData<List<ScheduleRankDelayData>>()

    val ctrlListLiveData = MutableLiveData<List<ScheduleRankDelayData>>()

    val pageIndexLiveData = MutableLiveData<Int>()

    /**
     * 获取项目列表, 并按节点状态设置各节点的连线和圆环背景
     */
    override fun getEngineerList() {
        request(
            {
                val result = Net.create(ScheduleApi::class.java).
                    getProjectInfoList(status, pageIndexLiveData.value ?: 1, 15)
                result.list?.forEach { data ->
                    val taskNodeList = data.taskNodeDTOS
                    taskNodeList?.let {
                        for (index in taskNodeList.indices) {
                            // A node's left line takes the previous node's status, while the first
                            // node uses its own. For statuses [3, 1], node 1 gets a blue left
                            // line, a gray ring and a dashed right line.
                            val i = if (index == 0) 0 else index - 1
                            // A null status is treated as 1, which gets the non-blue drawables.
                            taskNodeList[index].leftLineBgRes = getLineBgRes(taskNodeList[i].status ?: 1)
                            taskNodeList[index].bgRes = getBgRes(taskNodeList[index].status ?: 1)
                            taskNodeList[index].rightLineBgRes = getLineBgRes(taskNodeList[index].status ?: 1)
                        }
                    }
                }
                listLiveData.postValue(result.list)
            },
            {
                listLiveData.postValue(null)
            },
            showLoading = false
        )
    }

    /**
     * Only status 3 maps to the solid blue drawable, and every other value gets the dashed one.
     */
    private fun getLineBgRes(i: Int): Int {
        return if (i == 3) {
            R.drawable.bg_blue_line
        } else {
            R.drawable.bg_dash_line
        }
    }

    private fun getBgRes(i: Int): Int {
        return if (i == 3) {
            R.drawable.bg_ring_blue
        } else {
            R.drawable.bg_ring_gray
        }
    }

    fun getCompanyStatisticsInfo(){
        request(
            {
                val data = Net.create(ScheduleApi::class.java).getCompanyTagCount().obj
                postEvent(LoadEvent(1007, data))
            },
            {
                postEvent(LoadEvent(1007, null))
            }
        )
    }

    /**
     * 进度滞后前5条数据
     */
    fun getDelayList() {
        request(
            {
                val list = Net.create(ScheduleApi::class.java).getScheduleRankDelay().list
                // take(5) returns the whole list when it has fewer than five items, and a null
                // list stays null.
                val take = list?.take(5)?.toMutableList()
                delayListLiveData.postValue(take)
                postEvent(LoadEvent(1008, take))
            },
            {
                delayListLiveData.postValue(null)
                postEvent(LoadEvent(1008, null))
            },
            showLoading = false
        )
    }

    /**
     * 获取节点管控排名 进度管控 前5条数据
     */
    fun getCtrlList() {
        request(
            {
                // The second argument is passed as the string "true", not as a Boolean.
                val list = Net.create(ScheduleApi::class.java)
                    .getScheduleRankNodeControl(nodeLevel, "true").list
                val take = list?.take(5)?.toMutableList()
                ctrlListLiveData.postValue(take)
                postEvent(LoadEvent(1009, take))
            },
            {
                ctrlListLiveData.postValue(null)
                postEvent(LoadEvent(1009, null))
            },
            showLoading = false
        )
    }
}
