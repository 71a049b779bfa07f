/*
 * Loads the supplier list for a list screen: in project mode it calls the project-scoped endpoint
 * with the worker's project id, otherwise the general endpoint, and posts the returned list to the
 * inherited live data.
 */
package cn.dorbetec.zz.deviceparameter.vm

import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.deviceparameter.api.DeviceApi
import cn.dorbetec.zz.deviceparameter.data.Suppliers
import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.http.Net

class SupplierViewModel: BaseListViewModel<Suppliers>() {
    override fun getData() {
        request(block = {
            val list = if (ContactApplicationLogic.isProjectMode()) {
                Net.create(DeviceApi::class.java).supplierlistPrj(ContactApplicationLogic.gWorkerPjId().toInt()).list
            } else {
                Net.create(DeviceApi::class.java).supplierlist().list
            }
            liveData.postValue(list)
        })
    }

}
