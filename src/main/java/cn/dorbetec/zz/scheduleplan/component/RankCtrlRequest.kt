/*
 * Fetches company rank-node control rows into a LiveData and keeps at most five rows per list. At
 * node level 1 outside mock mode, the cached copy is posted first and the network result then
 * replaces it. Other levels use the network only. The caller suspends until the launched job ends.
 */
package cn.dorbetec.zz.scheduleplan.component

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.cache.CacheManagerKt
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.kt.util.errorHandler
import cn.dorbetec.zz.kt.util.viewModelScope
import cn.dorbetec.zz.scheduleplan.api.ScheduleApi
import cn.dorbetec.zz.scheduleplan.model.CompanyRankCtrlData
import cn.dorbetec.zz.scheduleplan.model.ScheduleRankDelayData
import com.google.gson.reflect.TypeToken
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.enums.CurrentOrganizationModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun requestCompanyRankCtrlData(
    nodeLevel: Int?,
    mock: Boolean,
    data: MutableLiveData<CompanyRankCtrlData>
) {
    viewModelScope?.launch(errorHandler { }) {
        withContext(Dispatchers.IO) {
            // Any level other than 1, null included, sends "true"; level 1 sends "false".
            val skipDb = if (nodeLevel != 1) "true" else "false"
            // Cached data is posted first, then replaced by the network result
            if (nodeLevel == 1 && !mock) {
                // Awaited at once, so the cache read ends before the network call starts.
                val db = async(Dispatchers.IO) {
                    CacheManagerKt.syncCacheKt(
                        "schedulePlan",
                        "company/getScheduleRankNodeControl",
                        if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT) SytevioApplication.getInstance().getCurrentOrgId() else null,
                        if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.BRANCH) SytevioApplication.getInstance().getCurrentOrgId() else null,
                        object : TypeToken<Result<ScheduleRankDelayData>>() {}.type,
                        ScheduleRankDelayData::class.java
                    ).list?.take(5)?.toMutableList()
                }.await()
                data.postValue(CompanyRankCtrlData(db))
            }
            // If this request throws, the second post never happens and any cached value stays.
            val net = async(Dispatchers.IO) {
                Net.create(ScheduleApi::class.java).getScheduleRankNodeControl(
                    nodeLevel,
                    skipDb
                ).list?.take(5)?.toMutableList()
            }.await()
            // postValue is needed because this runs on an IO thread; if both posts land before the
            // main thread runs, observers see only this one.
            data.postValue(CompanyRankCtrlData(net))
        }
    }?.join()
}
