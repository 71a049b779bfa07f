/*
 * Fetches video-monitoring data from a Retrofit service and hands each result to a caller-supplied
 * DataCallBack. Every method builds the same chain: call a VideoApiService endpoint, apply
 * RxSchedulers.io_main(), convert with the inherited bindLifecycle(), and subscribe an
 * RxSubscriber whose onSuccess unwraps the BaseResult through getList() or getObject(). The
 * methods differ in how they treat a missing payload. Some pass null straight on, some return
 * without calling back, and some substitute an empty list or a fresh object. Only
 * getVideoAreaList, getVideoDeviceList and getCameraPlayerAddress forward their completion code to
 * mModuleResposity, and no method ever calls the callback when a request fails.
 */
package com.sytevio.wq.modules.work.monitor.repository.impl;

import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.monitor.api.VideoApiService;
import com.sytevio.wq.modules.work.monitor.data.MonitorPlatformData;
import com.sytevio.wq.modules.work.monitor.data.VideoAnalyseData;
import com.sytevio.wq.modules.work.monitor.data.VideoAreaData;
import com.sytevio.wq.modules.work.monitor.data.VideoMainAnalyseStatics;
import com.sytevio.wq.modules.work.monitor.data.VideoMainRank;
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.data.VideoNoneAccessData;
import com.sytevio.wq.modules.work.monitor.data.VideoPlatform;
import com.sytevio.wq.modules.work.monitor.data.VideoPrjOffline;
import com.sytevio.wq.modules.work.monitor.data.VideoPrjStatic;
import com.sytevio.wq.modules.work.monitor.data.VideoTimePlanData;
import com.sytevio.wq.modules.work.monitor.data.VideoTypeEntity;
import com.sytevio.wq.modules.work.monitor.data.VideomMonitorOnlineRateData;
import com.sytevio.wq.modules.work.monitor.repository.IVideoRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-request state beyond apiService. Each call creates its own anonymous subscriber
 * bound to its own callback, so overlapping requests do not share result data.
 */
public class VideoRepositoryImpl extends BaseRepository implements IVideoRepository {
    /**
     * Package-private Retrofit proxy used by every request method below, so it must be assigned
     * before any of them runs.
     */
    VideoApiService apiService;
    public VideoRepositoryImpl(){
        // A new instance's field is still null when the constructor body starts, so this branch
        // runs at construction and fills the field once per repository.
        if(apiService ==null){
            // Builds the proxy from the shared RetrofitUtils instance rather than constructing a
            // Retrofit client here.
            apiService = RetrofitUtils.getInstance().create(VideoApiService.class);
        }
    }

