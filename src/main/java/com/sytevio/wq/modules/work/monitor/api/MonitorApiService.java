/*
 * Declares a Retrofit client for monitoring queries: each method describes one form-encoded POST,
 * and the response comes back as BaseResult of a data type inside an RxJava Flowable that sends
 * the request only when it is subscribed. Methods up to TcWorkData all post to the relative path
 * app and name the server operation through the caller-supplied itype form field, so one path
 * serves many operations and the itype value alone decides which one answers. The later methods
 * post to gddnElevator and fix the operation in a constant itype request header, so callers pass
 * only query values. The interface keeps no state.
 */
package com.sytevio.wq.modules.work.monitor.api;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.monitor.data.DeviceWorkStatisticalData;
import com.sytevio.wq.modules.work.monitor.data.DriverAlarmStatisticalItem;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceAlarmStatisticsData;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceWarnFiftenData;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceWarnTodayData;
import com.sytevio.wq.modules.work.monitor.data.LiftMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.data.LiftProjectRealMonitorData;
import com.sytevio.wq.modules.work.monitor.data.LiftProjectRealMonitorItem;
import com.sytevio.wq.modules.work.monitor.data.LiftRealTimeData;
import com.sytevio.wq.modules.work.monitor.data.LiftWarnDetailData;
import com.sytevio.wq.modules.work.monitor.data.LiftWorkDetailData;
import com.sytevio.wq.modules.work.monitor.data.LiftWorkFifteenData;
import com.sytevio.wq.modules.work.monitor.data.LiftWorkTodayData;
import com.sytevio.wq.modules.work.monitor.data.MonitorDeviceAlarmData;
import com.sytevio.wq.modules.work.monitor.data.MonitorProjectMapData;
import com.sytevio.wq.modules.work.monitor.data.ProjectAlarmData;
import com.sytevio.wq.modules.work.monitor.data.TcAlarmData;
import com.sytevio.wq.modules.work.monitor.data.TcAlarmDetailData;
import com.sytevio.wq.modules.work.monitor.data.TcMonitorRealTimeData;
import com.sytevio.wq.modules.work.monitor.data.TcProjectMonitorStatisData;
import com.sytevio.wq.modules.work.monitor.data.TcProjectRealMonitorData;
import com.sytevio.wq.modules.work.monitor.data.TcWorkData;
import com.sytevio.wq.modules.work.monitor.data.TcWorkDetailData;
import com.sytevio.wq.modules.work.monitor.data.ViolationProjectData;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Each subscription to a returned Flowable issues its own HTTP request, so subscribing twice
 * repeats the call; status and payload are both read from the BaseResult wrapper.
 */
public interface MonitorApiService {

    /**
     * Sends only pjId and itype; since every call above TcWorkData shares the app path, itype is
     * the only thing telling this request apart from the others.
     */
    @POST("app")
    @FormUrlEncoded
    Flowable<BaseResult<LiftProjectRealMonitorData>> liftRealMonitorData(@Field("pjId") String projectId,
            @Field("itype") int itype);


    /**
     * Paged list for one pjId: page, size and deviceType are primitive ints, so they are always
     * sent as decimal text and a caller passing 0 sends the literal 0 rather than omitting the
     * field.
     */
    @POST("app")
    @FormUrlEncoded
    Flowable<BaseResult<LiftProjectRealMonitorItem>> liftRealMonitorList(@Field("pjId") String pjId,@Field("page") int page
            , @Field("size") int size, @Field("deviceType") int deviceType,@Field("itype") int itype);

    /**
     * dpId is a boxed Integer so a caller can pass null, in which case Retrofit leaves that field
     * out of the form body; dpCode, a String, is likewise dropped when null. startTime and endTime
     * go through unchanged, so their format must match what the server parses.
     */
    @POST("app")
    @FormUrlEncoded
    Flowable<BaseResult<ProjectAlarmData>> AlarmProject(@Field("startTime") String startTime, @Field("endTime") String endTime,
                                                               @Field("dpId") Integer dpId, @Field("dpCode") String dpCode,@Field("itype") int itype);

