/*
 * Fetches inspection rows grouped by status and danger level for one project and month, and
 * publishes them through listLiveData. The summary data, project id, name and flag are read from
 * the bundle lazily, on first access. The item type comes from a stored setting. getData sends the
 * request with a loading indicator, and observers of listLiveData receive the result.
 */
package com.sytevio.wq.modules.work.inspect.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.http.Net

import com.sytevio.utils.TimeUtils
import com.sytevio.wq.data.WPfCommon
import com.sytevio.wq.modules.work.data.ConstructionHks
import com.sytevio.wq.modules.work.inspect.api.InspectNewApi
import com.sytevio.wq.modules.work.inspect.data.InspectStatusDangerLevel
import cn.dorbetec.inspect.data.InspectSumCompanyData
class InspectStatusDangerLevelViewModel : BaseViewModel() {
    val sumCompanyData: InspectSumCompanyData? by lazy { bundle?.getSerializable("InspectSumCompanyData")?.transform() }
    val isInProject: Boolean? by lazy { bundle?.getBoolean("isInProject") }
    private val pjId: String? by lazy { bundle?.getString("pjid") }
    val proName: String? by lazy { bundle?.getString("proname") }
    val listLiveData: MutableLiveData<List<InspectStatusDangerLevel>?> by lazy { MutableLiveData() }
    private val itemType: Int? by lazy {
        WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Int::class.java, 1)
    }

    fun getData() {
        request({
            // Year and month fall back to the current date separately. A summary that has a year
            // but no month is paired with the current month.
            val result = Net.create(InspectNewApi::class.java).getInspectStatusDangerLevel(
                itemType,
                (sumCompanyData?.year ?: TimeUtils.getCurYear()).toString(),
                (sumCompanyData?.month ?: TimeUtils.getCurMonth()).toString(),
                pjId,
                "2"
            )
            // postValue delivers the list on the main thread whichever thread this block runs on.
            // A null list is posted unchanged, so observers must handle null.
            listLiveData.postValue(result.list)
        }, showLoading = true)
    }

}
