/*
 * Loads the monitored content of the subsystem named in the bundle and posts the list to liveData.
 * The endpoint follows currentModule: PROJECT adds the worker's project id, COMPANY sends only the
 * subsystem, and any other module adds the branch's subCoId.
 */
package cn.dorbetec.zz.monitorcenter.vm

import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.monitorcenter.api.MonitorCenterApi
import cn.dorbetec.zz.monitorcenter.data.TowerMonitorData

import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.enums.CurrentOrganizationModule

class TowerMonitorVM : BaseListViewModel<TowerMonitorData>() {
    /**
     * Resolved once, on first use. It is null when the bundle or its "subSystemType" key is
     * missing, and null is passed to every endpoint as is.
     */
    val subSystemType: String? by lazy {
        bundle?.getString("subSystemType")
    }

    override fun getData() {
        request(block = {
            val list = when(SytevioApplication.getInstance().currentModule){
                CurrentOrganizationModule.PROJECT -> {
                    Net.create(MonitorCenterApi::class.java).prjModelMonitorContent(ContactApplicationLogic.gWorkerPjId().toInt(),subSystemType).list
                }
                CurrentOrganizationModule.COMPANY -> {
                    Net.create(MonitorCenterApi::class.java).modelMonitorContent(subSystemType).list
                }
                else/*BRANCH*/ -> {
                    Net.create(MonitorCenterApi::class.java).fenModelMonitorContent(SytevioApplication.getInstance().currentOrganization.subCoId?.toInt(),subSystemType).list
                }
            }
            liveData.postValue(list)
        })
    }
}
