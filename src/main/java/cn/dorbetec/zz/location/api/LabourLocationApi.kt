package cn.dorbetec.zz.location.api

import cn.dorbetec.commonmodule.data.ClassifyData
import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.location.model.DurationStatistical
import cn.dorbetec.zz.location.model.LabourLocationAlarmRecord
import cn.dorbetec.zz.location.model.LabourLocationAlarmType
import cn.dorbetec.zz.location.model.LabourLocationArea
import cn.dorbetec.zz.location.model.LabourLocationBluetoothWorkerTracks
import cn.dorbetec.zz.location.model.LabourLocationCooperator
import cn.dorbetec.zz.location.model.LabourLocationDrawModel
import cn.dorbetec.zz.location.model.LabourLocationMemberInfo
import cn.dorbetec.zz.location.model.LabourLocationRealTimeMemberInfo
import cn.dorbetec.zz.location.model.LabourLocationWarningType
import cn.dorbetec.zz.location.model.LabourLocationWorkerTracks
import cn.dorbetec.zz.location.model.LineData
import cn.dorbetec.zz.location.model.MarkerData
import cn.dorbetec.zz.location.model.OnlineRecordData
import cn.dorbetec.zz.location.model.PositionData
import cn.dorbetec.zz.location.model.StatisticalAnalysisActiveMemberRank
import cn.dorbetec.zz.location.model.StatisticalAnalysisMemberInfo
import cn.dorbetec.zz.location.model.StatisticalAnalysisRegionJobDistributionData
import cn.dorbetec.zz.location.model.StatisticalAnalysisRegionMemberDistribution
import cn.dorbetec.zz.location.model.TitleLayerConfig
import cn.dorbetec.zz.location.model.TitleLayerOverlay

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * @desc  劳务定位 接口
 *
 */
interface LabourLocationApi {
    /**
     * 获取区域列表
     */
    @GET("personLocation/personLocation/listArea")
    suspend fun getBluetoothAreaList(
    ): Result<LabourLocationArea>

    /**
     * 获取区域列表
     */
    @GET("personLocationGps/gps/findAreaList")
    suspend fun getAreaList(): Result<LabourLocationArea>

    /**
     * 获取区域列表
     */
    @GET("personLocationGps/gps/findAreaList")
    fun findAreaList(): Flow<Result<MarkerData>>
    /**
     * 获取实时位置列表
     */
    @GET("personLocationGps/gps/findPositionList")
    fun findPositionList(): Flow<Result<PositionData>>

    /**
     * 获取工种列表
     */
    @GET("lw/4503")
    suspend fun getProfessionList(
        @Query("distKey") distKey: String?,
        @Query("distType") distType: String?
    ): Result<ClassifyData>

    /**
     * 获取工人轨迹
     */
    @GET("personLocation/personLocation/findHistoricalPosition")
    suspend fun getBluetoothWorkersTracks(
        @Query("beacons") imeis: String?,
        @Query("startDate") startTime: Long?,
        @Query("endDate") endTime: Long?
    ): Result<LabourLocationBluetoothWorkerTracks>

    /**
     * 获取工人轨迹
     */
    @GET("personLocationGps/gps/workersTracks")
    suspend fun getWorkersTracks(
        @Query("imeis") imeis: String?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?
    ): Result<LabourLocationWorkerTracks>
    /**
     * 获取运动轨迹
     */
    @GET("personLocationGps/gps/findTrajectoryInfo")
    suspend fun findTrajectoryInfo(
        @Query("imei") imei: String?,
        @Query("startTime") startTime: Long,
        @Query("endTime") endTime: Long
    ): Result<LineData>

    /**
     * 获取成员列表
     */
    @GET("personLocation/personLocation/listPersonPosition")
    suspend fun getBluetoothMemberList(
        @Query("areaId") areaId: String?,
        @Query("deviceNum") deviceNum: String?,
        @Query("beaconStatus") gpsStatus: String?,
        @Query("corpId") corpId: String?,
        @Query("workerName") workerName: String?,
        @Query("page") page: Int?
    ): Result<LabourLocationMemberInfo>

    /**
     * 获取成员列表
     */
    @GET("personLocationGps/gps/findPersonDtoByAreaId")
    suspend fun getMemberList(
        @Query("blat") blat: Double?,
        @Query("blng") blng: Double?,
        @Query("areaId") areaId: String?,
        @Query("gpsStatus") gpsStatus: String?,
        @Query("corpId") corpId: String?,
        @Query("workerName") workerName: String?,
        @Query("page") page: Int?
    ): Result<LabourLocationMemberInfo>

    /**
     * 获取实时成员列表
     */
    @GET("personLocation/personLocation/findWorkerActiveList")
    suspend fun getBluetoothRealTimeMemberList(
        @Query("corpId") corpId: String?,
        @Query("areaId") areaId: String?,
        @Query("time") time: Long?,
        @Query("status") status: Int?,
        @Query("workerName") workerName: String?,
        @Query("professionIds") professionIds: String?,
        @Query("deviceNum") deviceNum: String?,
        @Query("page") page: Int?
    ): Result<LabourLocationRealTimeMemberInfo>

    /**
     * 获取实时成员列表
     */
    @GET("personLocationGps/gps/findWorkerActiveList")
    suspend fun getRealTimeMemberList(
        @Query("corpId") corpId: String?,
        @Query("areaId") areaId: String?,
        @Query("time") time: Long?,
        @Query("status") status: Int?,
        @Query("workerName") workerName: String?,
        @Query("professionIds") professionIds: String?,
        @Query("page") page: Int?
    ): Result<LabourLocationRealTimeMemberInfo>