    /**
     * The String argument fills the pjId field and the int argument fills deviceId; both travel
     * with itype.
     */
    @POST("app")
    @FormUrlEncoded
    Flowable<BaseResult<TcAlarmData>> TcAlarmData(@Field("pjId") String startTime, @Field("deviceId") int endTime, @Field("itype") int itype);

    /**
     * Detail page for one device at a given time string; page is sent verbatim, so where counting
     * starts is fixed by the server, not here.
     */
    @POST("app")
    @FormUrlEncoded
    Flowable<BaseResult<TcAlarmDetailData>> TcAlarmDetailData(@Field("pjId") String startTime, @Field("deviceId") int endTime,
                                                              @Field("time") String time, @Field("page") int page,@Field("itype") int itype);

    @POST("app")
    @FormUrlEncoded
    Flowable<BaseResult<TcProjectRealMonitorData>> projectRealMonitor(@Field("pjId") String pjId, @Field("itype") int itype);

    @POST("app")
    @FormUrlEncoded
    Flowable<BaseResult<TcMonitorRealTimeData>> TcMonitorRealTime(@Field("pjId") String startTime, @Field("deviceId") int deviceId,
                                                                         @Field("itype") int itype);

    /**
     * Combines pjId with a startTime/endTime range and dpCode; any of these Strings passed as null
     * is omitted from the form.
     */
    @POST("app")
    @FormUrlEncoded
    Flowable<BaseResult<TcProjectMonitorStatisData>> projectMonitorStatis(@Field("pjId") String pjId,
            @Field("startTime") String startTime, @Field("endTime") String endTime,
            @Field("dpCode") String dpCode,@Field("itype") int itype);

    @POST("app")
    @FormUrlEncoded
    Flowable<BaseResult<MonitorProjectMapData>> MonitorProjectMap(@Field("itype") int itype);


    /**
     * Takes the same filter set as AlarmProject, including the nullable dpId, but returns
     * MonitorDeviceAlarmData.
     */
    @POST("app")
    @FormUrlEncoded
    Flowable<BaseResult<MonitorDeviceAlarmData>> MonitorDeviceAlarm(@Field("startTime") String startTime, @Field("endTime") String endTime,
                                                                 @Field("dpId") Integer dpId, @Field("dpCode") String dpCode,@Field("itype") int itype);

    /**
     * Same field set as TcAlarmDetailData (pjId, deviceId, time, page, itype); only the itype
     * value and response type differ.
     */
    @POST("app")
    @FormUrlEncoded
    Flowable<BaseResult<TcWorkDetailData>> TcWorkDetailData(@Field("pjId") String startTime, @Field("deviceId") int endTime,
                                                  @Field("time") String time, @Field("page") int page,@Field("itype") int itype);

    /**
     * Shares the startTime, endTime, nullable dpId, dpCode and itype filter shape of AlarmProject
     * and MonitorDeviceAlarm.
     */
    @POST("app")
    @FormUrlEncoded
    Flowable<BaseResult<ViolationProjectData>> ViolationProject(@Field("startTime") String startTime, @Field("endTime") String endTime,
                                                        @Field("dpId") Integer dpId, @Field("dpCode") String dpCode,@Field("itype") int itype);

    @POST("app")
    @FormUrlEncoded
    Flowable<BaseResult<TcWorkData>> TcWorkData(@Field("pjId") String startTime, @Field("deviceId") int endTime, @Field("itype") int itype);

    /*
    * 升降机project端基础部分
    * */
    @POST("gddnElevator")
    @Headers(value = "itype:app/project/alarm/statistical")
    @FormUrlEncoded
    Flowable<BaseResult<LiftDeviceAlarmStatisticsData>> deviceAlarmStatistical(@Field("pjId") String pjId, @Field("startTime") String startTime,
                                                               @Field("endTime") String endTime, @Field("dpCode") String dpCode);

    /**
     * Sends the same four fields as deviceAlarmStatistical; only the itype header differs, so the
     * header alone selects the server operation.
     */
    @POST("gddnElevator")
    @Headers(value = "itype:app/project/driver/alarm/statistical")
    @FormUrlEncoded
    Flowable<BaseResult<DriverAlarmStatisticalItem>> driverAlarmStatistical(@Field("pjId") String pjId, @Field("startTime") String startTime,
                                                                @Field("endTime") String endTime, @Field("dpCode") String dpCode);


