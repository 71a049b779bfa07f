/*
 * Fills a LiveData with task center data, first from a stored copy and then from the network.
 * request starts a coroutine in the view model scope and runs a nested coroutine, given
 * errorHandler, on the IO dispatcher. If mock is false, it reads a Result<TaskCenterData> through
 * CacheManagerKt keyed by the current project or branch and posts its obj. It then calls
 * TaskCenterApi.getData and posts that obj.
 */
package com.sytevio.wq.modules.work.taskcenter

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.cache.CacheManagerKt
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.kt.util.errorHandler
import cn.dorbetec.zz.kt.util.getViewModelScope
import com.google.gson.reflect.TypeToken
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.enums.CurrentOrganizationModule
import com.sytevio.wq.modules.work.data.TaskCenterData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskCenterPlanPanel {

    /**
     * With the default mock = true the stored read is skipped, so observers get only the network
     * result.
     */
    fun request(data: MutableLiveData<TaskCenterData>, mock: Boolean = true) {
        getViewModelScope()?.launch {
            getViewModelScope()?.launch(errorHandler {}) {
                withContext(Dispatchers.IO) {
                    if (!mock) {
                        val dbDeferred = async(Dispatchers.IO){
                            // For a PROJECT module only proId holds the org id, for BRANCH only
                            // branchId, and for any other module both are null.
                            val proId =
                                if (SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.PROJECT) SytevioApplication.getInstance().getCurrentOrgId() else null
                            val branchId =
                                if (SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.BRANCH) SytevioApplication.getInstance().getCurrentOrgId() else null
                            val type = object : TypeToken<Result<TaskCenterData>>() {}.type
                            CacheManagerKt.syncCacheKt("taskCenter","myTaskCount", proId, branchId,type, TaskCenterData::class.java)
                        }
                        // This is awaited before the network call starts, so the stored value is
                        // always posted first; postValue is used because this runs off the main
                        // thread.
                        data.postValue(dbDeferred.await().obj)
                    }
                    val netDeferred = async(Dispatchers.IO) {
                        Net.create((TaskCenterApi::class.java)).getData()
                    }
                    // Posted last, so this value replaces the stored one in data.
                    data.postValue(netDeferred.await().obj)
                }
            }?.join()
        }
    }

}
