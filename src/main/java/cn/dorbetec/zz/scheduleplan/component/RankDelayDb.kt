/*
 * Reads the cached company rank-delay list for the current organization and keeps at most the
 * first five entries, or returns null when the cache gives no list.
 */
package cn.dorbetec.zz.scheduleplan.component

import cn.dorbetec.zz.kt.cache.CacheManagerKt
import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.scheduleplan.model.ScheduleRankDelayData
import com.google.gson.reflect.TypeToken
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.enums.CurrentOrganizationModule

/** 缓存读取 */
internal fun loadCompanyRankFromDb(): MutableList<ScheduleRankDelayData>? {
    // The current org id goes in the project slot only in PROJECT module and in the branch slot
    // only in BRANCH module; otherwise both are null.
    return CacheManagerKt.syncCacheKt(
        "schedulePlan",
        "company/getScheduleRankDelay",
        if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT) SytevioApplication.getInstance().getCurrentOrgId() else null,
        if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.BRANCH) SytevioApplication.getInstance().getCurrentOrgId() else null,
        object : TypeToken<Result<ScheduleRankDelayData>>() {}.type,
        ScheduleRankDelayData::class.java
    ).list?.take(5)?.toMutableList()
}