    /**
     * Third call with the pjId, startTime, endTime, dpCode field set, returning
     * DeviceWorkStatisticalData.
     */
    @POST("gddnElevator")
    @Headers(value = "itype:app/project/work/statistical")
    @FormUrlEncoded
    Flowable<BaseResult<DeviceWorkStatisticalData>> deviceWorkStatisticalData(@Field("pjId") String pjId, @Field("startTime") String startTime,
                                                                            @Field("endTime") String endTime, @Field("dpCode") String dpCode);



    /**
     * Identifies a device by pjId, deviceId and deviceSn together; liftWorkToday, liftWorkFifteen,
     * liftWarnTotay, liftWarnFifteen and liftRealTimeData send exactly this field set and differ
     * only in header and response type.
     */
    @POST("gddnElevator")
    @Headers(value = "itype:app/project/device/work/today")
    @FormUrlEncoded
    Flowable<BaseResult<LiftWorkTodayData>> liftWorkToday(@Field("pjId") String pjId, @Field("deviceId") int deviceId
            ,@Field("deviceSn") String deviceSn);

    @POST("gddnElevator")
    @Headers(value = "itype:app/project/device/work/fifteen")
    @FormUrlEncoded
    Flowable<BaseResult<LiftWorkFifteenData>> liftWorkFifteen(@Field("pjId") String pjId, @Field("deviceId") int deviceId
            ,@Field("deviceSn") String deviceSn);


    /**
     * Adds time and page to the pjId, deviceId, deviceSn trio; page is a primitive int and is
     * always sent, while a null time or deviceSn is dropped.
     */
    @POST("gddnElevator")
    @Headers(value = "itype:app/project/device/getWorkDataDetail")
    @FormUrlEncoded
    Flowable<BaseResult<LiftWorkDetailData>> liftWorkDetailList(@Field("pjId") String pjId, @Field("deviceId") int deviceId
            ,@Field("deviceSn") String deviceSn,@Field("time") String time,@Field("page") int page);

    /**
     * Same fields as liftWorkToday, but the header selects the alarm operation instead of the work
     * one.
     */
    @POST("gddnElevator")
    @Headers(value = "itype:app/project/device/alarm/today")
    @FormUrlEncoded
    Flowable<BaseResult<LiftDeviceWarnTodayData>> liftWarnTotay(@Field("pjId") String pjId, @Field("deviceId") int deviceId
            ,@Field("deviceSn") String deviceSn);

    @POST("gddnElevator")
    @Headers(value = "itype:app/project/device/alarm/fifteen")
    @FormUrlEncoded
    Flowable<BaseResult<LiftDeviceWarnFiftenData>> liftWarnFifteen(@Field("pjId") String pjId, @Field("deviceId") int deviceId
            ,@Field("deviceSn") String deviceSn);

    /**
     * Same five-field shape as liftWorkDetailList, routed by header to the alarm detail list.
     */
    @POST("gddnElevator")
    @Headers(value = "itype:app/project/alarm/detail/list")
    @FormUrlEncoded
    Flowable<BaseResult<LiftWarnDetailData>> liftWarnDetailList(@Field("pjId") String pjId, @Field("deviceId") int deviceId
            ,@Field("deviceSn") String deviceSn,@Field("time") String time,@Field("page") int page);

    @POST("gddnElevator")
    @Headers(value = "itype:app/project/getRealIndicators")
    @FormUrlEncoded
    Flowable<BaseResult<LiftRealTimeData>> liftRealTimeData(@Field("pjId") String pjId, @Field("deviceId") int deviceId
            ,@Field("deviceSn") String deviceSn);

    /**
     * Sends pjId and deviceId without deviceSn, unlike the per-device calls above it.
     */
    @POST("gddnElevator")
    @Headers(value = "itype:app/project/monitorDevice")
    @FormUrlEncoded
    Flowable<BaseResult<LiftMonitorDeviceData>> liftMonitorDeviceSort(@Field("pjId") String pjId,
            @Field("deviceId") int deviceId);
}
