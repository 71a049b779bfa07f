/*
 * Declares the Retrofit endpoints for the danger-project module: plan create, edit, detail and
 * delete; implementation records, timelines and added plans; and statistics pages. Retrofit builds
 * the implementation from these annotations and resolves each relative path against the base URL
 * the client was built with. Every method is suspend, so it must be called from a coroutine, and
 * each one wraps its payload in Result. @Body parameters go through whatever converter the
 * Retrofit instance uses. Retrofit drops a @Query parameter whose value is null, so passing a null
 * pjId, planId or size omits that key rather than sending an empty value.
 */
package cn.dorbetec.zz.dangerproject.api

import cn.dorbetec.zz.dangerproject.bean.DangerPjDetailData
import cn.dorbetec.zz.dangerproject.bean.DangerPjRecordData
import cn.dorbetec.zz.dangerproject.bean.DangerPjRecordParams
import cn.dorbetec.zz.dangerproject.bean.DangerPjStatisticsData
import cn.dorbetec.zz.dangerproject.bean.DangerProjectAddPlanParams
import cn.dorbetec.zz.dangerproject.bean.DangerProjectApplyStatusCountData
import cn.dorbetec.zz.dangerproject.bean.DangerProjectData
import cn.dorbetec.zz.dangerproject.bean.DangerProjectDateRecordData
import cn.dorbetec.zz.dangerproject.bean.DangerProjectLevelData
import cn.dorbetec.zz.dangerproject.bean.DangerProjectParams
import cn.dorbetec.zz.dangerproject.bean.DangerProjectPlanTypeData
import cn.dorbetec.zz.dangerproject.bean.DangerProjectStatusCountData
import cn.dorbetec.zz.dangerproject.bean.EngineeringDistributionData
import cn.dorbetec.zz.dangerproject.bean.ImplTrendData
import cn.dorbetec.zz.dangerproject.bean.ProgrammeNameData
import cn.dorbetec.zz.dangerproject.bean.StatisticsImplInfoData
import cn.dorbetec.zz.dangerproject.bean.projectStatisticsData
import cn.dorbetec.zz.kt.http.model.Result

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Plan endpoints take pjId together with planId, and implementation endpoints take pjId together
 * with implementationId or planId. Add and edit post the same DangerProjectParams body, but delete
 * is a GET with query parameters. The two paged calls, getDangerProjectData and getProjectList,
 * take a non-null current page, so that key is always sent.
 */
interface DangerProjectApiService {

    /**
     * 危大工程项目添加
     */
    @POST("danger2/dangerPlan/add")
    suspend fun addDangerProject(@Body postData: DangerProjectParams): Result<String>

    /**
     * 危大工程项目详情
     */
    @GET("danger2/dangerPlan/getInfo")
    suspend fun getDangerProjectDetail(@Query("pjId") pjId: String?, @Query("planId") planId: String?): Result<DangerPjDetailData>

    /**
     * 危大工程项目编辑
     */
    @POST("danger2/dangerPlan/edit")
    suspend fun editDangerProject(@Body postData: DangerProjectParams): Result<String>

    /**
     * 危大工程项目获取状态总数
     */
    @GET("danger2/dangerPlan/getStatusCount")
    suspend fun getStatusCount(@Query("pjId") pjId: String?): Result<DangerProjectStatusCountData>

    /**
     * 危大工程项目删除
     */
    @GET("danger2/dangerPlan/del")
    suspend fun deleteDangerProject(@Query("pjId") pjId: String?, @Query("planId") planId: String?): Result<String>

    /**
     * 危大工程项目获取方案类型
     */
    @GET("danger2/dangerPlan/getPlanType")
    suspend fun getPlanType(@Query("pjId") pjId: String?): Result<DangerProjectPlanTypeData>

    /**
     * 危大工程项目获取作业列表
     */
    @GET("danger2/dangerPlan/getPlanNameList")
    suspend fun getProgrammeNameList(@Query("pjId") pjId: String?): Result<ProgrammeNameData>

    /**
     * 危大工程项目获取项目名列表
     */
    @GET("danger2/dangerPlan/getProjectNameList")
    suspend fun getProjectNameList(@Query("pjId") pjId: String?): Result<String>

    /**
     * 危大工程实施项目信息
     */
    @GET("danger2/implementation/getInfo")
    suspend fun getApplyDetail(@Query("pjId") pjId: String?, @Query("implementationId") implementationId: String?): Result<DangerProjectDateRecordData>

    /**
     * 危大工程实施项目-添加计划
     */
    @POST("danger2/implementation/addPlan")
    suspend fun addPlan(@Body postData: DangerProjectAddPlanParams): Result<String>

    /**
     * 危大工程实施项目-总状态项目
     */
    @GET("danger2/implementation/getStatusCount")
    suspend fun getDangerProjectTotalData(@Query("pjId") pjId: String?): Result<DangerProjectApplyStatusCountData>

    /**
     * 危大工程实施项目分页列表
     */
    @GET("danger2/implementation/getImplPage")
    suspend fun getDangerProjectData(@Query("pjId") pjId: String?, @Query("current") current: Int): Result<DangerProjectData>

    /**
     * 危大工程实施项目-时间轴
     */
    @GET("danger2/implementation/getTimeAxis")
    suspend fun getDangerProjectDateRecordData(@Query("pjId") pjId: String?, @Query("planId") planId: String?): Result<DangerProjectDateRecordData>
    //begin 统计页面
    @GET("danger2/projectModel/getList")
    suspend fun getProjectModel(@Query("pjId") pjId: String?): Result<DangerProjectLevelData>

    /**
     * This is the only method with no parameters at all, so its request carries no query string
     * and sends no pjId.
     */
    @GET("danger2/getProjectStatistics")
    suspend fun getProjectStatistics(): Result<projectStatisticsData>

    /**
     * Returns the same DangerProjectLevelData type as getProjectModel, so one bean parses both
     * responses. The code value is sent as the "code" query key, and a null code leaves the key
     * out.
     */
    @GET("danger2/dangerPlan/getLevelNode")
    suspend fun getLevelNode(@Query("pjId") pjId: String?,@Query("code") code: String?): Result<DangerProjectLevelData>
    /**
     * 工程分布
     */
    @GET("danger2/pStatistics/getEngineeringDistribution")
    suspend fun getEngineeringDistribution(@Query("pjId") pjId: String?,@Query("size") size: Int?): Result<EngineeringDistributionData>

    /**
     * 实施趋势
     */
    @GET("danger2/pStatistics/getImplTrend")
    suspend fun getImplTrend(@Query("pjId") pjId: String?,@Query("startDate") startDate: String?,@Query("endDate") endDate: String?): Result<ImplTrendData>

    /**
     * 统计页面-流转信息
     */
    @GET("danger2/pStatistics/getStatisticsImplInfo")
    suspend fun getStatisticsImplInfo(@Query("pjId") pjId: String?,@Query("size") size: Int?): Result<StatisticsImplInfoData>

    /**
     * 统计页面-危大工程项目列表
     */
    @GET("danger2/cStatistics/getProjectList")
    suspend fun getProjectList(
        @Query("current") current: Int,
        @Query("implstatus") implstatus: Int?): Result<DangerPjStatisticsData>



    //end 统计页面

    /**
     * 危大工程实施记录列表
     */
    @POST("danger2/implementation/getInfoPage")
    suspend fun getRecordList(@Body postData: DangerPjRecordParams): Result<DangerPjRecordData>

}
