/*
 * Loads the monitoring model statuses for the current organization level and posts the list to
 * liveData. The endpoint is chosen by currentModule: PROJECT passes the worker's project id,
 * COMPANY passes no id, and every other module takes the branch path with the organization's
 * subCoId.
 */
package cn.dorbetec.zz.monitorcenter.vm

import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.monitorcenter.api.MonitorCenterApi
import cn.dorbetec.zz.monitorcenter.data.MonitorSetData

import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.enums.CurrentOrganizationModule

class MonitorCenterSetVM : BaseListViewModel<MonitorSetData>() {
    override fun getData() {
        request(block = {
            val list = when(SytevioApplication.getInstance().currentModule){
                CurrentOrganizationModule.PROJECT -> {
                    Net.create(MonitorCenterApi::class.java).prjModelStatus(ContactApplicationLogic.gWorkerPjId().toInt()).list
                }
                CurrentOrganizationModule.COMPANY -> {
                    Net.create(MonitorCenterApi::class.java).modelStatus().list
                }
                else /*BRANCH*/ -> {
                    // Any module other than PROJECT or COMPANY lands here, and a null subCoId is
                    // passed on as null.
                    Net.create(MonitorCenterApi::class.java).fenModelStatus(SytevioApplication.getInstance().currentOrganization.subCoId?.toInt()).list
                }
            }
            liveData.postValue(list)
        })
    }
}
