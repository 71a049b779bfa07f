/*
 * Declares two Retrofit suspend GET calls that load the inspection dashboard, one returning
 * company line data and one project index data, each wrapped in Result and filtered by the
 * itemType query.
 */
package com.sytevio.wq.modules.work.inspect.api

import cn.dorbetec.zz.kt.http.model.Result

import cn.dorbetec.inspect.data.InspectIndexData
import com.sytevio.wq.modules.work.inspect.data.InspectPanelCompanyLineData

import retrofit2.http.GET
import retrofit2.http.Query

interface InspectPanelApi {

    /**
     * 企业主面板
     * @param itemType -1.全部 1.检查 2.教育
     */
    @GET("inspect/inspect/findInspectBoard")
    suspend fun getInspectCompanyPanel(@Query("itemType") itemType: Int): Result<InspectPanelCompanyLineData>

    /**
     * 项目主面板
     * @param itemType -1.全部 1.检查 2.教育
     */
    @GET("inspect/inspect/index")
    suspend fun getInspectProjectPanel(@Query("itemType") itemType: Int): Result<InspectIndexData>
}
