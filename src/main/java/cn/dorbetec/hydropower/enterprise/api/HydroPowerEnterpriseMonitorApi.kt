package cn.dorbetec.hydropower.enterprise.api

import cn.dorbetec.hydropower.data.DeviceAreaData
import cn.dorbetec.hydropower.data.DeviceFactoryData
import cn.dorbetec.hydropower.data.HydroPowerAreaData
import cn.dorbetec.hydropower.data.HydroPowerDateStatisticData
import cn.dorbetec.hydropower.data.HydroPowerDetailData
import cn.dorbetec.hydropower.data.PowerBoxData
import cn.dorbetec.hydropower.data.PowerBoxDetailData
import cn.dorbetec.hydropower.data.PowerBoxMonitorData
import cn.dorbetec.hydropower.enterprise.model.HydroPowerEnterpriseAreaStatisticsData
import cn.dorbetec.hydropower.enterprise.model.HydroPowerEnterpriseProjectCostData
import cn.dorbetec.hydropower.enterprise.model.IntelligentMeterItemData
import cn.dorbetec.hydropower.enterprise.model.IntelligentMeterTotalData
import cn.dorbetec.hydropower.enterprise.model.MapData
import com.sytevio.wq.data.BaseResult
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 *@description 水电首页
 */
interface HydroPowerEnterpriseMonitorApi {

    /**
     * 	水电-企业首页-地图区域-返回区域
     */
    @POST("app")
    @FormUrlEncoded
    fun getMapInfo(
        @Field("itype") iType: Int
    ): Flowable<BaseResult<MapData>>

    /**
     *	获取分电箱监控器列表
     * @param pjId 项目id
     */
    @POST("app")
    @FormUrlEncoded
    fun powerBoxMonitor(
        @Field("itype") iType: Int,
        @Field("pjId") pjId: String?
    ): Flowable<BaseResult<PowerBoxData>>

    /**
     * 	获取分电箱电压和电缆温升
     * @param deviceId 设备id
     */
    @POST("app")
    @FormUrlEncoded
    fun powerBoxMonitorRecord(
        @Field("deviceId") deviceId: Int,
        @Field("itype") iType: Int
    ): Flowable<BaseResult<PowerBoxMonitorData>>

    /**
     * 获取设备详情
     * @param deviceId 设备id
     */
    @POST("app")
    @FormUrlEncoded
    fun powerBoxDetail(
        @Field("deviceId") deviceId: Int,
        @Field("itype") iType: Int
    ): Flowable<BaseResult<PowerBoxDetailData>>

    /**
     * 水电看全国
     */
    @POST("app")
    @FormUrlEncoded
    fun hydroPowerAreaList(
        @Field("granularity") granularity: Int,
        @Field("itype") iType: Int
    ): Flowable<BaseResult<HydroPowerAreaData>>

    /**
     * 水电看地区
     */
    @POST("app")
    @FormUrlEncoded
    fun hydroPowerAreaStatistics(
        @Field("deviceType") deviceType: Int?,
        @Field("itype") iType: Int
    ): Flowable<BaseResult<HydroPowerEnterpriseAreaStatisticsData>>

    /**
     * 水电看地区详情
     * @param areaId 区域id
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param granularity 粒度
     */
    @POST("app")
    @FormUrlEncoded
    fun hydroPowerDateStatistics(
        @Field("pjId") pjId: String?,
        @Field("areaId") areaId: Int?,
        @Field("startTime") startTime: Long?,
        @Field("endTime") endTime: Long?,
        @Field("granularity") granularity: Int,
        @Field("itype") iType: Int
    ): Flowable<BaseResult<HydroPowerDateStatisticData>>

    /**
     * 水电看全国详情列表
     */
    @POST("app")
    @FormUrlEncoded
    fun hydroPowerAreaStatisticsList(
        @Field("deviceType") deviceType: Int?,
        @Field("dateType") dateType: Int?,
        @Field("orderByType") orderByType: Int?,
        @Field("itype") iType: Int
    ): Flowable<BaseResult<HydroPowerEnterpriseProjectCostData>>

    /**
     * 获取设备详情
     * @param deviceId 设备id
     */
    @POST("app")
    @FormUrlEncoded
    fun hydroPowerDeviceDetail(
        @Field("deviceId") deviceId: Int,
        @Field("itype") iType: Int
    ): Flowable<BaseResult<HydroPowerDetailData>>

    /**
     * 	水电-单个设备-日用电统计
     * @param pjId 项目id
     * @param deviceId 设备id
     */
    @POST("app")
    @FormUrlEncoded
    fun DeviceDateStatistics(
        @Field("pjId") pjId: String?,
        @Field("deviceId") deviceId: Int?,
        @Field("startTime") startTime: Long?,
        @Field("endTime") endTime: Long?,
        @Field("granularity") granularity: Int,
        @Field("itype") iType: Int
    ): Flowable<BaseResult<HydroPowerDateStatisticData>>

    /**
     * 获取设备厂商
     */
    @POST("app")
    @FormUrlEncoded
    fun deviceFactory(@Field("deviceType") deviceType:Int,@Field("itype") iType: Int): Flowable<BaseResult<DeviceFactoryData>>

    /**
     * 获取区域列表
     */
    @POST("app")
    @FormUrlEncoded
    fun deviceArea(@Field("itype") iType: Int): Flowable<BaseResult<DeviceAreaData>>

    /**
     * 删除设备
     */
    @POST("app")
    @FormUrlEncoded
    fun deviceDelete(@Field("deviceId") deviceId: Int, @Field("itype") iType: Int): Flowable<BaseResult<*>>

    /**
     * 智能电表
     */
    /**
     * 获取智能电表列表数据
     */
    @FormUrlEncoded
    @POST("app")
    fun getIntelligentMeterListData(@Field("deviceType") deviceType: Int?,
                                    @Field("dateType") dateType:Int?,
                                    @Field("orderByType") orderByType:Int?,
                                    @Field("itype") iType:Int): Flowable<BaseResult<IntelligentMeterItemData>>

    /**
     * 获取智能电表汇总数据
     */
    @FormUrlEncoded
    @POST("app")
    fun getIntelligentMeterTotalData(@Field("deviceType") deviceType: Int?,
                                     @Field("itype") iType:Int): Flowable<BaseResult<IntelligentMeterTotalData>>
}