    /**
     * 获取班组列表
     */
    @GET("personLocation/personLocation/listCorps")
    suspend fun getBluetoothCooperatorList(
    ): Result<LabourLocationCooperator>

    /**
     * 获取班组列表
     */
    @GET("personLocationGps/gps/findCooperatorList")
    suspend fun getCooperatorList(
    ): Result<LabourLocationCooperator>


    /**
     * 获取SOS告警类型列表
     */
    @GET("personLocation/personLocation/findPoliceNoteWarningTypeList")
    suspend fun getBluetoothAlarmType(
    ): Result<LabourLocationWarningType>

    /**
     * 获取SOS告警类型列表
     */
    @GET("personLocationGps/gps/findGpsAlarmTypeList")
    suspend fun getAlarmType(
    ): Result<LabourLocationAlarmType>

    /**
     * 获取SOS告警列表
     */
    @GET("personLocation/personLocation/findPoliceNoteList")
    suspend fun getBluetoothAlarmList(
        @Query("year") year: String?,
        @Query("month") month: String?,
        @Query("warningType") warningType: Int?,
        @Query("page") page: Int?
    ): Result<LabourLocationAlarmRecord>

    /**
     * 获取SOS告警列表
     */
    @GET("personLocationGps/gps/findGpsAlarmList")
    suspend fun getAlarmList(
        @Query("year") year: String?,
        @Query("month") month: String?,
        @Query("alarmType") alarmType: Int?,
        @Query("page") page: Int?
    ): Result<LabourLocationAlarmRecord>

    /**
     * 统计 在线状态人数
     */
    @GET("personLocation/personLocation/findStatisticalCount")
    suspend fun getBluetoothMemberStatusNumberStatistical(
        @Query("time") time: Long?
    ): Result<StatisticalAnalysisMemberInfo>

    /**
     * 统计 在线状态人数
     */
    @GET("personLocationGps/gps/findStatisticalCount")
    suspend fun getMemberStatusNumberStatistical(
        @Query("time") time: Long?
    ): Result<StatisticalAnalysisMemberInfo>

    /**
     * 区域工种分布图
     */
    @GET("personLocation/personLocation/findCountByWorkType")
    suspend fun getBluetoothAreaJobDistribution(
        @Query("time") time: Long?
    ): Result<StatisticalAnalysisRegionJobDistributionData>

    /**
     * 区域工种分布图
     */
    @GET("personLocationGps/gps/areaProfessiondistri")
    suspend fun getAreaJobDistribution(
        @Query("time") time: Long?
    ): Result<StatisticalAnalysisRegionJobDistributionData>

    /**
     * 区域人员分布图
     */
    @GET("personLocation/personLocation/findPersonnelDistribution")
    suspend fun getBluetoothAreaMemberDistribution(
        @Query("time") time: Long?
    ): Result<StatisticalAnalysisRegionMemberDistribution>

    /**
     * 区域人员分布图
     */
    @GET("personLocationGps/gps/findPersonnelDistribution")
    suspend fun getAreaMemberDistribution(
        @Query("time") time: Long?
    ): Result<StatisticalAnalysisRegionMemberDistribution>

    /**
     * 活跃成员排行
     */
    @GET("personLocation/personLocation/findProfessionCount")
    suspend fun getBluetoothActiveMemberRank(
        @Query("time") time: Long?
    ): Result<StatisticalAnalysisActiveMemberRank>

    /**
     * 活跃成员排行
     */
    @GET("personLocationGps/gps/findProfessionCount")
    suspend fun getActiveMemberRank(
        @Query("time") time: Long?
    ): Result<StatisticalAnalysisActiveMemberRank>
    /**
     * 给工人添加语音
     */
    @GET("personLocationGps/gps/addVoice")
    suspend fun addVoice(
        @Query("wkId") workerId: String?, @Query("comment")  comment: String?
    ): Result<Boolean>
    /**
     * 获取工作时长统计
     */
    @GET("personLocation/personLocation/findWorkerDurationCount")
    suspend fun getBluetoothDurationStatistical(
        @Query("type") type: Int?,
        @Query("recordTime") recordTime: String?,
    ): Result<DurationStatistical>

    /**
     * 获取工作时长统计
     */
    @GET("personLocationGps/gps/findWorkerDurationCount")
    suspend fun getDurationStatistical(
        @Query("type") type: Int?,
        @Query("recordTime") recordTime: String?,
    ): Result<DurationStatistical>

    /**
     * 获取在线记录
     */
    @GET("personLocation/personLocation/findHistoricalPositionByBeaconId")
    suspend fun getBluetoothOnlineRecordData(
        @Query("beaconId") beaconId: String?,
        @Query("page") page: Int?
    ): Result<OnlineRecordData>

    /**
     * 获取在线记录
     */
    @GET("personLocationGps/gps/workerTracks")
    suspend fun getGpsOnlineRecordData(
        @Query("imei") imei: String?,
        @Query("page") page: Int?
    ): Result<OnlineRecordData>
    /**
     * 获取瓦片图层列表
     */
    @GET("personLocationGps/gps/findTileLayerList")
    fun findTileLayerList(): Flow<Result<TitleLayerOverlay>>
    /**
     * 获取瓦片图层配置
     */
    @GET("personLocationGps/gps/findTileLayerConfig")
    suspend fun findTileLayerConfig(): Result<TitleLayerConfig>

    /**
     * 区域地图
     */
    @GET("personLocation/personLocation/areaPicture")
    fun getDrawModelByAreaId(
        @Query("areaId") areaId: String?
    ): Flow<Result<LabourLocationDrawModel>>

}
