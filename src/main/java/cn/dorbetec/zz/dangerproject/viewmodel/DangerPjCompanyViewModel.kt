/*
 * Fetches a page of company projects and the company's project hidden-danger statistics from
 * DangerProjectApiService inside BaseViewModel's request block. Each result is posted to its own
 * LiveData. The list call reads its page number from pageIndexLiveData, so callers set that value
 * before calling loadProjectList.
 */
package cn.dorbetec.zz.dangerproject.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.zz.dangerproject.api.DangerProjectApiService
import cn.dorbetec.zz.dangerproject.bean.DangerPjStatisticsData
import cn.dorbetec.zz.dangerproject.bean.projectStatisticsData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net

class DangerPjCompanyViewModel: BaseViewModel() {

    val projectStatisticsDataLiveData = MutableLiveData<projectStatisticsData>()
    val liveData = MutableLiveData<List<DangerPjStatisticsData>>()

    val pageIndexLiveData = MutableLiveData<Int>()

    fun loadProjectList(implstatus: Int?) {
        request({
            val service = Net.create(DangerProjectApiService::class.java)
            // With no page set yet, the first page is requested, so pageIndex is 1. implstatus is
            // passed on unchanged, including null.
            val pageIndex = pageIndexLiveData.value ?: 1
            val data = service.getProjectList(pageIndex, implstatus).list
            liveData.postValue(data)
        })
    }

    /**
     * 公司项目隐患统计信息
     */

    fun loadProjectStatistics() {
        request({
            val service = Net.create(DangerProjectApiService::class.java)
            val result = service.getProjectStatistics().obj
            projectStatisticsDataLiveData.postValue(result)
        })
    }
}
