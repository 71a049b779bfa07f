/*
 * Loads the measure panel's spread-task status into a LiveData, optionally posting a cached copy
 * before the server response. A coroutine on viewModelScope switches to the IO dispatcher and
 * posts each result with postValue, which may be called off the main thread.
 */
package cn.dorbetec.zz.measure.panel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.cache.CacheManagerKt
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.kt.util.errorHandler
import cn.dorbetec.zz.kt.util.viewModelScope
import cn.dorbetec.zz.measure.api.MeasurePanelApi
import cn.dorbetec.zz.measure.model.MeasureSpreadTaskStatusData
import com.google.gson.reflect.TypeToken
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.enums.CurrentOrganizationModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 测量桌面数据请求
 */
class MeasurePanel {

    /**
     * With the default mock=true only the server result is posted; passing false adds the cache
     * step first.
     */
    fun request(data: MutableLiveData<MeasureSpreadTaskStatusData>, mock: Boolean = true) {
        // Nothing runs if viewModelScope is null; the outer coroutine waits for the inner one via
        // join.
        viewModelScope?.launch {
            viewModelScope?.launch(errorHandler {

            }) {
                withContext(Dispatchers.IO) {
                    // mock 为 false 时先发布本地缓存数据，再发布服务器数据
                    if (!mock) {
                        // Awaited at once, so the cache read finishes before the server request
                        // starts. The org id fills the project slot when the module is PROJECT,
                        // the branch slot when it is BRANCH, and otherwise both are null.
                        val localData = async(Dispatchers.IO) {
                            CacheManagerKt.syncCacheKt(
                                "measure", "measure/task/findSpreadTaskStatus",
                                if (SytevioApplication.getInstance()
                                        .getCurrentModule() === CurrentOrganizationModule.PROJECT
                                ) SytevioApplication.getInstance().getCurrentOrgId() else null,
                                if (SytevioApplication.getInstance()
                                        .getCurrentModule() === CurrentOrganizationModule.BRANCH
                                ) SytevioApplication.getInstance().getCurrentOrgId() else null,
                                object : TypeToken<Result<MeasureSpreadTaskStatusData>>() {}.type,
                                MeasureSpreadTaskStatusData::class.java
                            )
                        }.await()
                        data.postValue(localData.obj)
                    }
                    val serverData = async(Dispatchers.IO) {
                        Net.create(MeasurePanelApi::class.java).getData()
                    }.await()
                    // If both posts land before the main thread runs, postValue delivers only the
                    // latest, so observers may see just the server value.
                    data.postValue(serverData.obj)

                }
            }?.join()
        }
    }

}
