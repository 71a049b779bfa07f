/*
 * Loads inspection dashboard data for the current organization and posts it into LiveData supplied
 * by the caller. Each request method launches on viewModelScope and moves to the IO dispatcher.
 * When mock is false, it first posts a cached result chosen by endpoint and current org id, then
 * posts the result of an InspectPanelApi call keyed by the type argument.
 */
package cn.dorbetec.inspect.panel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.inspect.api.InspectPanelApi
import cn.dorbetec.inspect.data.InspectIndexData
import cn.dorbetec.inspect.data.InspectPanelCompanyLineData
import cn.dorbetec.zz.kt.cache.CacheManagerKt
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.kt.util.errorHandler
import cn.dorbetec.zz.kt.util.viewModelScope
import com.google.gson.reflect.TypeToken
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.enums.CurrentOrganizationModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InspectPanel{
    /**
     * mock defaults to true, so by default only the network value is posted. If viewModelScope is
     * null, the call does nothing.
     */
    fun requestCompany(type: Int, liveData: MutableLiveData<InspectPanelCompanyLineData>, mock: Boolean = true){
        viewModelScope?.launch {
            // An exception from the cache read or the network call ends this job, so a failed
            // cache read also skips the network request.
            viewModelScope?.launch(errorHandler {  }){
                withContext(Dispatchers.IO) {
                    // Unless mocking, post the cached data first, then the network result
                    if (!mock) {
                        val async = async(Dispatchers.IO) {
                            // At most one id is set: in PROJECT the current org id goes to
                            // projectOrgId, in BRANCH to companyOrgId, and in any other module
                            // both stay null.
                            val projectOrgId =
                                if (SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.PROJECT) {
                                    SytevioApplication.getInstance().currentOrgId
                                } else {
                                    null
                                }
                            val companyOrgId =
                                if (SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.BRANCH) {
                                    SytevioApplication.getInstance().currentOrgId
                                } else {
                                    null
                                }
                            // This local type shadows the Int parameter inside the cache block and
                            // carries the full generic Result type for deserializing the cached
                            // entry.
                            val type = object : TypeToken<Result<InspectPanelCompanyLineData>>() {}.type
                            CacheManagerKt.syncCacheKt(
                                "inspect",
                                "inspect/findInspectBoard",
                                projectOrgId,
                                companyOrgId,
                                type,
                                InspectPanelCompanyLineData::class.java
                            )
                        }
                        val await = async.await()
                        val obj = await.obj
                        println("InspectPanel:$obj")
                        // postValue is used because this runs off the main thread; if both posts
                        // land before the main thread dispatches, observers may see only the
                        // network value.
                        liveData.postValue(obj)
                    }
                    // The await above ensures this starts only after the cached value was posted.
                    liveData.postValue(async(Dispatchers.IO) {
                        Net.create(InspectPanelApi::class.java).getInspectCompanyPanel(type)
                    }.await().obj)
                }
            }?.let {
                // join keeps the outer coroutine alive until the inner job and both posts have
                // finished.
                it.join()
            }
        }
    }
    /**
     * Same flow as requestCompany, but uses cache key inspect/index and InspectIndexData.
     */
    fun requestProject(type: Int, liveData: MutableLiveData<InspectIndexData>, mock: Boolean = true){
        viewModelScope?.launch {
            viewModelScope?.launch(errorHandler {  }){
                withContext(Dispatchers.IO) {
                    // Unless mocking, post the cached data first, then the network result
                    if (!mock) {
                        val async = async(Dispatchers.IO) {
                            val projectOrgId =
                                if (SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.PROJECT) {
                                    SytevioApplication.getInstance().currentOrgId
                                } else {
                                    null
                                }
                            val companyOrgId =
                                if (SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.BRANCH) {
                                    SytevioApplication.getInstance().currentOrgId
                                } else {
                                    null
                                }
                            val type = object : TypeToken<Result<InspectIndexData>>() {}.type
                            CacheManagerKt.syncCacheKt(
                                "inspect",
                                "inspect/index",
                                projectOrgId,
                                companyOrgId,
                                type,
                                InspectIndexData::class.java
                            )
                        }
                        liveData.postValue(async.await().obj)
                    }
                    liveData.postValue(async(Dispatchers.IO) {
                        // Here type is again the method's Int argument.
                        Net.create(InspectPanelApi::class.java).getInspectProjectPanel(type)
                    }.await().obj)
                }
            }?.let {
                it.join()
            }
        }
    }
}
