/*
 * Fetches one page of lagging ranking data into listLiveData; each read of data starts a new
 * request.
 */
package cn.dorbetec.zz.scheduleplan.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.scheduleplan.api.ScheduleApi
import cn.dorbetec.zz.scheduleplan.model.CompanyRankingData

class ScheduleLaggingRankingViewModel : BaseViewModel() {

    val pageIndexLiveData = MutableLiveData<Int>()
    val listLiveData = MutableLiveData<List<CompanyRankingData>>()

    val data
        get() = request({
            val api = Net.create(ScheduleApi::class.java)
            // The page comes from pageIndexLiveData and defaults to 1 when unset; nothing here
            // changes it.
            listLiveData.postValue(
                api.getLaggingRankingData(pageIndexLiveData.value ?: 1).list
            )
        }, {
            // Posts null, unlike the success path, which posts the fetched list.
            listLiveData.postValue(null)
        }, isShowDialog = true)

}
