/*
 * Queries one monitor item's measuring points page by page, and its lamp dashboard, publishing
 * results via LiveData and LoadEvents. Monitor id and device type come lazily from the bundle;
 * pointType and orderType reload the list when set.
 */
package cn.dorbetec.zz.deeppit.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.deeppit.api.DeepPitApi
import cn.dorbetec.zz.deeppit.data.DeepPitLampData
import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemPointData
import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemPointObjectData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import com.sytevio.utils.L
import kotlin.properties.Delegates

/**
 * 深基坑监测项测点viewModel
 */

class DeepPitMonitorItemPointsViewModel : BaseViewModel() {

    /**
     * Cached on first read, so the bundle must be set by then; a value of 2 selects the HD
     * endpoint in list.
     */
    val deviceType by lazy { bundle?.getInt("TYPE") }

    private val monitorId by lazy { bundle?.getInt("ID") }

    /**
     * Runs after every assignment, even of an equal value, reloading the list without a name
     * filter.
     */
    var pointType by Delegates.observable(0) { _, _, _ -> list(null) }

    var orderType by Delegates.observable(5) { _, _, _ -> list(null) }

    val listLiveData = MutableLiveData<List<DeepPitMonitorItemPointData>>()

    val pageIndexLiveData = MutableLiveData<Int>(1)

    /**
     * Each read sends a new request; the result arrives as LoadEvent 3004, possibly null.
     */
    val info: Unit
        get() = request({
            val res = Net.create(DeepPitApi::class.java).getProjectDashBoard(monitorId)
            postEvent(LoadEvent(3004, res.obj as DeepPitLampData?))
        }, {
            L.toastShort(it.message)
        }, showLoading = false)

    fun list(pointName: String?) {
        request({
            var res: DeepPitMonitorItemPointObjectData? = null
            if (deviceType == 2) {
                val response = Net.create(DeepPitApi::class.java).filterPointAndHDPointList(
                    monitorId, pointType, orderType, pointName, pageIndexLiveData.value, 15
                )
                res = response.obj as DeepPitMonitorItemPointObjectData?
            } else {
                val response = Net.create(DeepPitApi::class.java).filterPointAndPointList(
                    monitorId, pointType, orderType, pointName, pageIndexLiveData.value, 15
                )
                res = response.obj as DeepPitMonitorItemPointObjectData?
            }
            // The total goes out as event 3005 before the page itself.
            postEvent(LoadEvent(3005, res?.total))
            listLiveData.postValue(res?.list?.toMutableList())
        }, {
            // On failure the list is cleared by posting null.
            listLiveData.postValue(null)
        }, showLoading = false)
    }
}
