/*
 * Declares the Retrofit client for video monitoring: every method goes to the relative path
 * videoProduction, and a constant itype header names the server operation, so the path never
 * changes. Most methods are form-encoded POSTs whose arguments become form fields, and each
 * returns BaseResult of a data type in an RxJava Flowable that sends the request on subscription.
 * Some operations exist both with and without v2 in the header path, sometimes as overloads of one
 * Java method, so the argument list chooses the endpoint. The interface keeps no state.
 */
package com.sytevio.wq.modules.work.monitor.api;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.monitor.data.MonitorPlatformData;
import com.sytevio.wq.modules.work.monitor.data.PlayBackData;
import com.sytevio.wq.modules.work.monitor.data.VideoAnalyseData;
import com.sytevio.wq.modules.work.monitor.data.VideoAreaData;
import com.sytevio.wq.modules.work.monitor.data.VideoAreaItem;
import com.sytevio.wq.modules.work.monitor.data.VideoMainAnalyseStatics;
import com.sytevio.wq.modules.work.monitor.data.VideoMainRank;
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorInfoAnalyze;
import com.sytevio.wq.modules.work.monitor.data.VideoNoneAccessData;
import com.sytevio.wq.modules.work.monitor.data.VideoPlatform;
import com.sytevio.wq.modules.work.monitor.data.VideoPrjOffline;
import com.sytevio.wq.modules.work.monitor.data.VideoPrjStatic;
import com.sytevio.wq.modules.work.monitor.data.VideoProjectData;
import com.sytevio.wq.modules.work.monitor.data.VideoTimePlanData;
import com.sytevio.wq.modules.work.monitor.data.VideoTypeEntity;
import com.sytevio.wq.modules.work.monitor.data.VideomMonitorOnlineRateData;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface VideoApiService {

    /*
    * 视频使用新版本的接口
    *
    * */
    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/company/getProjectList")
    @FormUrlEncoded
    Flowable<BaseResult<VideoProjectData>> videoProjectList(@Field("province") String province,@Field("city")  String city,@Field("district") String district
    ,@Field("orderMethod") int orderMethod,@Field("orderRule") int orderRule,@Field("queryKey") String queryKey);


    /**
     * Uses the same itype header as videoPlayerUrl but sends no platformId, so the server receives
     * only cameraUuid, videoStreamType and streamProtocol.
     */
    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/capability/getPlayUrl")
    @FormUrlEncoded
    Flowable<BaseResult<MonitorPlatformData>> videoPlayerAddress(@Field("cameraUuid") String cameraUuid,
                                                                 @Field("videoStreamType") int videoStreamType,
                                                                 @Field("streamProtocol") String streamProtocol);

    /**
     * platformId is a primitive int and is always sent; to leave it out entirely,
     * videoPlayerAddress is the variant without that field.
     */
    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/capability/getPlayUrl")
    @FormUrlEncoded
    Flowable<BaseResult<MonitorPlatformData>> videoPlayerUrl(@Field("cameraUuid") String cameraUuid,
                                                             @Field("videoStreamType") int videoStreamType,@Field("platformId") int platformId,
                                                          @Field("streamProtocol") String streamProtocol);

    /**
     * The v2 area list is keyed by coId and pjId, whereas videoAreaList below reaches the
     * getListOnline operation with pjId alone.
     */
    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/project/areaList")
    @FormUrlEncoded
    Flowable<BaseResult<VideoAreaData>> videoAreaListV2(@Field("coId") int coId, @Field("pjId") String pjId);

    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/area/getListOnline")
    @FormUrlEncoded
    Flowable<BaseResult<VideoAreaData>> videoAreaList(@Field("pjId") String pjId);

    /**
     * platformId, cameraFunctionCode and onlineStatus are ints and always sent, so no filter can
     * be skipped by passing null; only areaId or pjId drop out when null.
     */
    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/project/getDeviceList")
    @FormUrlEncoded
    Flowable<BaseResult<VideoMonitorDeviceData>> videoList(@Field("areaId") String areaId, @Field("pjId") String pjId
    , @Field("platformId") int platformId, @Field("cameraFunctionCode") int cameraFunctionCode,
            @Field("onlineStatus") int onlineStatus);

    /**
     * videoDeviceList and videoPhotoGraphyDeviceList both decode into VideoMonitorDeviceData from
     * different operations, so callers can handle both lists with one model.
     */
    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/getProjectVideoList")
    @FormUrlEncoded
    Flowable<BaseResult<VideoMonitorDeviceData>> videoDeviceList(@Field("pjId") String pjId);

    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/getTimeLapseList")
    @FormUrlEncoded
    Flowable<BaseResult<VideoMonitorDeviceData>> videoPhotoGraphyDeviceList(@Field("pjId") String pjId);

    @GET("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/project/cameraFunctionList")
    Flowable<BaseResult<VideoTypeEntity>> videoTypeListV2();

    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/project/onlineRateAnalyse/trend")
    @FormUrlEncoded
    Flowable<BaseResult<VideoAnalyseData>> videoPrjTrend(@Field("pjId") String pjId);


    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/project/getOnlineRateAnalyse/statistic")
    @FormUrlEncoded
    Flowable<BaseResult<VideoPrjStatic>> videoPrjStatics(@Field("pjId") String pjId);

    /**
     * Overloaded with the two-argument form below: the one-argument call reaches the operation
     * without v2, the two-argument call the v2 one, so adding or dropping platformId changes the
     * endpoint.
     */
    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/project/monitorOnlineRate")
    @FormUrlEncoded
    Flowable<BaseResult<VideomMonitorOnlineRateData>> videomMonitorOnlineRateData(@Field("pjId") String pjId);

    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/project/monitorOnlineRate")
    @FormUrlEncoded
    Flowable<BaseResult<VideomMonitorOnlineRateData>> videomMonitorOnlineRateData(@Field("pjId") String pjId,
                                                                                  @Field("platformId") int platformId);


    /**
     * mCoid is sent as a String, unlike the int coId used by videoAreaListV2 and
     * VideoPlatformListV2.
     */
    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/company/getRegionList")
    @FormUrlEncoded
    Flowable<BaseResult<VideoAreaItem>> videoMonitorAreaList(@Field("mCoid") String mCoid);

    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/company/monitorInfoAnalyze")
    @FormUrlEncoded
    Flowable<BaseResult<VideoMonitorInfoAnalyze>> videoMonitorInfoAnalyze(@Field("mCoid") String mCoid);

    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/company/onlineRateAnalyse/trend")
    Flowable<BaseResult<VideoAnalyseData>> trend();

    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/company/onlineRateAnalyse/statistic")
    Flowable<BaseResult<VideoMainAnalyseStatics>> statistic();

    /**
     * Same empty-body POST as trend; this and projectRealOnlineRank both decode into VideoMainRank
     * and differ only in the itype header.
     */
    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/company/onlineRateAnalyse/projectWeekOnlineRank")
    Flowable<BaseResult<VideoMainRank>> projectWeekOnlineRank();

    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/company/onlineRateAnalyse/projectRealOnlineRank")
    Flowable<BaseResult<VideoMainRank>> projectRealOnlineRank();

    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/project/onlineRateAnalyse/offlineDeviceList")
    @FormUrlEncoded
    Flowable<BaseResult<VideoPrjOffline>> offlineDeviceList(@Field("pjId") String pjId);

    /**
     * page and size are primitive ints, always sent as decimal text.
     */
    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/company/nonAccessProject")
    @FormUrlEncoded
    Flowable<BaseResult<VideoNoneAccessData>> nonAccessProject(@Field("page") int page, @Field("size") int size);

    /**
     * The payload is declared as plain Object, so callers rely on BaseResult's wrapper fields
     * rather than a typed model.
     */
    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/project/updateDeviceList")
    @FormUrlEncoded
    Flowable<BaseResult<Object>> updateDeviceList(@Field("pjId") String pjId);

    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/timeLapse/getTimeLapsePlans")
    @FormUrlEncoded
    Flowable<BaseResult<VideoTimePlanData>> getTimeLapsePlans(@Field("pjId") String pjId);


    /**
     * planId plus a startDate/endDate range sent as longs, written as decimal digits in the form
     * body; the unit must match what the server expects.
     */
    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/timeLapse/getTimeLapseVideos")
    @FormUrlEncoded
    Flowable<BaseResult<VideoTimePlanData>> getTimeLapseVideos(@Field("planId") int planId,@Field("startDate") long startDate, @Field("endDate") long endDate);


    /**
     * Uses only planId; getTimeLapsePlans, getTimeLapseVideos and this call all decode into
     * VideoTimePlanData.
     */
    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/timeLapse/getTimeLapsePlanContainDate")
    @FormUrlEncoded
    Flowable<BaseResult<VideoTimePlanData>> getTimeLapsePlanContainDate(@Field("planId") int planId);

    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/company/videoPlatform/list")
    @FormUrlEncoded
    Flowable<BaseResult<VideoPlatform>> VideoPlatformListV2(@Field("coId") int coId);

    /**
     * beginTime is a long sent as decimal text; the protocol field here has a different name from
     * the streamProtocol field of the play-URL calls.
     */
    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/capability/playBackUrl")
    @FormUrlEncoded
    Flowable<BaseResult<PlayBackData>> PlayBackUrl(@Field("platformId") int platformId, @Field("cameraUuid") String cameraUuid,
                                                   @Field("protocol") String protocol,@Field("beginTime") long beginTime);


    /**
     * ptzControlType and speed are Java bytes, so their values are limited to -128 through 127 and
     * are written as decimal numbers; direction is a free String.
     */
    @POST("videoProduction")
    @Headers(value = "itype:/videoCenter/v2/capability/ptzController")
    @FormUrlEncoded
    Flowable<BaseResult<PlayBackData>> pztController(@Field("platformId") int platformId, @Field("cameraUuid") String cameraUuid,
                                                    @Field("ptzControlType") byte ptzControlType,@Field("direction") String direction,@Field("speed") byte speed);




}
