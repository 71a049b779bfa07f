/*
 * Declares the Retrofit suspend endpoints for the monitor center: module status, monitored-content
 * lists, rule details, push settings and record history. Most operations come in three scopes: an
 * unprefixed company call, a "fen" call keyed by currentDeptId, and a "prj" call keyed by pjId or
 * by companyId plus projectId. Every call returns the shared Result wrapper and every parameter is
 * nullable; Retrofit leaves a null @Query out of the URL rather than sending it empty. Updates
 * also go out as GET requests, with all values in the query string.
 */
package cn.dorbetec.zz.monitorcenter.api

import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.monitorcenter.data.MonitorDetailItem
import cn.dorbetec.zz.monitorcenter.data.MonitorSetData
import cn.dorbetec.zz.monitorcenter.data.NoticeData
import cn.dorbetec.zz.monitorcenter.data.RuleData
import cn.dorbetec.zz.monitorcenter.data.TowerMonitorData
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations, and each path is resolved against the
 * base URL of the Retrofit instance that creates it.
 */
interface MonitorCenterApi {

    /**
     * 模块状态
     */
    @POST("iotMonitorCenter/monitorCenter/company/modelStatus")
    suspend fun modelStatus(
    ): Result<MonitorSetData>
    /**
     * Department scope of modelStatus; the company call is a parameterless POST, but this one is a
     * GET filtered by currentDeptId.
     */
    @GET("iotMonitorCenter/monitorCenter/department/modelStatus")
    suspend fun fenModelStatus(
        @Query("currentDeptId") currentDeptId: Int?,
    ): Result<MonitorSetData>
    /**
     * Project reads identify the project by pjId, while the project write calls further down send
     * companyId and projectId instead.
     */
    @GET("iotMonitorCenter/monitorCenter/project/modelStatus")
    suspend fun prjModelStatus(
        @Query("pjId") pjId: Int?,
    ): Result<MonitorSetData>


    /**
     * 监测项列表
     */
    @GET("iotMonitorCenter/monitorCenter/company/modelMonitorContent")
    suspend fun modelMonitorContent(
        @Query("subSystemType") subSystemType: String?,
    ): Result<TowerMonitorData>

    /**
     * Returns the same type as modelMonitorContent, scoped by currentDeptId as well as
     * subSystemType.
     */
    @GET("iotMonitorCenter/monitorCenter/department/modelMonitorContent")
    suspend fun fenModelMonitorContent(
        @Query("currentDeptId") currentDeptId: Int?,
        @Query("subSystemType") subSystemType: String?,
    ): Result<TowerMonitorData>

    /**
     * Project counterpart keyed by pjId; both values are optional, and a null one is simply absent
     * from the request.
     */
    @GET("iotMonitorCenter/monitorCenter/project/modelMonitorContent")
    suspend fun prjModelMonitorContent(
        @Query("pjId") pjId: Int?,
        @Query("subSystemType") subSystemType: String?,
    ): Result<TowerMonitorData>


    /**
     * 推送规则 规则详情
     */
    @GET("iotMonitorCenter/monitorCenter/company/monitorRuleDetail")
    suspend fun monitorRuleDetail(
        @Query("subSystemType") subSystemType: String?,
        @Query("ruleUuid") ruleUuid: String?,
    ): Result<RuleData>
    /**
     * Department rule lookup adds currentDeptId to the company call's subSystemType and ruleUuid;
     * all three scopes return RuleData.
     */
    @GET("iotMonitorCenter/monitorCenter/department/monitorRuleDetail")
    suspend fun fenMonitorRuleDetail(
        @Query("currentDeptId") currentDeptId: Int?,
        @Query("subSystemType") subSystemType: String?,
        @Query("ruleUuid") ruleUuid: String?,
    ): Result<RuleData>

    /**
     * Project rule lookup keyed by pjId plus the same subSystemType and ruleUuid pair.
     */
    @GET("iotMonitorCenter/monitorCenter/project/monitorRuleDetail")
    suspend fun prjMonitorRuleDetail(
        @Query("pjId") pjId: Int?,
        @Query("subSystemType") subSystemType: String?,
        @Query("ruleUuid") ruleUuid: String?,
    ): Result<RuleData>

