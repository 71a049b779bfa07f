/*
 * Fetches the inspection status and danger-level list for one month and posts it to listLiveData.
 * Screen arguments are read lazily from the bundle. Year and month come from the passed summary
 * data when it is present.
 */
package cn.dorbetec.inspect.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.inspect.api.InspectNewApi
import cn.dorbetec.inspect.data.InspectStatusDangerLevel
import cn.dorbetec.inspect.data.InspectSumCompanyData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.http.Net

import com.sytevio.utils.TimeUtils
import com.sytevio.wq.data.WPfCommon
import com.sytevio.wq.modules.work.data.ConstructionHks

class InspectStatusDangerLevelViewModel : BaseViewModel() {
    //检查情况，整改情况，级别情况
    val sumCompanyData: InspectSumCompanyData? by lazy {
        // This is null when there is no bundle or the serializable entry is absent.
        bundle?.getSerializable("InspectSumCompanyData")?.transform<InspectSumCompanyData>()
    }

    val isInProject: Boolean? by lazy {
        // This is null only without a bundle. A missing key gives false.
        bundle?.getBoolean("isInProject")
    }

    private val pjId: String? by lazy {
        bundle?.getString("pjid")
    }
    val proName: String? by lazy {
        bundle?.getString("proname")
    }

    val listLiveData by lazy {
        MutableLiveData<List<InspectStatusDangerLevel>?>()
    }

    private val itemType: Int? by lazy {
        // The setting is read once, on first use, so later changes to it are not seen by this
        // instance.
        WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Int::class.java, 1)
    }

    fun getData() {
        request({
            // Year and month each fall back to the current date when no summary data is passed or
            // a field is null. For example, a null month sends TimeUtils.getCurMonth().
            val data = Net.create(InspectNewApi::class.java)
                .getInspectStatusDangerLevel(
                    itemType,
                    sumCompanyData?.year?.toString()
                        ?: TimeUtils.getCurYear().toString(),
                    sumCompanyData?.month?.toString()
                        ?: TimeUtils.getCurMonth().toString(),
                    pjId, "2"
                )
            // Posts the returned list, which may be null. Unlike the chart requests, this one
            // shows a dialog.
            listLiveData.postValue(data.list)
        }, isShowDialog = true)
    }
}
