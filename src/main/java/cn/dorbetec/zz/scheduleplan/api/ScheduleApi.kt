/*
 * Declares the Retrofit HTTP endpoints of the schedule-plan module: company-level progress lists
 * and nodes, multi-level task views, start and end audits, report records and their review,
 * rankings, deadline plans, counts and project lists. Most calls are suspend functions that return
 * the response body parsed into Result<T>. getTaskList and getProjectExplain instead return
 * Flow<Result<T>>, so the Retrofit instance that builds this interface needs a call adapter that
 * can produce Flow. Retrofit leaves a query argument out of the URL when its value is null. Some
 * server paths are declared twice, with different headers, arguments or return models, so the same
 * path is read as different data shapes.
 */
package cn.dorbetec.zz.scheduleplan.api

import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.scheduleplan.model.CompanyPanelData
import cn.dorbetec.zz.scheduleplan.model.CompanyRankingData
import cn.dorbetec.zz.scheduleplan.model.CompanyTagData
import cn.dorbetec.zz.scheduleplan.model.EngineerData
import cn.dorbetec.zz.scheduleplan.model.PlanData
import cn.dorbetec.zz.scheduleplan.model.PlanData2
import cn.dorbetec.zz.scheduleplan.model.ProjectExplain
import cn.dorbetec.zz.scheduleplan.model.ReviewDetailsData
import cn.dorbetec.zz.scheduleplan.model.ScheduleNodeData
import cn.dorbetec.zz.scheduleplan.model.ScheduleRankDelayData
import cn.dorbetec.zz.scheduleplan.model.ScheduleReportData
import cn.dorbetec.zz.scheduleplan.model.ScheduleReportMultiLevel
import cn.dorbetec.zz.scheduleplan.model.TaskDetailHeadData
import cn.dorbetec.zz.scheduleplan.model.TaskDetailItemData
import cn.dorbetec.zz.scheduleplan.model.TaskEndAuditParams
import cn.dorbetec.zz.scheduleplan.model.TaskNodeDTOS
import cn.dorbetec.zz.scheduleplan.model.TaskRecordParams
import cn.dorbetec.zz.scheduleplan.model.TaskStartAuditParams
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each method maps to one request on a Retrofit-generated implementation, and the needDb:true
 * annotation adds that fixed header to every call of the annotated method. getScheduleRankDelay
 * and getLaggingRankingData share a path, as do getScheduleRankNodeControl and
 * getRankNodeControlData. In each pair the first method sends the header and parses
 * ScheduleRankDelayData, while the second sends a page number and parses CompanyRankingData.
 */
interface ScheduleApi {
    /**
     * 获取公司级别进度管理列表
     * */
    @GET("schedulePlan/task/findScheduleTaskList")
     suspend fun getCompanyReportList(
        @Query("pjId") pjId: String?,
        @Query("workType") workType: Int?,
        @Query("nodeLevel") nodeLevel: Int?
    ): Result<ScheduleReportData>


    /**
     * Searches by task name and returns the same ScheduleReportMultiLevel model as
     * getReportMultiLevel. A null name sends the request with no taskName parameter.
     */
    @GET("schedulePlan/task/findScheduleByTaskName")
    suspend fun findScheduleByTaskName(
        @Query("taskName") taskName: String?,
    ): Result<ScheduleReportMultiLevel>

    /**
     * 获取公司级别下的节点（六大节点）
     * */
    @GET("schedulePlan/task/findProjectConfigNodeList")
    suspend fun getCompanyProjectProgressSix(
        @Query("pjId") pjId: String?
    ): Result<TaskNodeDTOS>

    /**
     * 获取公司级别下的全部节点
     * */
    @GET("schedulePlan/task/projectConfigAllNodeList")
    suspend fun getCompanyProjectProgress(
        @Query("pjId") pjId: String?
    ): Result<TaskNodeDTOS>


    /**
     * 获取进度管理 多级 任务列表
     * */
    @GET("schedulePlan/task/findScheduleTaskView")
    suspend fun getReportMultiLevel(
        @Query("taskType") taskId: Int?,
        @Query("pjId") pjId: String?,
    ): Result<ScheduleReportMultiLevel>

    /**
     * 开始前 审批提交
     * */
    @POST("schedulePlan/schedulePlan/taskStartAudit")
    suspend fun taskStartAudit(
        @Body postData: TaskStartAuditParams
    ): Result<String>

    /**
     * 结束后 审批提交
     * */
    @POST("schedulePlan/schedulePlan/taskEndAudit")
    suspend fun taskEndAudit(
        @Body postData: TaskEndAuditParams
    ): Result<String>