    /*
     * 推送规则 修改
     */
    @GET("iotMonitorCenter/monitorCenter/company/updatePushRule")
    suspend fun updatePushRule(
        @Query("companyId") companyId: Int?,
        @Query("monitorId") monitorId: Int?,
        @Query("ruleUuid") ruleUuid: String?,
        @Query("subSystemType") subSystemType: String?,
        @Query("pushRuleStatus") pushRuleStatus: Int?,
        @Query("pushAdminStatus") pushAdminStatus: Int?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("pushUsers") pushUsers: String?,
    ): Result<Boolean>
    /**
     * Department update identifies the rule by currentDeptId and ruleUuid alone, with no
     * companyId, monitorId or subSystemType. It carries the same five settings as the company
     * call, and the Boolean inside Result is the only outcome returned.
     */
    @GET("iotMonitorCenter/monitorCenter/department/updatePushRule")
    suspend fun fenUpdatePushRule(
        @Query("currentDeptId") currentDeptId: Int?,
        @Query("ruleUuid") ruleUuid: String?,
        @Query("pushRuleStatus") pushRuleStatus: Int?,
        @Query("pushAdminStatus") pushAdminStatus: Int?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("pushUsers") pushUsers: String?,
    ): Result<Boolean>

    /**
     * Project update sends the full company parameter set plus projectId, making it the widest of
     * the three update calls with ten query values.
     */
    @GET("iotMonitorCenter/monitorCenter/project/updatePushRule")
    suspend fun prjUpdatePushRule(
        @Query("companyId") companyId: Int?,
        @Query("projectId") projectId: Int?,
        @Query("monitorId") monitorId: Int?,
        @Query("ruleUuid") ruleUuid: String?,
        @Query("subSystemType") subSystemType: String?,
        @Query("pushRuleStatus") pushRuleStatus: Int?,
        @Query("pushAdminStatus") pushAdminStatus: Int?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("pushUsers") pushUsers: String?,
    ): Result<Boolean>
    /**
     * 推送规则 推送详情
     */
    @GET("iotMonitorCenter/monitorCenter/company/pushRuleDetail")
    suspend fun monitorSubDetail(
        @Query("subSystemType") subSystemType: String?,
        @Query("ruleUuid") ruleUuid: String?,
        @Query("monitorId") monitorId: Int?,
    ): Result<NoticeData>
    /**
     * Department push detail takes no monitorId, although the company and project variants both
     * include it in their signatures.
     */
    @GET("iotMonitorCenter/monitorCenter/department/pushRuleDetail")
    suspend fun fenMonitorSubDetail(
        @Query("currentDeptId") currentDeptId: Int?,
        @Query("subSystemType") subSystemType: String?,
        @Query("ruleUuid") ruleUuid: String?,
    ): Result<NoticeData>
    /**
     * Project push detail keyed by pjId, with the same three values the company call takes.
     */
    @GET("iotMonitorCenter/monitorCenter/project/pushRuleDetail")
    suspend fun prjMonitorSubDetail(
        @Query("pjId") pjId: Int?,
        @Query("subSystemType") subSystemType: String?,
        @Query("ruleUuid") ruleUuid: String?,
        @Query("monitorId") monitorId: Int?,
    ): Result<NoticeData>


    /*
     * 推送规则 修改 推送状态
     */
    @GET("iotMonitorCenter/monitorCenter/company/changePushStatus")
    suspend fun changePushStatus(
        @Query("companyId") companyId: Int?,
        @Query("monitorId") monitorId: Int?,
        @Query("ruleUuid") ruleUuid: String?,
        @Query("subSystemType") subSystemType: String?,
        @Query("pushRuleStatus") pushRuleStatus: Int?,
    ): Result<Boolean>

    /**
     * Sends only pushRuleStatus, unlike the update calls that carry every setting at once;
     * department scope again needs just currentDeptId and ruleUuid.
     */
    @GET("iotMonitorCenter/monitorCenter/department/changePushStatus")
    suspend fun fenChangePushStatus(
        @Query("currentDeptId") currentDeptId: Int?,
        @Query("ruleUuid") ruleUuid: String?,
        @Query("pushRuleStatus") pushRuleStatus: Int?,
    ): Result<Boolean>
    /**
     * Project form of the push-status change, identifying the rule by companyId, projectId,
     * monitorId, ruleUuid and subSystemType, like prjUpdatePushRule.
     */
    @GET("iotMonitorCenter/monitorCenter/project/changePushStatus")
    suspend fun prjChangePushStatus(
        @Query("companyId") companyId: Int?,
        @Query("projectId") projectId: Int?,
        @Query("monitorId") monitorId: Int?,
        @Query("ruleUuid") ruleUuid: String?,
        @Query("subSystemType") subSystemType: String?,
        @Query("pushRuleStatus") pushRuleStatus: Int?,
    ): Result<Boolean>


