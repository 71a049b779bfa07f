/*
 * Loads one page of labor visitor records, passing 0 as the first list argument, together with the
 * region list for the current project, and submits audit decisions for a single application. Both
 * loads run concurrently inside one request block. Visitors go to liveData and regions are posted
 * as a LoadEvent with code 7006, while audit results use code 1.
 */
package cn.dorbetec.zz.labor.ls.viewmodel

import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.labor.ls.api.LaborApi
import cn.dorbetec.zz.labor.ls.data.LaborVisitorData
import com.sytevio.utils.L
import com.sytevio.wq.SytevioApplication
import kotlinx.coroutines.async

class LaborVisitorViewModel : BaseListViewModel<LaborVisitorData>() {

    override fun getData() {
        this.request({
            // Both async blocks start before either is awaited, so the two network calls overlap;
            // if either throws, its await rethrows and the whole block fails.
            val laborListDeferred = async {
                val api = Net.create(LaborApi::class.java)
                api.getLaborVisitorList(0, pageLiveData.value)
            }

            val listRegionDeferred = async {
                val api = Net.create(LaborApi::class.java)
                // Regions are requested for the project id that SytevioApplication holds when
                // getData runs.
                api.listRegion(SytevioApplication.getgPjId())
            }
            // The visitor list is posted before the region event, so observers receive it first,
            // even if the region call finished earlier.
            liveData.postValue(laborListDeferred.await().list)
            postEvent(LoadEvent(7006, listRegionDeferred.await().list))
        }, showLoading = true)
    }

    /**
     * 审核
     */
    fun auditLaborVisitor(applyId: Int?,companyId: Int?,projectId: Int?,reviewResult: Int,accessType:Int ?=null,accessAreaId: String ?=null,expirationDate: String ?=null) {
        // A null applyId only shows a short toast and skips the request.
        if (applyId==null){
            L.toastShort( "数据出错")
            return
        }
        this.request({
            val api = Net.create(LaborApi::class.java)
            val response = api.auditLaborVisitor(arrayOf(applyId), companyId, projectId, reviewResult, accessType, accessAreaId, expirationDate)
            // Code 1 lets observers tell the audit result apart from the region event posted with
            // 7006.
            postEvent(LoadEvent(1, response.obj))
        }, showLoading = true)
    }
}
