/*
 * Loads the personnel list into the list LiveData, using the project-scoped endpoint when the app
 * is in project mode. It then posts event 5002 with the list size so listeners can react to the
 * count.
 */
package cn.dorbetec.zz.deviceparameter.vm

import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.deviceparameter.api.DeviceApi
import cn.dorbetec.zz.deviceparameter.data.Members
import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent

class MemberViewModel : BaseListViewModel<Members>() {
    override fun getData() {
        request({
            val result = if (ContactApplicationLogic.isProjectMode()) {
                val pjId = ContactApplicationLogic.gWorkerPjId()
                Net.create(DeviceApi::class.java).personnellistPrj(pjId.toInt())
            } else {
                Net.create(DeviceApi::class.java).personnellist()
            }
            liveData.postValue(result.list)
            // The size is null rather than zero when the response carries no list.
            postEvent(LoadEvent(5002, result.list?.size))
        })
    }
}
