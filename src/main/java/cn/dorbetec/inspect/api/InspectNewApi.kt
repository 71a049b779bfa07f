/*
 * Declares Retrofit suspend GET calls that fetch hidden-danger and rectification statistics for
 * inspections. Each call must run inside a coroutine and sends its arguments as URL query
 * parameters. The response body is parsed into a Result wrapping the matching data class.
 */
package cn.dorbetec.inspect.api

import cn.dorbetec.inspect.data.HiddenDangerLevel
import cn.dorbetec.inspect.data.HiddenDangerProportion
import cn.dorbetec.inspect.data.InspectStatusDangerLevel
import cn.dorbetec.inspect.data.ProjectDangerAnalysisData
import cn.dorbetec.inspect.data.ProjectRectification
import cn.dorbetec.zz.kt.http.model.Result
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * In the two calls with nullable parameters, Retrofit leaves out any query parameter whose value
 * is null, so callers can skip filters such as itemType, pjId, year or month.
 */
interface InspectNewApi {

    /**隐患类型统计*/
    @GET("inspect/inspect/hiddenDanger")
    suspend fun getHiddenDangerProportion(@Query("itemType") itemType: Int): Result<HiddenDangerProportion>

    /**隐患等级统计*/
    @GET("inspect/inspect/hiddenDangerLevel")
    suspend fun getHiddenDangerLevel(@Query("itemType") itemType: Int): Result<HiddenDangerLevel>

    /**企业隐患分析*/
    @GET("inspect/inspect/companyHiddenDangerAnalysis")
    suspend fun getProjectDangerAnalysis(
        @Query("itemType") itemType: Int?,
        @Query("analysisType") analysisType: Int?,
        @Query("isZJXJCompany") isZJXJCompany: Int?,
        @Query("pjId") pjId: String?,
    ): Result<ProjectDangerAnalysisData>

    /**整改完成率*/
    @GET("inspect/inspect/rectificationRate")
    suspend fun getProjectRectification(@Query("itemType") itemType: Int): Result<ProjectRectification>

    /**隐患整改状态统计*/
    @GET("inspect/3715")
    suspend fun getInspectStatusDangerLevel(
        @Query("itemType") itemType: Int?,
        @Query("year") year: String?,
        @Query("month") month: String?,
        @Query("pjId") pjId: String?,
        @Query("type") type: String?,
    ): Result<InspectStatusDangerLevel>

}
