/*
 * Declares Retrofit calls that fetch monitoring panel statistics and device status for tower
 * cranes, lifts, dust and gas monitoring, video, and the devices under the "markroom" path. Every
 * call is a form-encoded POST that returns an RxJava Flowable of a BaseResult wrapper. Several
 * calls share one POST path, such as gddnDust, and differ only in their "itype" header. Most calls
 * also send "needDb:true". Project-level calls send pjId or projectId, and company-level calls
 * send mCoId. The calls share no state and need no set order, so a panel can issue any of them
 * independently.
 */
package cn.dorbetec.monitor.api;

import cn.dorbetec.monitor.data.DustPanelData;
import cn.dorbetec.monitor.data.LiftPanelData;
import cn.dorbetec.monitor.data.SCRoomDevice;
import cn.dorbetec.monitor.data.SCRoomPanelData;
import cn.dorbetec.monitor.data.TowerPanelData;
import cn.dorbetec.monitor.data.VideoPanelData;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceState;
import com.sytevio.wq.modules.work.monitor.data.EnvGasDeviceNewStatus;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation, and with its RxJava adapter the HTTP request runs when
 * the returned Flowable is subscribed to, not when the method is called.
 */
public interface MonitorPanelApiService {
    //项目统计
    @Headers({"itype:/project/home/statis", "needDb:true"})
    @POST("gddnTowerCrane")
    @FormUrlEncoded
    Flowable<BaseResult<TowerPanelData>> getProjectTowerPanel(@Field("pjId") String pjId);

    //企业统计
    @Headers({"itype:/company/home/statis", "needDb:true"})
    @POST("gddnTowerCrane")
    @FormUrlEncoded
    Flowable<BaseResult<TowerPanelData>> getCompanyTowerPanel(@Field("mCoId") String mCoId);

    //项目统计
    @Headers({"itype:/app/elevator/getOnLineDevice", "needDb:true"})
    @POST("gddnElevator")
    @FormUrlEncoded
    Flowable<BaseResult<LiftPanelData>> getLiftPanel(@Field("pjId") String pjId);

    //企业统计
    @Headers({"itype:/dust/company/homePage", "needDb:true"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<DustPanelData>> getCompanyDustPanel(@Field("mCoId") String mCoId);

    /**
     * 获取列表
     */
    @Headers("itype:/dust/data/list")
    @FormUrlEncoded
    @POST("gddnDust")
    Flowable<BaseResult<DustPanelData>> getProjectDustPanel(@Field("pjId") String pjId);

    //项目视频
    @Headers({"itype:/videoCenter/v2/mobile/onlineTrend/project/get", "needDb:true"})
    @POST("videoProduction")
    @FormUrlEncoded
    Flowable<BaseResult<VideoPanelData>> getProjectVideoPanel(
            @Field("pjId") String pjId);


    //企业视频
    @Headers({"itype:/videoCenter/mobile/v2/onlineTrend/company/get", "needDb:true"})
    @POST("videoProduction")
    @FormUrlEncoded
    Flowable<BaseResult<VideoPanelData>> getCompanyVideoPanel(
            @Field("mCoId") String mCoId);

    /**
     * Sends exactly the same path, header and fields as homePageStatusGas and differs only in the
     * type the response body is decoded into, so the caller picks the method that matches the
     * shape it expects back; unlike the panel calls, neither of the two sends the needDb header.
     */
    @FormUrlEncoded
    @Headers("itype:/dust/device/homePageStatus")
    @POST("gddnDust")
    Flowable<BaseResult<EnvDeviceState>> homePageStatusDust(@Field("pjId") String pjId,
                                                            @Field("deviceId") int deviceId,
                                                            @Field("deviceType") int deviceType);

    /**
     * Same request as homePageStatusDust, decoded as EnvGasDeviceNewStatus instead of
     * EnvDeviceState.
     */
    @FormUrlEncoded
    @Headers("itype:/dust/device/homePageStatus")
    @POST("gddnDust")
    Flowable<BaseResult<EnvGasDeviceNewStatus>> homePageStatusGas(@Field("pjId") String pjId,
                                                                  @Field("deviceId") int deviceId,
                                                                  @Field("deviceType") int deviceType);



    /**
     * 项目下的环境监测设备(面板)
     */
    @FormUrlEncoded
    @Headers({"itype:/dust/device/getAllDevice", "needDb:true"})
    @POST("gddnDust")
    Flowable<BaseResult<DustPanelData>> getAllDevice(@Field("pjId") String pjId);

    /**
     * @description: 获取项目下的所有设备
     * @param: [projectId]
     */
    @FormUrlEncoded
    @Headers("itype:/device/getDeviceList")
    @POST("markroom")
    Flowable<BaseResult<SCRoomDevice>> getDevices(@Field("projectId") int projectId);

    /**
     * Takes numeric ids, like getDevices, rather than the string pjId used by the other project
     * calls, and sends both the device and its project.
     */
    @FormUrlEncoded
    @Headers("itype:/device/getDeviceLiveData")
    @POST("markroom")
    Flowable<BaseResult<SCRoomPanelData>> getDeviceLiveData(@Field("deviceId") int deviceId, @Field("projectId") int projectId);


}
