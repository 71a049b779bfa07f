/*
 * Retrofit service for the measure panel's spread-task status request.
 */
package cn.dorbetec.zz.measure.api

import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.measure.model.MeasureSpreadTaskStatusData
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * 测量桌面数据接口
 */
interface MeasurePanelApi {

    /**
     * Suspends until the GET completes; the needDb:true header goes with each call.
     */
    @GET("measure/measure/task/findSpreadTaskStatus")
    @Headers("needDb:true")
    suspend fun getData(): Result<MeasureSpreadTaskStatusData>

}
