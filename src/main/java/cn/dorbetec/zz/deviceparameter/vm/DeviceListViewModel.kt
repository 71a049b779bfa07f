/*
 * Loads the machines of one project and machine type into the list LiveData; both values are read
 * lazily from the bundle.
 */
package cn.dorbetec.zz.deviceparameter.vm

import cn.dorbetec.zz.deviceparameter.api.DeviceApi
import cn.dorbetec.zz.deviceparameter.data.DeviceLists
import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent

class DeviceListViewModel : BaseListViewModel<DeviceLists>() {
    val machineType by lazy {
        bundle?.getInt("type")
    }
    val pjId by lazy {
        bundle?.getInt("pjId")
    }

    override fun getData() {
        request({
            val result =
                Net.create(DeviceApi::class.java).machinelist(pjId, machineType)
            liveData.postValue(result.list)
            // Event 5000 carries the list size, which is null when the response has no list.
            postEvent(LoadEvent(5000, result.list?.size))
        })
    }
}
