package cn.dorbetec.zz.deeppit.api

import cn.dorbetec.zz.deeppit.data.DeepPitAlarmDistributionData
import cn.dorbetec.zz.deeppit.data.DeepPitCompanyAlarmData
import cn.dorbetec.zz.deeppit.data.DeepPitCurveAnalysisData
import cn.dorbetec.zz.deeppit.data.DeepPitInfoData
import cn.dorbetec.zz.deeppit.data.DeepPitLampData
import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemData
import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemPointObjectData
import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemRecordObjectData
import cn.dorbetec.zz.deeppit.data.DeepPitProjectAlarmData
import cn.dorbetec.zz.deeppit.data.DeepPitProjectData
import cn.dorbetec.zz.deeppit.data.DeepPitProjectIndexData
import cn.dorbetec.zz.deeppit.data.PitAreaData
import cn.dorbetec.zz.kt.http.model.Result
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 深基坑 API
 * 
 * 基础路径：gddnDeepPit/
 */
interface DeepPitApi {

    // ==================== 公司端接口 ====================

    /**
     * 获取公司基坑数量统计
     */
    @GET("gddnDeepPit/company/pit/pitNumber")
    suspend fun getCompanyPitNumber(): Result<DeepPitInfoData>

    /**
     * 获取公司近7天报警
     * @param orderType 排序类型
     */
    @GET("gddnDeepPit/company/pit/sevenAlarm")
    suspend fun getCompanySevenAlarm(
        @Query("orderType") orderType: Int?
    ): Result<DeepPitCompanyAlarmData>

    /**
     * 获取公司基坑报警分布统计
     * @param daysType 7:近7天, 30:近30天
     */
    @GET("gddnDeepPit/company/pit/alarmDistribution")
    suspend fun getCompanyAlarmDistribution(
        @Query("daysType") daysType: Int?
    ): Result<DeepPitAlarmDistributionData>

    /**
     * 获取行政区域列表
     */
    @GET("gddnDeepPit/company/pit/getAreaListByType")
    suspend fun getAreaList(): Result<PitAreaData>

    /**
     * 项目列表监控实况（公司端）
     * @param status 监测状态
     * @param province 省
     * @param city 市
     * @param district 区县
     * @param orderType 排序：1报警由高到低,2报警由低到高,3监测点数量由高到低,4监测点数量由低到高
     * @param projectName 项目名称
     */
    @GET("gddnDeepPit/company/pit/monitoringLive")
    suspend fun getCompanyMonitorProject(
        @Query("status") status: String?,
        @Query("province") province: String?,
        @Query("city") city: String?,
        @Query("district") district: String?,
        @Query("orderType") orderType: String?,
        @Query("projectName") projectName: String?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?
    ): Result<DeepPitProjectData>

    // ==================== 项目端接口 ====================

    /**
     * 获取深基坑详情
     * @param pitId 深基坑ID
     */
    @GET("gddnDeepPit/pit/monitor/pitDetails")
    suspend fun getPitDetail(
        @Query("pitId") pitId: Int?
    ): Result<DeepPitProjectIndexData>

    /**
     * 获取检测内容列表
     * @param pjId 项目编号
     */
    @GET("gddnDeepPit/pit/monitor/pitList")
    suspend fun getMonitorList(
        @Query("pjId") pjId: String?
    ): Result<DeepPitProjectIndexData>

    /**
     * 获取检测内容
     * @param monitorId 检测内容ID
     */
    @GET("gddnDeepPit/pit/monitor/monitorContent")
    suspend fun getMonitorContent(
        @Query("monitorId") monitorId: Int?
    ): Result<DeepPitMonitorItemData>

    /**
     * 筛选点位和HD监测点列表
     * @param monitorId 检测内容ID
     * @param filterPointType 筛选类型：0全部,1预警点数,2极大值,3人工监测,4自动监测
     * @param orderType 排序：1报警次数降序,2报警次数升序,3点号降序,4点号升序,5累计值降序,6变化速率降序
     * @param pointName 点名称
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    @GET("gddnDeepPit/pit/monitor/filterPointAndHDPointList")
    suspend fun filterPointAndHDPointList(
        @Query("monitorId") monitorId: Int?,
        @Query("filterPointType") filterPointType: Int?,
        @Query("orderType") orderType: Int?,
        @Query("pointName") pointName: String?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?
    ): Result<DeepPitMonitorItemPointObjectData>

    /**
     * 测点近7天报警
     * @param pointId 测点ID
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    @GET("gddnDeepPit/pit/monitor/onePointSevenAlarm")
    suspend fun getPointSevenAlarm(
        @Query("pointId") pointId: Int?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?
    ): Result<DeepPitMonitorItemRecordObjectData>

    /**
     * 筛选点位和点位列表
     * @param monitorId 检测内容ID
     * @param filterPointType 筛选类型：0全部
     * @param orderType 排序
     * @param pointName 点名称
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    @GET("gddnDeepPit/pit/monitor/filterPointAndPointList")
    suspend fun filterPointAndPointList(
        @Query("monitorId") monitorId: Int?,
        @Query("filterPointType") filterPointType: Int?,
        @Query("orderType") orderType: Int?,
        @Query("pointName") pointName: String?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?
    ): Result<DeepPitMonitorItemPointObjectData>

    /**
     * 曲线分析
     * @param monitorId 检测内容ID
     * @param pointCode 测点编号
     * @param pointId 测点ID
     */
    @GET("gddnDeepPit/pit/monitor/curveAnalysis")
    suspend fun getCurveAnalysis(
        @Query("monitorId") monitorId: Int?,
        @Query("pointCode") pointCode: String?,
        @Query("pointId") pointId: Int?
    ): Result<DeepPitCurveAnalysisData>

    /**
     * 项目报警分布统计
     * @param pitId 深基坑ID
     * @param daysType 7:近7天, 30:近30天
     * @param alarmType 报警类型：1正常,2预警,3报警
     */
    @GET("gddnDeepPit/pit/monitor/alarmDistribution")
    suspend fun getProjectAlarmDistribution(
        @Query("pitId") pitId: Int?,
        @Query("daysType") daysType: Int?,
        @Query("alarmType") alarmType: Int?
    ): Result<DeepPitAlarmDistributionData>

    /**
     * 点位状态红绿灯
     * @param monitorId 检测内容ID
     */
    @GET("gddnDeepPit/pit/monitor/dashBoard")
    suspend fun getProjectDashBoard(
        @Query("monitorId") monitorId: Int?
    ): Result<DeepPitLampData>

    /**
     * 项目近7天报警
     * @param pitId 深基坑ID
     * @param alarmType 报警类型
     * @param alarmNameType 报警名称类型：1位移,2速率
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    @GET("gddnDeepPit/pit/monitor/sevenAlarm")
    suspend fun getProjectSevenAlarm(
        @Query("pitId") pitId: Int?,
        @Query("alarmType") alarmType: Int?,
        @Query("alarmNameType") alarmNameType: Int?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?
    ): Result<DeepPitProjectAlarmData>
}
