/*
 * Builds the monitor-situation list from monitor items passed in the bundle, with no network call,
 * and posts it for the current tab. Setting tabIndex rebuilds the list by reading the list
 * property.
 */
package cn.dorbetec.zz.deeppit.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemData
import cn.dorbetec.zz.deeppit.data.DeepPitProjectIndexData
import cn.dorbetec.zz.deeppit.data.UiMonitorData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.extension.transform
import com.sytevio.utils.L
import kotlin.properties.Delegates

/**
 * 深基坑监测情况viewModel
 */
class DeepPitMonitorSituationViewModel : BaseViewModel() {

    /**
     * Lazy, so it is decoded from the bundle once; it is null if the bundle or DATA is missing.
     */
    private val bundleList: List<DeepPitMonitorItemData>? by lazy {
        bundle?.getSerializable("DATA")?.transform<DeepPitProjectIndexData>()?.monitorContentlist
    }

    var tabIndex by Delegates.observable(0) { _, _, _ -> list }

    val listLiveData = MutableLiveData<List<UiMonitorData>>()

    /**
     * Each read rebuilds the list: tab 0 wraps items as type 0 with a header first, tab 1 wraps
     * them as type 1 without one, and other tabs post nothing.
     */
    val list: Unit
        get() = request({
            when (tabIndex) {

                0 -> {
                    val list = bundleList?.map { UiMonitorData(0, it) }
                        ?.toMutableList()
                    // header item in front of the items
                    list?.add(0, UiMonitorData(0))
                    listLiveData.postValue(list)
                }
                1 -> {
                    val list = bundleList?.map { UiMonitorData(1, it) }
                        ?.toMutableList()
                    listLiveData.postValue(list)
                    listLiveData.postValue(list)
                }
            }
        }, {
            L.toastShort(it.message)
        }, showLoading = false)
}
