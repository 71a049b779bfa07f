/*
 * Fills a PlanData LiveData cache-first. Outside mock mode it reads the cached schedule-plan
 * response for the current project or branch and posts it, then fetches getPlanData and posts that
 * over it. Both steps run on Dispatchers.IO, strictly one after the other.
 */
package cn.dorbetec.zz.scheduleplan.component

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.cache.CacheManagerKt
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.scheduleplan.api.ScheduleApi
import cn.dorbetec.zz.scheduleplan.model.PlanData
import com.google.gson.reflect.TypeToken
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.enums.CurrentOrganizationModule
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * 截止计划数据加载
 *
 * - 非 mock 时先读取本地缓存（key=schedulePlan）并刷新界面。
 * - 再在 Dispatchers.IO 上请求网络数据，拿到结果后覆盖 LiveData。
 */
internal suspend fun CoroutineScope.loadProjectPlan(
    mock: Boolean,
    data: MutableLiveData<PlanData>
) {
    var planData: PlanData? = null

    if (!mock) {
        // 从缓存读取
        val localPlanData = async(Dispatchers.IO) {
            // Only one of projectId and branchId gets the current org id, depending on the current
            // module; any other module leaves both null.
            val projectId: String? = if (SytevioApplication.getInstance()
                    .getCurrentModule() == CurrentOrganizationModule.PROJECT
            ) SytevioApplication.getInstance().getCurrentOrgId() else null
            val branchId: String? = if (SytevioApplication.getInstance()
                    .getCurrentModule() == CurrentOrganizationModule.BRANCH
            ) SytevioApplication.getInstance().getCurrentOrgId() else null
            // The anonymous TypeToken subclass keeps the generic Result<PlanData> type, which
            // erasure would drop from a plain class literal.
            val type: Type = object : TypeToken<Result<PlanData>>() {}.type
            CacheManagerKt.syncCacheKt(
                "schedulePlan",
                "deadline/getSchedulePlanDeadline",
                projectId,
                branchId,
                type,
                PlanData::class.java
            )
        }.await()

        planData = localPlanData.obj
        data.postValue(planData)
    }

    // 再走网络请求
    val netPlanData: Deferred<Result<PlanData>> = async(Dispatchers.IO) {
        Net.create(ScheduleApi::class.java).getPlanData()
    }

    // The network value always replaces the cached one, even when obj is null; if the request
    // throws, await rethrows and the cached post stays.
    planData = netPlanData.await().obj
    data.postValue(planData)
    return
}
