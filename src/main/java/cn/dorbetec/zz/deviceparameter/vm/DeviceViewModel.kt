/*
 * Loads the device parameter overview into the list LiveData, limited to the worker's project in
 * project mode and covering everything otherwise.
 */
package cn.dorbetec.zz.deviceparameter.vm

import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.deviceparameter.api.DeviceApi
import cn.dorbetec.zz.deviceparameter.data.DeviceParameter
import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.http.Net

class DeviceViewModel : BaseListViewModel<DeviceParameter>() {
    override fun getData() {
        request({
            // Both branches give a result of the same shape, so only its list is posted below,
            // whichever endpoint answered.
            val result = if (ContactApplicationLogic.isProjectMode()) {
                val pjId = ContactApplicationLogic.gWorkerPjId()
                Net.create(DeviceApi::class.java).overviewPrj(pjId.toInt())
            } else {
                Net.create(DeviceApi::class.java).overview()
            }
            liveData.postValue(result.list)
        })
    }
}
