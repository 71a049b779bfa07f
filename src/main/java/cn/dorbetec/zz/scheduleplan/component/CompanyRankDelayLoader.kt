/*
 * Loads the company delay ranking into a LiveData in two passes. Outside mock mode it first posts
 * loadCompanyRankFromDb's result, then posts the network ranking cut to five entries, which
 * replaces it. The entry point launches this in viewModelScope on IO and joins it, so callers wait
 * for both passes.
 */
package cn.dorbetec.zz.scheduleplan.component

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.util.errorHandler
import cn.dorbetec.zz.kt.util.viewModelScope
import cn.dorbetec.zz.scheduleplan.api.ScheduleApi
import cn.dorbetec.zz.scheduleplan.model.CompanyRankDelayData
import cn.dorbetec.zz.scheduleplan.model.ScheduleRankDelayData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 公司排行榜延期数据加载
 *
 * 职责：
 * - 非 mock 时先从本地加载公司排行榜，让界面可以立即渲染。
 * - 再在 IO 线程请求网络数据，取前 5 条后更新 LiveData。
 */
internal suspend fun loadCompanyRankDelay(
    mock: Boolean,
    data: MutableLiveData<CompanyRankDelayData>
) {
    // viewModelScope 为空时不加载
    viewModelScope?.launch(errorHandler(ProjectErrorHandler)) {
        // 整个排行榜加载操作切到 IO 线程
        withContext(Dispatchers.IO) {
            // If viewModelScope is null, the safe calls skip both launch and join, so nothing
            // loads and the function returns at once.
            loadCompanyRank(mock, data)
        }
    }?.join()
}

private suspend fun CoroutineScope.loadCompanyRank(
    mock: Boolean,
    data: MutableLiveData<CompanyRankDelayData>
) {
    val dbCompanyRank: List<ScheduleRankDelayData>?
    if (!mock) {
        // 先从本地读取
        dbCompanyRank = async(Dispatchers.IO) {
            loadCompanyRankFromDb()
        }.await()
        data.postValue(CompanyRankDelayData(dbCompanyRank))
    }

    // 再走网络请求，成功后覆盖 LiveData，实现“先缓存后刷新”
    val companyRankDelayData = async(Dispatchers.IO) {
        val api = Net.create(ScheduleApi::class.java)
        val scheduleRankDelay = api.getScheduleRankDelay()
        scheduleRankDelay.list?.take(5)?.toMutableList()
    }.await()

    // take(5) keeps at most five items, and a null network list still posts, replacing the local
    // ranking with a wrapper of null.
    data.postValue(CompanyRankDelayData(companyRankDelayData))
}
