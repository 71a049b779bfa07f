/*
 * Loads one task's detail and its paged record list, and deletes records, using the task and
 * project ids read from the screen bundle. Detail and delete results go out as events with codes
 * 1003 and 1004. The list result goes through listLiveData, and the page it fetches is chosen by
 * pageIndexLiveData.
 */
package cn.dorbetec.zz.scheduleplan.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.scheduleplan.api.ScheduleApi
import cn.dorbetec.zz.scheduleplan.model.TaskDetailItemData

class ScheduleDetailsViewModel : BaseViewModel() {

    /**
     * Read from the bundle on first access. It is null when the bundle or the "ID" key is absent.
     */
    val taskId by lazy { bundle?.getString("ID") }

    val pjId by lazy { bundle?.getString("PROJECT_ID") }

    val listLiveData  =  MutableLiveData<List<TaskDetailItemData>>()

    val pageIndexLiveData = MutableLiveData<Int>()

    fun getDetailData(){
        request({
            val result = Net.create(ScheduleApi::class).getTaskDetail(taskId, pjId)
            postEvent(LoadEvent(1003, result.obj))
        }, showLoading = true)
    }

    /**
     * Asks for page pageIndexLiveData.value, which is 1 when never set, with 15 rows per page. The
     * second callback posts it.list. The third posts null, so observers must accept a null list.
     */
    fun getTaskList(){
        requestWithFlow({
            Net.create(ScheduleApi::class)
                    .getTaskList(taskId,
                            pjId,
                            pageIndexLiveData.value?:1,
                            15)
        }, {
            listLiveData.postValue(it.list)
        },
                {
                    listLiveData.postValue(null)
                }, showLoading = true)
    }

    fun deleteTaskRecord(recordId:String?){
        request({
            val result = Net.create(ScheduleApi::class).deleteTaskRecord(recordId)
            postEvent(LoadEvent(1004, result.obj))
        }, showLoading = true)
    }
}