    /**
     * 获取任务上报记录列表
     * */
    @GET("schedulePlan/schedulePlan/getTaskRecordDetail")
    fun getTaskList(
        @Query("taskId") taskId: String?,
        @Query("pjId") pjId: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): Flow<Result<TaskDetailItemData>>

    /**
     * 任务审批
     * */
    @GET("schedulePlan/task/taskAudit")
    suspend fun repeatReview(
        @Query("recordId") recordId: String?,
        @Query("pjId") pjId: String?,
        @Query("auditResult") auditResult: Int?,
        @Query("auditOpinion") auditOpinion: String?,
    ): Result<Any>

    /**
     * 延期数据接口
     * */
    @GET("schedulePlan/company/getScheduleRankDelay")
    @Headers("needDb:true")
    suspend fun getScheduleRankDelay(): Result<ScheduleRankDelayData>

    /**
     * 节点控制数据接口
     * */
    @GET("schedulePlan/company/getScheduleRankNodeControl")
    @Headers("needDb:true")
    suspend fun getScheduleRankNodeControl(
        @Query("nodeLevel") nodeLevel: Int?,
        @Query("skipDb") skipDb: String?,
    ): Result<ScheduleRankDelayData>

    /**
     * 获取施工计划截止 天 数据
     * */
    @GET("schedulePlan/deadline/getSchedulePlanDeadline")
    @Headers("needDb:true")
    suspend fun getPlanData(@Query("pjId")pjId:String?=null): Result<PlanData>

    /**
     * Uses the same deadline path as getPlanData but sends no needDb header and parses the body
     * into PlanData2. pjId defaults to null, so a plain getPlanData2() call requests
     * schedulePlan/deadline/getSchedulePlanDeadline with an empty query.
     */
    @GET("schedulePlan/deadline/getSchedulePlanDeadline")
    suspend fun getPlanData2(@Query("pjId")pjId:String?=null): Result<PlanData2>

    /**
     * 获取公司项目分布元数据
     * */
    @GET("schedulePlan/company/getProjectDistribution")
    @Headers("needDb:true")
    suspend fun getCompanyPanelData(): Result<CompanyPanelData>

    /**
     * 滞后占比排行(工程师)页数取数据
     * */
    @GET("schedulePlan/company/getScheduleRankDelay")
    suspend fun getLaggingRankingData(
        @Query("page") page: Int,
    ): Result<CompanyRankingData>

    /**
     * 节点控制占比排行(工程师)页数取数据
     * */
    @GET("schedulePlan/company/getScheduleRankNodeControl")
    suspend fun getRankNodeControlData(
        @Query("page") page: Int,
        @Query("nodeLevel") nodeLevel: Int?,
    ): Result<CompanyRankingData>

    /**
     * 删除上报
     * */
    @GET("schedulePlan/schedulePlan/deleteTaskRecord")
    suspend fun deleteTaskRecord(
        @Query("recordId") recordId: String?,
    ): Result<String>

    /**
     * 保存修改上报数据
     * */
    @POST("schedulePlan/schedulePlan/saveTaskRecord")
    suspend fun saveTaskRecord(
        @Body postData: TaskRecordParams,
    ): Result<String>

    /**
     * 获取数量数据
     * */
    @GET("schedulePlan/company/getCount")
    suspend fun getCompanyTagCount(): Result<CompanyTagData>

    /**
     * 单独获取节点数据
     * */
    @GET("schedulePlan/company/getTaskStatistics")
    suspend fun getScheduleNodeData(
        @Query("oneTask") oneTask: Int,
        @Query("twoTask") twoTask: Int,
    ): Result<ScheduleNodeData>

    /**
     * 审核详情
     * */
    @GET("schedulePlan/task/findTaskAuditDetail")
    suspend fun getReviewDetailsData(
        @Query("taskId") taskId: String?,
        @Query("recordId") recordId: String?,
        @Query("pjId") pjId: String?,
        @Query("type") type: Int,
    ): Result<ReviewDetailsData>

    /**
     * 获取项目概况
     * @param pjId 项目 ID
     * */
    @GET("schedulePlan/explain/getNewExplain")
    fun getProjectExplain(
        @Query("pjId") pjId: String?,
    ): Flow<Result<ProjectExplain>>

    /**
     * Fetches the head data of one task, while getTaskList pages through report records under the
     * same taskId and pjId keys. Both ids are nullable, and a null id is dropped from the query
     * rather than sent as text.
     */
    @GET("schedulePlan/schedulePlan/getTaskDetail")
    suspend fun getTaskDetail(
        @Query("taskId") taskId: String?,
        @Query("pjId") pjId: String?
    ): Result<TaskDetailHeadData>

    /**
     * 获取各个状态的项目列表
     * */
    @GET("schedulePlan/company/getProjectInfoList")
    suspend fun getProjectInfoList(
        @Query("status") status: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Result<EngineerData>
}
