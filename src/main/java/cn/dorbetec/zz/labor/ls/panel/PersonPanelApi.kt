/*
 * Retrofit service whose suspend calls either post a RequestTrendData to get trend panel data or
 * fetch site company panel figures, each wrapped in Result.
 */
package cn.dorbetec.zz.labor.ls.panel

import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.labor.ls.data.RequestTrendData
import cn.dorbetec.zz.labor.ls.data.TrendPanelData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface PersonPanelApi {

    //获取面板数据
    @Headers("needDb:true")
    @POST("attendance/api/attendance/app/analyse/trend")
    suspend fun getTrendPanel(@Body params: RequestTrendData): Result<TrendPanelData>

    //施工部面板数据
    @Headers("needDb:true")
    @GET("person/4012")
    suspend fun getSiteAttendanceCompanyPanel(): Result<SiteAttendanceCompanyData>
}
