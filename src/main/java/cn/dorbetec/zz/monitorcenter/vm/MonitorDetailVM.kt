/*
 * Fetches one page of monitoring record details for a subsystem and posts it to liveData. The
 * subsystem comes lazily from the bundle, and the page number comes from pageIndexLiveData, with
 * 15 items per page. PROJECT and COMPANY both pass the company id, and PROJECT also passes the
 * worker's project id. Any other module uses the branch's subCoId instead.
 */
package cn.dorbetec.zz.monitorcenter.vm

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.monitorcenter.api.MonitorCenterApi
import cn.dorbetec.zz.monitorcenter.data.MonitorDetailItem

import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.enums.CurrentOrganizationModule

class MonitorDetailVM: BaseListViewModel<MonitorDetailItem>() {
    /**
     * Read from the bundle on first access. It is null if the bundle or key is absent, and null is
     * then sent to the API.
     */
    val subSystemType: String? by lazy {
        bundle?.getString("subSystemType")
    }

    /**
     * Starts at 1 and is read each time getData runs, so its value when getData is called picks
     * the page.
     */
    val pageIndexLiveData = MutableLiveData(1)
    override fun getData() {
        request(block = {
            val list = when(SytevioApplication.getInstance().currentModule){
                CurrentOrganizationModule.PROJECT -> {
                    Net.create(MonitorCenterApi::class.java).prjMonitorRecordDetailList(ContactApplicationLogic.getgMCoId().toInt(),ContactApplicationLogic.gWorkerPjId().toInt(),subSystemType, pageIndexLiveData.value, 15).list
                }
                CurrentOrganizationModule.COMPANY -> {
                    Net.create(MonitorCenterApi::class.java).monitorRecordDetailList(ContactApplicationLogic.getgMCoId().toInt(), subSystemType,pageIndexLiveData.value, 15).list
                }
                else/*BRANCH*/ -> {
                    Net.create(MonitorCenterApi::class.java).fenMonitorRecordDetailList(SytevioApplication.getInstance().currentOrganization.subCoId?.toInt(),subSystemType,pageIndexLiveData.value, 15).list
                }
            }
            liveData.postValue(list)
        })
    }
}
