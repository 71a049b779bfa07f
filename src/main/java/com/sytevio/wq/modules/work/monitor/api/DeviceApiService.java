/*
 * Declares the Retrofit calls the device-monitoring screens use to read and change device,
 * supplier, monitoring-unit and driver data for lifts and tower cranes. Every method posts a
 * form-encoded body and returns a Flowable of BaseResult. Methods that post to "app" name their
 * server operation in an "itype" form field, so the caller has to pass the right value. Methods
 * that post to "gddnElevator" or "gddnTowerCrane" fix the operation in an itype request header, so
 * their parameters carry only business fields such as pjId, deviceId, cage and paging. Where the
 * return type is a raw BaseResult, the server answer has no typed payload.
 */
package com.sytevio.wq.modules.work.monitor.api;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.monitor.data.DeviceDriverData;
import com.sytevio.wq.modules.work.monitor.data.DeviceMonitorData;
import com.sytevio.wq.modules.work.monitor.data.DeviceProductorData;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceDetailData;
import com.sytevio.wq.modules.work.monitor.data.MonitorUnitData;
import com.sytevio.wq.modules.work.monitor.data.MonitorVideoDeviceData;
import com.sytevio.wq.modules.work.monitor.data.TcDeviceDetailData;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverData;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverListData;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 设备api
 */
public interface DeviceApiService {

    /**
     * Fetches producer data for project pjId. The operation is picked only by the itype the caller
     * passes, so several "app" methods below share this request shape and differ only in itype and
     * payload type.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<DeviceProductorData>> deviceProductor(@Field("pjId") String pjId,@Field("itype") int itype
    );

    /**
     * Sends deviceId and the new status as integer form fields. The result is an untyped
     * BaseResult, so the caller gets no payload object back.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> changeDeviceStatus(@Field("pjId") String pjId,@Field("deviceId")int deviceId,
                                           @Field("status")int status,@Field("itype") int itype);

    /**
     * Reads one device's detail. As in the rest of this interface, pjId is posted as a String and
     * deviceId as an int.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<TcDeviceDetailData>> tcDeviceDetail(@Field("pjId") String pjId,@Field("deviceId") int deviceId, @Field("itype") int itype );

    /**
     * Fetches monitoring-unit data for the project. liftUnit returns the same MonitorUnitData type
     * over the gddnElevator path.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<MonitorUnitData>> monitorUnit(@Field("pjId")String pjId,@Field( "itype")int itype);

    /**
     * Each entry of data becomes its own form field, sent as the value's string form, and comes
     * before the explicit itype field. Retrofit rejects a map with a null key or value. An itype
     * key inside the map would add a second itype field.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<DeviceDriverData>> deviceDriverData(@FieldMap Map<String,Object> data, @Field( "itype")int itype);


    /**
     * Has the same request shape and payload type as deviceDriverData; only the itype value the
     * caller supplies tells the two apart.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<DeviceDriverData>> deviceDriverDataFace(@FieldMap Map<String,Object> data, @Field( "itype")int itype);

    /**
     * Posts the whole payload as one field named data. The caller must serialise it into that
     * string first.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> submit(@Field( "data")String data, @Field( "itype")int itype);

    /**
     * Sends cage as an extra integer next to deviceId, the same pjId, deviceId and cage triple the
     * lift driver calls below use.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<DeviceMonitorData>> deviceMonitor(@Field( "pjId")String pjId ,@Field( "deviceId")int deviceId,
                                                         @Field( "cage")int cage ,@Field( "itype")int itype);

    /**
     * Lists video devices for the project. Only pjId and itype are posted.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<MonitorVideoDeviceData>> videoDeviceList(@Field( "pjId")String pjId, @Field( "itype")int itype);

    /**
     * Checks deviceSn against supplier supplyId. Unlike checkLiftDeviceSn, it posts supplyId as an
     * int and sends no pjId.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> checkDeviceSn(@Field( "supplyId")int supplyId,@Field( "deviceSn")String deviceSn,
                                       @Field( "itype")int itype);

    /**
     *  电梯设备详情
     */
    @Headers("itype:app/device/detail")
    @POST("gddnElevator")
    @FormUrlEncoded
    Flowable<BaseResult<LiftDeviceDetailData>> liftDeviceDetail(@Field("pjId") String pjId, @Field("deviceId") int deviceId);

    /**
     * Lift counterpart of deviceProductor: it returns the same DeviceProductorData type, but the
     * header fixes the operation, so only pjId is posted.
     */
    @Headers("itype:app/monitor/device/getDeviceVendorList")
    @POST("gddnElevator")
    @FormUrlEncoded
    Flowable<BaseResult<DeviceProductorData>> deviceProductorList(@Field("pjId") String pjId);

    /**
     * Returns the same MonitorUnitData type as monitorUnit. The header fixes the operation and
     * pjId is the only field.
     */
    @Headers("itype:app/device/doCreate")
    @POST("gddnElevator")
    @FormUrlEncoded
    Flowable<BaseResult<MonitorUnitData>> liftUnit(@Field("pjId")String pjId);



