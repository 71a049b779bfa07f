/*
 * Declares two Retrofit suspend GET calls that load the inspection board for an itemType, as
 * project and company panel data wrapped in Result.
 */
package cn.dorbetec.inspect.api

import cn.dorbetec.inspect.data.InspectIndexData
import cn.dorbetec.inspect.data.InspectPanelCompanyLineData
import cn.dorbetec.zz.kt.http.model.Result
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface InspectPanelApi {

    /**
     * Adds the fixed header needDb: true to this request, as the company panel call does too.
     */
    @Headers("needDb:true")
    @GET("inspect/inspect/index")
    suspend fun getInspectProjectPanel(
        @Query("itemType") itemType: Int
    ): Result<InspectIndexData>

    @Headers("needDb:true")
    @GET("inspect/inspect/findInspectBoard")
    suspend fun getInspectCompanyPanel(
        @Query("itemType") itemType: Int
    ): Result<InspectPanelCompanyLineData>
}
