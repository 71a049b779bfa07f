/*
 * Loads one page of labor visitor records, passing 1 as the first list argument, and submits audit
 * decisions for a single application. Each network call runs inside the base class's request
 * helper with showLoading set. The list goes to liveData, and an audit result is posted as a
 * LoadEvent with code 1.
 */
package cn.dorbetec.zz.labor.ls.viewmodel

import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.labor.ls.api.LaborApi
import cn.dorbetec.zz.labor.ls.data.LaborVisitorData
import com.sytevio.utils.L

class LaborVisitorReviewedViewModel : BaseListViewModel<LaborVisitorData>() {

    override fun getData() {
        this.request({
            val api = Net.create(LaborApi::class.java)
            // The page number is pageLiveData's current value at call time, and the returned
            // page's list is posted to liveData as is.
            val laborVisitorList = api.getLaborVisitorList(1, pageLiveData.value)
            liveData.postValue(laborVisitorList.list)
        }, showLoading = true)
    }

    /**
     * 审核
     */
    fun auditLaborVisitor(applyId: Int?,companyId: Int?,projectId: Int?,reviewResult: Int,accessType:Int ?=null,accessAreaId: String ?=null,expirationDat: String ?=null) {
        // A null applyId shows a short toast and returns without any request; otherwise the single
        // id is wrapped in a one-element array for the API.
        if (applyId==null){
            L.toastShort( "数据出错")
            return
        }
        this.request({
            val api = Net.create(LaborApi::class.java)
            val response = api.auditLaborVisitor(arrayOf(applyId), companyId, projectId, reviewResult, accessType, accessAreaId, expirationDat)
            postEvent(LoadEvent(1, response.obj))
        }, showLoading = true)
    }

}