    /*
     * 推送规则 修改 管理员推送状态
     */
    @GET("iotMonitorCenter/monitorCenter/company/changePushAdminStatus")
    suspend fun changePushAdminStatus(
        @Query("companyId") companyId: Int?,
        @Query("monitorId") monitorId: Int?,
        @Query("ruleUuid") ruleUuid: String?,
        @Query("subSystemType") subSystemType: String?,
        @Query("pushAdminStatus") pushAdminStatus: Int?,
    ): Result<Boolean>
    /**
     * Sends only pushAdminStatus for the department rule identified by currentDeptId and ruleUuid.
     */
    @GET("iotMonitorCenter/monitorCenter/department/changePushAdminStatus")
    suspend fun fenChangePushAdminStatus(
        @Query("currentDeptId") currentDeptId: Int?,
        @Query("ruleUuid") ruleUuid: String?,
        @Query("pushAdminStatus") pushAdminStatus: Int?,
    ): Result<Boolean>
    /**
     * Mirrors prjChangePushStatus, with pushAdminStatus as the single changed value.
     */
    @GET("iotMonitorCenter/monitorCenter/project/changePushAdminStatus")
    suspend fun prjChangePushAdminStatus(
        @Query("companyId") companyId: Int?,
        @Query("projectId") projectId: Int?,
        @Query("monitorId") monitorId: Int?,
        @Query("ruleUuid") ruleUuid: String?,
        @Query("subSystemType") subSystemType: String?,
        @Query("pushAdminStatus") pushAdminStatus: Int?,
    ): Result<Boolean>


    /*
     * 推送规则 修改 推送用户
     */
    @GET("iotMonitorCenter/monitorCenter/company/changePushUsers")
    suspend fun changePushUsers(
        @Query("companyId") companyId: Int?,
        @Query("monitorId") monitorId: Int?,
        @Query("ruleUuid") ruleUuid: String?,
        @Query("subSystemType") subSystemType: String?,
        @Query("pushUsers") pushUsers: String?,
    ): Result<Boolean>
    /**
     * pushUsers is one query string in all three scopes, so a caller holding several recipients
     * has to join them into that string before the call.
     */
    @GET("iotMonitorCenter/monitorCenter/department/changePushUsers")
    suspend fun fenChangePushUsers(
        @Query("currentDeptId") currentDeptId: Int?,
        @Query("ruleUuid") ruleUuid: String?,
        @Query("pushUsers") pushUsers: String?,
    ): Result<Boolean>
    /**
     * Project variant of the recipient change, identifying the rule the same way as the other
     * project writes.
     */
    @GET("iotMonitorCenter/monitorCenter/project/changePushUsers")
    suspend fun prjChangePushUsers(
        @Query("companyId") companyId: Int?,
        @Query("projectId") projectId: Int?,
        @Query("monitorId") monitorId: Int?,
        @Query("ruleUuid") ruleUuid: String?,
        @Query("subSystemType") subSystemType: String?,
        @Query("pushUsers") pushUsers: String?,
    ): Result<Boolean>
    /**
     * 记录详情列表
     */
    @GET("iotMonitorCenter/monitorCenter/company/monitorRecordDetailList")
    suspend fun monitorRecordDetailList(
        @Query("companyId") companyId: Int?,
        @Query("subSystemType") subSystemType: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
    ): Result<MonitorDetailItem>
    /**
     * Paged record list: page and pageSize go straight into the query, and each call returns one
     * MonitorDetailItem.
     */
    @GET("iotMonitorCenter/monitorCenter/department/monitorRecordDetailList")
    suspend fun fenMonitorRecordDetailList(
        @Query("currentDeptId") currentDeptId: Int?,
        @Query("subSystemType") subSystemType: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
    ): Result<MonitorDetailItem>

    /**
     * Project records use companyId and projectId rather than the pjId used by the project read
     * calls above.
     */
    @GET("iotMonitorCenter/monitorCenter/project/monitorRecordDetailList")
    suspend fun prjMonitorRecordDetailList(
        @Query("companyId") companyId: Int?,
        @Query("projectId") projectId: Int?,
        @Query("subSystemType") subSystemType: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
    ): Result<MonitorDetailItem>

}