    @Override
    public void getVideoAreaList(String projectId, DataCallBack<List<VideoAreaData>> callBack) {
        // The schedulers are composed before as(), because as() hands the stream to the converter
        // from bindLifecycle() and subscribe is then called on whatever that converter returns.
        apiService.videoAreaList(projectId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoAreaData>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoAreaData> value) {
                        // Passes getList() through unchecked, so callBack can receive null when
                        // the response carries no list. Unlike getVideoAreaListV2, there is no
                        // empty-list fallback here.
                        callBack.onSuccess(value.getList());
                    }

                    @Override
                    protected void onComplete(int code) {
                        // Calls super first so RxSubscriber's own completion handling runs before
                        // the code is forwarded.
                        super.onComplete(code);
                        // Reports the completion code to mModuleResposity, which this class reads
                        // from BaseRepository. Only the three methods with this override do so.
                        mModuleResposity.complete(code);
                    }
                });
    }

    @Override
    public void getVideoDeviceList(String projectId, DataCallBack<List<VideoMonitorDeviceData>> callBack) {
        // Same chain as getVideoAreaList, with the same projectId forwarded unchanged to a
        // different endpoint.
        apiService.videoDeviceList(projectId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoMonitorDeviceData>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoMonitorDeviceData> value) {
                        // Like the area list, a missing list reaches callBack as null rather than
                        // as an empty list.
                        callBack.onSuccess(value.getList());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        // The completion code goes to mModuleResposity exactly as in
                        // getVideoAreaList.
                        mModuleResposity.complete(code);
                    }
                });
    }

    /**
     * The four request parameters are forwarded to videoPlayerUrl in the same order. Their meaning
     * and valid ranges are set by the endpoint, not checked here.
     */
    @Override
    public void getCameraPlayerAddress(String deviceId,int timeLapse,int timeLapseRequest,String timeLapseTime,DataCallBack<MonitorPlatformData> callBack) {
        // The result is a single object, so onSuccess reads getObject() instead of getList().
        apiService.videoPlayerUrl(deviceId,timeLapse,timeLapseRequest,timeLapseTime)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<MonitorPlatformData>>() {
                    @Override
                    public void onSuccess(BaseResult<MonitorPlatformData> value) {
                        // A response without an object hands null to callBack, because nothing
                        // here checks for it.
                        callBack.onSuccess(value.getObject());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        // Like the two list requests above, this one reports its completion code.
                        // The later methods do not.
                        mModuleResposity.complete(code);
                    }
                });
    }
    /**
     * 获取未接入项目列表
     *
     * @param page
     * @param pageSize
     * @param callBack
     */
    public void getUnmonitorProject(int page, int pageSize, DataCallBack<VideoNoneAccessData> callBack) {
        // page and pageSize go to the server as given. Nothing here checks for zero or negative
        // values.
        apiService.nonAccessProject(page, pageSize)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoNoneAccessData>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoNoneAccessData> value) {
                        VideoNoneAccessData projectData = value.getObject();
                        // On a missing object the method returns without calling callBack, so the
                        // caller is never told this request finished.
                        if (projectData == null) {
                            return;
                        }
                        callBack.onSuccess(projectData);
                    }

                    // Only delegates to RxSubscriber. The failure never reaches callBack, and the
                    // methods below follow the same pattern.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取统计数据
     *
     * @param callBack
     */
    public void statistic(DataCallBack<VideoMainAnalyseStatics> callBack) {
        // Takes no arguments; the endpoint alone decides what statistics come back.
        apiService.statistic()
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoMainAnalyseStatics>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoMainAnalyseStatics> value) {
                        VideoMainAnalyseStatics noneAccessData = value.getObject();
                        // A null object ends the call silently. Any non-null object, even one with
                        // empty fields, is delivered.
                        if (noneAccessData == null) {
                            return;
                        }
                        callBack.onSuccess(noneAccessData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取视频监控总览项目/摄像头增长趋势
     *
     * @param callBack
     */
    public void trend(DataCallBack<List<VideoAnalyseData>> callBack) {
        // The list-based counterpart of statistic: the result comes from getList().
        apiService.trend()
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoAnalyseData>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoAnalyseData> value) {
                        List<VideoAnalyseData> videoAnalyseData = value.getList();
                        // Only null stops delivery. An empty list is not null, so a response with
                        // zero entries still calls back with size 0.
                        if (videoAnalyseData == null) {
                            return;
                        }
                        callBack.onSuccess(videoAnalyseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取视频监控总览摄像头在线率实时排行
     *
     * @param callBack
     */
    public void projectRealOnlineRank(DataCallBack<VideoMainRank> callBack) {
        // Shares VideoMainRank and the null handling with projectWeekOnlineRank. The two differ
        // only in the endpoint called.
        apiService.projectRealOnlineRank()
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoMainRank>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoMainRank> value) {
                        VideoMainRank videoMainRank = value.getObject();
                        // A missing rank object means no callback at all.
                        if (videoMainRank == null) {
                            return;
                        }
                        callBack.onSuccess(videoMainRank);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取视频监控总览摄像头在线率周排行
     *
     * @param callBack
     */
    public void projectWeekOnlineRank(DataCallBack<VideoMainRank> callBack) {
        // The weekly variant of projectRealOnlineRank, using the same result type and the same
        // silent return on null.
        apiService.projectWeekOnlineRank()
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoMainRank>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoMainRank> value) {
                        VideoMainRank videoMainRank = value.getObject();
                        if (videoMainRank == null) {
                            return;
                        }
                        callBack.onSuccess(videoMainRank);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取视频监控排行具体项目信息
     *
     * @param callBack
     */
    public void videoPrjStatics(String projectId, DataCallBack<VideoPrjStatic> callBack) {
        // projectId is forwarded unchanged. A null or unknown id is left for the server to handle.
        apiService.videoPrjStatics(projectId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoPrjStatic>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoPrjStatic> value) {
                        VideoPrjStatic videoPrjStatic = value.getObject();
                        // Returns without calling back when the object is absent, matching the
                        // other single-object methods except getMonitorOnlineRateV2.
                        if (videoPrjStatic == null) {
                            return;
                        }
                        callBack.onSuccess(videoPrjStatic);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取视频监控排行具体项目摄像头在线率趋势
     *
     * @param callBack
     */
    public void videoPrjTrend(String projectId, DataCallBack<List<VideoAnalyseData>> callBack) {
        // Returns the same VideoAnalyseData list type as trend, but scoped to one project.
        apiService.videoPrjTrend(projectId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoAnalyseData>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoAnalyseData> value) {
                        List<VideoAnalyseData> videoAnalyseDatas = value.getList();
                        // A null list ends the call silently, while an empty list is still
                        // delivered.
                        if (videoAnalyseDatas == null) {
                            return;
                        }
                        callBack.onSuccess(videoAnalyseDatas);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取视频监控具体离线数据
     *
     * @param callBack
     */
    public void offlineDeviceList(String projectId, DataCallBack<List<VideoPrjOffline>> callBack) {
        // Requests the offline entries for the given project and delivers them as VideoPrjOffline
        // items.
        apiService.offlineDeviceList(projectId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoPrjOffline>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoPrjOffline> value) {
                        List<VideoPrjOffline> offlinelist = value.getList();
                        // Silent return on null. Callers relying on this callback to refresh a
                        // list will keep their old contents when it does not fire.
                        if (offlinelist == null) {
                            return;
                        }
                        callBack.onSuccess(offlinelist);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }




    /**
     * 获取延时摄影列表
     *
     * @param callBack
     */
    public void getTimeLapsePlans(String projectId,DataCallBack<List<VideoTimePlanData>> callBack) {
        // Lists VideoTimePlanData items for a project. The returned entries' ids are what
        // getTimeLapseVideos and getTimeLapsePlanContainDate take as planId.
        apiService.getTimeLapsePlans(projectId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoTimePlanData>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoTimePlanData> value) {
                        List<VideoTimePlanData> planData = value.getList();
                        // Unlike getTimeLapseVideos, a missing list here produces no callback
                        // rather than an empty one.
                        if (planData == null) {
                            return;
                        }
                        callBack.onSuccess(planData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取延时摄影合成视频
     *
     * @param callBack
     */
    public void getTimeLapseVideos(int planId, long startTime, long endTime,DataCallBack<List<VideoTimePlanData>> callBack) {
        // startTime and endTime are passed through as longs. Their unit and order are whatever the
        // endpoint expects, since nothing here converts or compares them.
        apiService.getTimeLapseVideos(planId,startTime,endTime)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoTimePlanData>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoTimePlanData> value) {
                        List<VideoTimePlanData> videos = value.getList();
                        // Example: a response whose list is null becomes a new ArrayList of size
                        // 0, so callBack fires on every successful response from this method.
                        if (videos == null) {
                            videos = new ArrayList<>();
                        }
                        callBack.onSuccess(videos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取延时摄影合成视频时间区间内包含日期
     *
     * @param callBack
     */
    public void getTimeLapsePlanContainDate(int planId, DataCallBack<VideoTimePlanData> callBack) {
        // Returns a single VideoTimePlanData for the plan, read through getObject().
        apiService.getTimeLapsePlanContainDate(planId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoTimePlanData>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoTimePlanData> value) {
                        VideoTimePlanData timePlanData = value.getObject();
                        // A null object ends the call without a callback, in contrast with the
                        // empty-list fallback in getTimeLapseVideos.
                        if (timePlanData == null) {
                            return;
                        }
                        callBack.onSuccess(timePlanData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * type and keyword are forwarded unchanged. This V2 request filters by these values, whereas
     * getVideoAreaList takes only a projectId.
     */
    public void getVideoAreaListV2(int type, String keyword, final DataCallBack<List<VideoAreaData>> callBack) {
        apiService.videoAreaListV2(type, keyword)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoAreaData>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoAreaData> value) {
                        List<VideoAreaData> areaDatas = value.getList();
                        // Substitutes an empty list, so callers can iterate the result without a
                        // null check whenever onSuccess runs.
                        if (areaDatas == null) {
                            areaDatas = new ArrayList<>();
                        }
                        callBack.onSuccess(areaDatas);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getVideoPlatformListV2(int type, final DataCallBack<List<VideoPlatform>> callBack) {
        // Calls the endpoint method named VideoPlatformListV2 with type forwarded unchanged.
        apiService.VideoPlatformListV2(type)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoPlatform>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoPlatform> value) {
                        List<VideoPlatform> videoPlatforms = value.getList();
                        // A null list becomes an empty ArrayList, so callBack always receives a
                        // non-null list on success.
                        if (videoPlatforms == null) {
                            videoPlatforms = new ArrayList<>();
                        }
                        callBack.onSuccess(videoPlatforms);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getVideoTypeListV2(DataCallBack<List<VideoTypeEntity>> callback) {
        // Takes no filter. The resulting VideoTypeEntity list is delivered as returned by the
        // server.
        apiService.videoTypeListV2()
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoTypeEntity>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoTypeEntity> value) {
                        // The local holds VideoTypeEntity items despite its name, and the same
                        // empty-list fallback follows.
                        List<VideoTypeEntity> videoPlatforms = value.getList();
                        if (videoPlatforms == null) {
                            videoPlatforms = new ArrayList<>();
                        }
                        callback.onSuccess(videoPlatforms);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The five arguments go to videoList in this order. Only page is sent for paging; no page size
     * is passed from here.
     */
    public void getProjectVideoListV2(String projectId, String cameraName, int page, int videoType, int onlineType, DataCallBack<List<VideoMonitorDeviceData>> callback) {
        apiService.videoList(projectId, cameraName, page, videoType, onlineType)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideoMonitorDeviceData>>() {
                    @Override
                    public void onSuccess(BaseResult<VideoMonitorDeviceData> value) {
                        List<VideoMonitorDeviceData> videoPlatforms = value.getList();
                        // On a null list, callback gets an empty list. A caller paging through
                        // results sees size 0 on that page rather than null.
                        if (videoPlatforms == null) {
                            videoPlatforms = new ArrayList<>();
                        }
                        callback.onSuccess(videoPlatforms);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Overrides neither onError nor onComplete, so failures and completion codes are handled
     * wholly by RxSubscriber, and nothing is forwarded to mModuleResposity.
     */
    public void getMonitorOnlineRateV2(String projectId, int type, DataCallBack<VideomMonitorOnlineRateData> callback) {
        apiService.videomMonitorOnlineRateData(projectId, type)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<VideomMonitorOnlineRateData>>() {
                    @Override
                    public void onSuccess(BaseResult<VideomMonitorOnlineRateData> value) {
                        VideomMonitorOnlineRateData data = value.getObject();
                        // Replaces a missing object with a default-constructed one, so callback
                        // always gets a non-null value. Its fields hold only what the no-argument
                        // constructor sets.
                        if (data == null) {
                            data = new VideomMonitorOnlineRateData();
                        }
                        callback.onSuccess(data);
                    }
                });
    }
}
