package cn.dorbetec.hydropower.api;

import cn.dorbetec.hydropower.data.DeviceAreaData;
import cn.dorbetec.hydropower.data.DeviceFactoryData;
import cn.dorbetec.hydropower.data.HydroPowerAreaData;
import cn.dorbetec.hydropower.data.HydroPowerData;
import cn.dorbetec.hydropower.data.HydroPowerDateStatisticData;
import cn.dorbetec.hydropower.data.HydroPowerDetailData;
import cn.dorbetec.hydropower.data.PowerBoxData;
import cn.dorbetec.hydropower.data.PowerBoxDetailData;
import cn.dorbetec.hydropower.data.PowerBoxMonitorData;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 水电的接口
 */
public interface HydroPowerApiService {

    /**
     * 备用电源分布区域
     * @param pjId
     * @param itype
     * @return
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<DeviceAreaData>> deviceArea(@Field("pjId") String pjId, @Field("itype") int itype);

    /**
     * 备用电源厂商
     * @param deviceArea
     * @param pjId
     * @param itype
     * @return
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<DeviceFactoryData>> deviceFactory(@Field("deviceType") int deviceArea,
                                                          @Field("pjId") String pjId, @Field("itype") int itype);

    /**
     * 备用电源日视图、月视图和年视图的表格数据
     * @param deviceId
     * @param startTime
     * @param endTime
     * @param timeLevel
     * @param pjId
     * @param itype
     * @return
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<HydroPowerDateStatisticData>> DeviceDateStatistics(@Field("deviceId") Integer deviceId,
                                                                           @Field("startTime") Long startTime,
                                                                           @Field("endTime") Long endTime,
                                                                           @Field("granularity") int timeLevel,
                                                                           @Field("pjId") String pjId,
                                                                           @Field("itype") int itype);

    /**
     * 备用电源日视图、月视图和年视图的备用电源用电量
     * @param deviceId
     * @param startTime
     * @param endTime
     * @param timeLevel
     * @param pjId
     * @param itype
     * @return
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<HydroPowerDateStatisticData>> hydroPowerDateStatistics(@Field("areaId") Integer deviceId,
                                                                               @Field("startTime") Long startTime,
                                                                               @Field("endTime") Long endTime,
                                                                               @Field("granularity") int timeLevel,
                                                                               @Field("pjId") String pjId,
                                                                               @Field("itype") int itype);

    /**
     * 备用电源分布区域统计图
     * @param deviceId
     * @param startTime
     * @param endTime
     * @param timeLevel
     * @param pjId
     * @param itype
     * @return
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<HydroPowerData>> hydroPowerAreaStatistics(@Field("areaId") Integer deviceId,
                                                                  @Field("startTime") Long startTime,
                                                                  @Field("endTime") Long endTime,
                                                                  @Field("granularity") int timeLevel,
                                                                  @Field("pjId") String pjId,
                                                                  @Field("itype") int itype);

    /**
     * 查询区域，每个区域中的设备个数和电源柜个数
     * @param timeLevel
     * @param pjId
     * @param itype
     * @return
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<HydroPowerAreaData>> hydroPowerAreaList(@Field("granularity") int timeLevel,
                                                                @Field("pjId") String pjId,
                                                                @Field("itype") int itype);

    /**
     * 获取配电柜的监测数据
     * @param deviceID
     * @param pjId
     * @param itype
     * @return
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<PowerBoxMonitorData>> powerBoxMonitorRecord(@Field("deviceId") int deviceID,
                                                                   @Field("pjId") String pjId,
                                                                   @Field("itype") int itype);

    /**
     * 配电柜监测列表
     * @param deviceType
     * @param pjId
     * @return
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<PowerBoxData>> powerBoxMonitor(@Field("itype") int deviceType,
                                                       @Field("pjId") String pjId);

    /**
     * 电源箱详情
     * @param deviceId
     * @param pjId
     * @param itype
     * @return
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<PowerBoxDetailData>> powerBoxDetail(@Field("deviceId") int deviceId, @Field("pjId")
            String pjId, @Field("itype") int itype);

    /**
     * 删除设备
     * @param deviceId
     * @param pjId
     * @param itype
     * @return
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> deviceDelete(@Field("deviceId") int deviceId, @Field("pjId") String pjId, @Field("itype") int itype);

    /**
     * 获取水电里的设备详情
     * @param deviceId
     * @param pjId
     * @param itype
     * @return
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<HydroPowerDetailData>> hydroPowerDeviceDetail(@Field("deviceId") int deviceId, @Field("pjId") String pjId, @Field("itype") int itype);

}
