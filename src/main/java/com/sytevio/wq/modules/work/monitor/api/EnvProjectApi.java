/*
 * Declares the Retrofit calls for one project's environment monitoring: paged device lists,
 * today's and seven-day alarm counts, alarm records, dust readings with their averages, gas device
 * status and history, and adding, updating and deleting devices. Every method posts a form-encoded
 * body to "gddnDust" and names its server operation in a fixed itype request header. The form
 * fields therefore carry only query values such as pjId, deviceId, deviceType, dates and paging.
 * Each call returns a Flowable of BaseResult; update is the only one with an untyped result.
 */
package com.sytevio.wq.modules.work.monitor.api;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceDetail;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceState;
import com.sytevio.wq.modules.work.monitor.data.EnvDustMonitorNum;
import com.sytevio.wq.modules.work.monitor.data.EnvGasDeviceNewStatus;
import com.sytevio.wq.modules.work.monitor.data.EnvGasDeviceRunData;
import com.sytevio.wq.modules.work.monitor.data.EnvMainMonitorAvg;
import com.sytevio.wq.modules.work.monitor.data.EnvMainMonitorData;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectAlarmRecord;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectAlarmStatic;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectMonitorData;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectSevenDayAlarm;
import com.sytevio.wq.modules.work.monitor.data.EnvSupplyData;
import com.sytevio.wq.modules.work.monitor.data.EnvTodayAlarmNum;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit builds instances of this interface from the annotations alone. Because every method is
 * marked FormUrlEncoded, each must post at least one field, and all of them do. pjId is always a
 * String here, while deviceId and deviceType are ints.
 */
public interface EnvProjectApi {
    /**
     * 获取某个项目的某个设备列表
     * @param pjId
     * @param deviceType
     * @param page
     * @param size
     */
    @Headers({"itype:/dust/device/getDeviceListPage"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvDeviceDetail>> getDeviceListPage(@Field("pjId") String pjId, @Field("deviceType") int deviceType, @Field("page") int page, @Field("size") int size);


    /**
     * @return com.sytevio.wq.data.BaseResult<com.sytevio.wq.modules.work.monitor.data.EnvProjectAlarmStatic>
     * @Param pjId
     */
    @Headers({"itype:/dust/project/todayAlarmStatis"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvProjectAlarmStatic>> todayAlarmStatis(@Field("pjId") String pjId);

    /**
     * @return com.sytevio.wq.data.BaseResult<com.sytevio.wq.modules.work.monitor.data.EnvProjectSevenDayAlarm>
     * @Param pjId
     */
    @Headers({"itype:/dust/project/sevenDayAlarmStatis"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvProjectSevenDayAlarm>> sevenDayAlarmStatis(@Field("pjId") String pjId);

    /**
     * @return com.sytevio.wq.data.BaseResult<com.sytevio.wq.modules.work.monitor.data.EnvTodayAlarmNum>
     * @Param pjId
     */
    @Headers({"itype:/dust/project/todayAlarmNum"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvTodayAlarmNum>> todayAlarmNum(@Field("pjId") String pjId);

    /**
     * @return com.sytevio.wq.data.BaseResult<java.lang.Boolean>
     * @Param id
     */
    @Headers({"itype:/dust/device/delete"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<Boolean>> deleteDevice(@Field("deviceId") int id);


    /**
     * Counts dust monitoring data for the project pjId. The project id is the only field sent.
     */
    @Headers({"itype:/dust/device/getDustMonitorNum"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvDustMonitorNum>> getDustMonitorNum(@Field("pjId") String pjId);

    /**
     * Takes the same pjId, date and deviceId fields as getDustMonitorDeviceRunDataAvg, so one set
     * of arguments can fetch both the run data and its averages. The date is passed as a plain
     * string, so its format must match what the server accepts.
     */
    @Headers({"itype:/dust/device/getDustMonitorDeviceRunData"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvMainMonitorData>> getDustMonitorDeviceRunData(@Field("pjId") String pjId, @Field("date") String date,@Field("deviceId") int deviceId);

    /**
     * 获取特定实时监控数据
     * @param deviceId
     */
    @Headers({"itype:/dust/device/getDustMonitorDeviceLivaData"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvDeviceState>> getDustMonitorDeviceData(@Field("deviceId") int deviceId);

    /**
     * 修改设备信息
     * @param data
     */
    @Headers({"itype:/dust/device/switch/update"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult> update(@FieldMap Map<String,Object> data);


    /**
     * 扬尘项目监测数据
     * @param pjId
     */
    @Headers({"itype:/dust/data/list"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvProjectMonitorData>> getProjectMonitorData(@Field("pjId") String pjId);


    /**
     * 添加设备
     * @param data
     */
    @Headers({ "itype:/dust/device/add"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<Boolean>> addDevice(@FieldMap Map<String,Object> data);

    /**
     * Lists suppliers for a deviceType. This is the same integer code that getDeviceListPage uses,
     * so the supplier list and the device list can be filtered by one value, for example when
     * building the map passed to addDevice.
     */
    @Headers({ "itype:/dust/device/supply/list"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvSupplyData>> getSupplyList(@Field("deviceType") int deviceType);

    /**
     *   获取云统计平均数据
     * @param pjId
     * @param date
     * @param deviceId
     */
    @Headers({"itype:/dust/device/getDustMonitorDeviceRunDataAvg"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvMainMonitorAvg>> getDustMonitorDeviceRunDataAvg(@Field("pjId") String pjId, @Field("date") String date,@Field("deviceId") int deviceId);


    /**
     * 获取燃气新的实时数据
     * @param deviceId
     */
    @Headers({"itype:/project/gasDevice/getGasDeviceNewStatus"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvGasDeviceNewStatus>> getGasDeviceNewStatus(@Field("deviceId") int deviceId);

    /**
     * 获取燃气最近运行记录
     * @param deviceId
     * @param nearDay
     */
    @Headers({"itype:/project/gasDevice/getGasDeviceRunData"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvGasDeviceRunData>> getGasDeviceRunData(@Field("deviceId") int deviceId,@Field("nearDay") int nearDay);

    /**
     * 获取报警记录
     * @param pjId
     * @param startTime
     * @param endTime
     * @param monitorCategory
     * @param page
     * @param size
     */
    @Headers({"itype:/dust/project/alarmRecord"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult< EnvProjectAlarmRecord>> alarmRecord(@Field("pjId") String pjId, @Field("startTime") String startTime, @Field("endTime")String endTime, @Field("monitorCategory")int monitorCategory,
                                                               @Field("page") int page, @Field("size") int size);

}