    /**
     *    电梯修改状态
     */
    @Headers("itype:app/device/changeStatus")
    @POST("gddnElevator")
    @FormUrlEncoded
    Flowable<BaseResult> changeStatus(@Field("pjId")String pjId, @Field("deviceId") int deviceId , @Field( "status")int status);

    /**
     * Takes supplyId as a String, so an int id used with checkDeviceSn must be converted before
     * calling. This variant also requires pjId.
     */
    @Headers("itype:app/device/checkDeviceSn")
    @POST("gddnElevator")
    @FormUrlEncoded
    Flowable<BaseResult> checkLiftDeviceSn(@Field( "pjId")String pjId, @Field( "supplyId")String supplyId, @Field( "deviceSn")String deviceSn);


    /**
     * 电梯司机列表
     * @param workerId
     * @param pjId
     * @param page
     * @param size
     */
    @Headers("itype:/project/driver/getDriverList")
    @POST("gddnElevator")
    @FormUrlEncoded
    Flowable<BaseResult<TowerDriverData>> getLiftDriverList(@Field("workerId") int workerId, @Field("pjId") String pjId, @Field("page") int page, @Field("size") int size);

    /**
     * Unlike getTowerDriveInfo, this lift version also posts cage, so driver info is requested per
     * deviceId and cage pair.
     */
    @Headers("itype:/project/driver/getDriveInfo")
    @POST("gddnElevator")
    @FormUrlEncoded
    Flowable<BaseResult<TowerDriverListData>> getLiftDriveInfo(@Field("pjId") String pjId, @Field("deviceId") int deviceId, @Field("cage") int cage);

    /**
     * 电梯注册记录
     * @param pjId
     * @param deviceId
     * @param cage
     * @param page
     * @param pageSize
     */
    @Headers("itype:/project/driver/registerDriverList")
    @POST("gddnElevator")
    @FormUrlEncoded
    Flowable<BaseResult<TowerDriverListData>> registerLiftDriverList(@Field("pjId") String pjId,@Field("deviceId") int deviceId, @Field("cage") int cage,@Field("page") int page,@Field("pageSize") int pageSize);

    /**
     * 历史记录
     * @param cage
     * @param pjId
     * @param deviceId
     * @param page
     * @param pageSize
     */
    @Headers("itype:/app/faceDevice/getOldFaceDeviceList")
    @POST("gddnElevator")
    @FormUrlEncoded
    Flowable<BaseResult<TowerDriverListData>> histroyDriverListLift(@Field("cage") int cage,@Field("pjId") String pjId,@Field("deviceId") int deviceId,@Field("page") int page,@Field("pageSize") int pageSize);

    /**
     * 电梯保存司机信息
     * @param jsonData
     */
    @Headers("itype:/project/driver/save")
    @POST("gddnElevator")
    @FormUrlEncoded
    Flowable<BaseResult<Boolean>> liftDriverSave(@Field("data") String jsonData);

    /**
     *  塔吊的获取司机数据
     * @param workerId
     * @param pjId
     * @param page
     * @param size
     */
    @FormUrlEncoded
    @Headers("itype:/project/driver/getDriverList")
    @POST("gddnTowerCrane")
    Flowable<BaseResult<TowerDriverData>> getTowerDriverList(@Field("workerId") int workerId, @Field("pjId") String pjId, @Field("page") int page, @Field("size") int size);

    /**
     * 塔吊的获取司机数据
     * @param pjId
     * @param deviceId
     */
    @Headers("itype:/project/driver/getDriveInfo")
    @POST("gddnTowerCrane")
    @FormUrlEncoded
    Flowable<BaseResult<TowerDriverListData>> getTowerDriveInfo(@Field("pjId") String pjId, @Field("deviceId") int deviceId);

    /**
     * 塔吊注册记录
     * @param pjId
     * @param deviceId
     * @param page
     * @param pageSize
     */
    @Headers("itype:/project/driver/registerDriverList")
    @POST("gddnTowerCrane")
    @FormUrlEncoded
    Flowable<BaseResult<TowerDriverListData>> registerTowerDriverList(@Field("pjId") String pjId,@Field("deviceId") int deviceId, @Field("page") int page,@Field("pageSize") int pageSize);

    /**
     * 塔吊历史记录
     * @param pjId
     * @param deviceId
     * @param page
     * @param pageSize
     */
    @Headers("itype:/faceDevice/registerFaceDriverList")
    @POST("gddnTowerCrane")
    @FormUrlEncoded
    Flowable<BaseResult<TowerDriverListData>> histroyDriverList(@Field("pjId") String pjId, @Field("deviceId") int deviceId, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 塔吊保存司机信息
     * @param jsonData
     */
    @Headers("itype:/project/driver/save")
    @POST("gddnTowerCrane")
    @FormUrlEncoded
    Flowable<BaseResult<Boolean>> towerDriverSave(@Field("data") String jsonData);

}
