/*
 * Loads one page of node-control ranking data and posts the list to listLiveData, or null when the
 * request fails.
 */
package cn.dorbetec.zz.scheduleplan.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.scheduleplan.api.ScheduleApi
import cn.dorbetec.zz.scheduleplan.model.CompanyRankingData

class ScheduleNodeControlRateViewModel : BaseViewModel() {
    val pageIndexLiveData = MutableLiveData<Int>()

    val listLiveData = MutableLiveData<List<CompanyRankingData>>()

    /**
     * 分页获取节点管控排名数据
     */
    fun getData() {
        request(
            {
                val type = bundle?.getInt("TYPE")
                val result = Net.create(ScheduleApi::class.java)
                    .getRankNodeControlData(pageIndexLiveData.value ?: 1, type)
                listLiveData.postValue(result.list)
            },
            {
                listLiveData.postValue(null)
            },
            showLoading = true
        )
    }
}
