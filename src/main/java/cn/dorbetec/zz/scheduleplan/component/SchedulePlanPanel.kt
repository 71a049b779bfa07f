/*
 * Loads schedule plan dashboard data into LiveData supplied by the caller, with each request
 * running as a coroutine in viewModelScope, so nothing starts when that scope is null. The company
 * request posts a cached copy, then fetches fresh data from ScheduleApi and posts again. The mock
 * flag only decides whether the cache step runs. The other requests pass their arguments on to
 * other functions inside the coroutine.
 */
package cn.dorbetec.zz.scheduleplan.component

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.cache.CacheManagerKt
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.kt.util.errorHandler
import cn.dorbetec.zz.kt.util.viewModelScope
import cn.dorbetec.zz.scheduleplan.api.ScheduleApi
import cn.dorbetec.zz.scheduleplan.model.CompanyPanelData
import cn.dorbetec.zz.scheduleplan.model.CompanyRankCtrlData
import cn.dorbetec.zz.scheduleplan.model.CompanyRankDelayData
import cn.dorbetec.zz.scheduleplan.model.PlanData
import com.google.gson.reflect.TypeToken
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.enums.CurrentOrganizationModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SchedulePlanPanel {

    fun requestCompany(data: MutableLiveData<CompanyPanelData>, mock: Boolean = true) {
        viewModelScope?.launch {
            val job = viewModelScope?.launch(errorHandler {

            }) {
                withContext(Dispatchers.IO) {
                    // Outside mock mode, post the cached data first, then the fresh network data
                    if (!mock) {
                        val result = async(Dispatchers.IO) {
                            val type = object : TypeToken<Result<CompanyPanelData>>() {}.type
                            // The current organisation id goes into at most one key. With module
                            // PROJECT and id 7, projectId is 7 and branchId is null. With any
                            // module other than PROJECT or BRANCH, both are null.
                            val projectId =
                                if (SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.PROJECT) SytevioApplication.getInstance().currentOrgId else null
                            val branchId =
                                if (SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.BRANCH) SytevioApplication.getInstance().currentOrgId else null
                            CacheManagerKt.syncCacheKt(
                                "schedulePlan",
                                "company/getProjectDistribution",
                                projectId,
                                branchId,
                                type,
                                CompanyPanelData::class.java
                            )
                        }
                        // Both values go through postValue. If the network result is posted before
                        // the main thread dispatches this one, observers may only ever see the
                        // network data.
                        data.postValue(result.await().obj)
                    }
                    // This runs whether or not mock is set, and it posts last, so its value
                    // replaces the cached one.
                    val result = async(Dispatchers.IO) {
                        Net.create(ScheduleApi::class.java).getCompanyPanelData()
                    }
                    data.postValue(result.await().obj)
                }
            }
            // The outer coroutine suspends here until the inner job finishes.
            job?.join()
        }
    }

    fun requestCompanyRankDelayData(data: MutableLiveData<CompanyRankDelayData>, mock: Boolean = true) {
        viewModelScope?.launch {
            loadCompanyRankDelay(mock, data)
        }
    }

    fun requestCompanyRankCtrlData(
        nodeLevel: Int?,
        data: MutableLiveData<CompanyRankCtrlData>,
        mock: Boolean = true
    ) {
        viewModelScope?.launch {
            // The arguments are in a different order from this method's parameters, so the call
            // resolves to another overload and does not recurse.
            requestCompanyRankCtrlData(nodeLevel, mock, data)
        }
    }

    fun requestProject(data: MutableLiveData<PlanData>, mock: Boolean = true) {
        viewModelScope?.launch {
            // As above, the swapped argument order selects a different requestProject, not this
            // method.
            requestProject(mock, data)
        }
    }
}
