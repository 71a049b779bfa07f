/*
 * Fetches alarm data for a screen: reading info or list launches a request, and setting daysType
 * or orderType re-reads the matching one. Distribution results go out as LoadEvent 3002, and list
 * results go to listLiveData.
 */
package cn.dorbetec.zz.deeppit.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.zz.deeppit.api.DeepPitApi
import cn.dorbetec.zz.deeppit.data.DeepPitCompanyAlarmData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent

import com.sytevio.utils.L

import kotlin.properties.Delegates

class DeepPitCompanyAlarmViewModel : BaseViewModel() {

    /**
     * The observer fires on every assignment, even of the same value, but not for the initial
     * values, so callers must read info and list once themselves.
     */
    var daysType: Int by Delegates.observable(7) { _, _, _ -> info }
    var orderType: Int by Delegates.observable(0) { _, _, _ -> list }
    val listLiveData = MutableLiveData<List<DeepPitCompanyAlarmData>>()

    // Reading this property triggers the alarm distribution request
    val info: Unit
        get() {
            request({
                val obj = Net.create(DeepPitApi::class.java).getCompanyAlarmDistribution(daysType).obj
                postEvent(LoadEvent(3002, obj))
            }, {
                L.toastShort(it.message)
            }, showLoading = false)
        }


    // Reading this property triggers the company alarm list request
    val list: Unit
        get() {
            request({
                val list = Net.create(DeepPitApi::class.java).getCompanySevenAlarm(orderType).list
                listLiveData.postValue(list)
            }, {
                // Failure posts null so observers can clear the list, while info only shows a
                // toast.
                listLiveData.postValue(null)
            }, showLoading = true)
        }
}
