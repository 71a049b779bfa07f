/*
 * Backs the video monitoring screens with one LiveData holder per kind of result, such as areas,
 * devices, statistics, rankings, time-lapse plans, player addresses and the V2 lists. Each load
 * method calls the inherited mRepository with an anonymous DataCallBack whose onSuccess publishes
 * the result to its holder, so a screen observes a getter first and then calls the matching load
 * method. Holders updated with setValue must receive their callbacks on the main thread; those
 * updated with postValue may be written from any thread. A few load methods make no request and
 * only store a value the caller passes in, so views sharing this model see the same selection.
 */
package com.sytevio.wq.modules.work.monitor.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.GSYVideoUtils;
import com.sytevio.wq.data.DataCallBack;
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
import com.sytevio.wq.modules.work.monitor.repository.impl.VideoRepositoryImpl;
import com.xinlan.imageeditlibrary.editimage.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The type argument fixes mRepository, inherited from BaseViewModel, as a VideoRepositoryImpl for
 * every request below.
 */
public class VideoViewModel extends BaseViewModel<VideoRepositoryImpl> {

    /**
     * Holders declared without an initializer stay null until their getter first runs; code inside
     * this class reaches them only through those getters.
     */
    private MutableLiveData<List<VideoAreaData>> mVideoAreaDataLiveData;
    private MutableLiveData<List<VideoMonitorDeviceData>> mVideoMonitorDeviceDataLiveData;
    private MutableLiveData<String> mProjectIdLiveData;
    private MutableLiveData<VideoMonitorDeviceData> mCameraLiveData;
    private MutableLiveData<VideoMonitorDeviceData> mCameraPhotoGraphLiveData;
    /**
     * Holders initialized here exist from construction, so their getters and callbacks use the
     * field directly.
     */
    private MutableLiveData<VideoNoneAccessData> unMonitorDetails = new MutableLiveData<>();
    private MutableLiveData<VideoMainAnalyseStatics> videoStatics = new MutableLiveData<>();
    private MutableLiveData<List<VideoAnalyseData>> videoTrend = new MutableLiveData<>();
    private MutableLiveData<VideoMainRank> projectRealOnlineRank = new MutableLiveData<>();
    private MutableLiveData<VideoMainRank> projectWeekOnlineRank = new MutableLiveData<>();
    private MutableLiveData<VideoPrjStatic> videoPrjStatic = new MutableLiveData<>();
    private MutableLiveData<List<VideoAnalyseData>> videoPrjTrend = new MutableLiveData<>();
    private MutableLiveData<List<VideoPrjOffline>> videoPrjOffline = new MutableLiveData<>();
    /**
     * Receives the player address built by loadPlayerUrl, after the player options have been
     * chosen.
     */
    private MutableLiveData<MonitorPlatformData> mCameraPlayerLiveData;

    private MutableLiveData<String> mPhotoProjectIdLiveData;

    private MutableLiveData<List<VideoTimePlanData>> timePlans = new MutableLiveData<>();
    private MutableLiveData<List<VideoTimePlanData>> timeVideos = new MutableLiveData<>();
    private MutableLiveData<VideoTimePlanData> videoDate = new MutableLiveData<>();

    /**
     * Final and handed out only as read-only LiveData, so only this class can write it.
     */
    private final MutableLiveData<VideomMonitorOnlineRateData> videomMonitorOnlineRateDataLive = new MutableLiveData<>();

    /**
     * The V2 holders are filled by the V2 loaders further down; most of them turn an empty result
     * into a new ArrayList.
     */
    private MutableLiveData<List<VideoAreaData>> mVideoAreaDataV2 = new MutableLiveData<>();
    private MutableLiveData<List<VideoPlatform>> mVideoPlatformDataV2 = new MutableLiveData<>();
    private MutableLiveData<List<VideoTypeEntity>> mVideoTypeDataV2 = new MutableLiveData<>();

    private MutableLiveData<List<VideoMonitorDeviceData>> mVideoDataV2 = new MutableLiveData<>();


    public VideoViewModel(Application application) {
        super(application);
    }

    /**
     * Creates the holder on first call and returns that same instance afterwards, so an observer
     * added before loadVideoAreaData still gets its data.
     */
    public MutableLiveData<List<VideoAreaData>> getVideoAreaDataLiveData() {
        if (mVideoAreaDataLiveData == null) {
            mVideoAreaDataLiveData = new MutableLiveData<>();
        }
        return mVideoAreaDataLiveData;
    }

    public MutableLiveData<List<VideoMonitorDeviceData>> getVideoMonitorDeviceDataLiveData() {
        if (mVideoMonitorDeviceDataLiveData == null) {
            mVideoMonitorDeviceDataLiveData = new MutableLiveData<>();
        }
        return mVideoMonitorDeviceDataLiveData;
    }

    /**
     * Same lazy pattern, holding the project id stored by loadProjectId.
     */
    public MutableLiveData<String> getProjectIdLiveDataLiveData() {
        if (mProjectIdLiveData == null) {
            mProjectIdLiveData = new MutableLiveData<>();
        }
        return mProjectIdLiveData;
    }

    /**
     * Holds the camera stored by loadCameraArea; it comes from the caller, not the repository.
     */
    public MutableLiveData<VideoMonitorDeviceData> getVideoMonitorDeviceData() {
        if (mCameraLiveData == null) {
            mCameraLiveData = new MutableLiveData<>();
        }
        return mCameraLiveData;
    }

    /**
     * Holds the id stored by loadPhotoProjectId, separate from the one behind
     * getProjectIdLiveDataLiveData.
     */
    public MutableLiveData<String> getPhotoProjectIdLiveData() {
        if (mPhotoProjectIdLiveData == null) {
            mPhotoProjectIdLiveData = new MutableLiveData<>();
        }
        return mPhotoProjectIdLiveData;
    }

    public MutableLiveData<VideoMonitorDeviceData> getCameraPhotoGraphLiveData() {
        if (mCameraPhotoGraphLiveData == null) {
            mCameraPhotoGraphLiveData = new MutableLiveData<>();
        }
        return mCameraPhotoGraphLiveData;
    }

    /**
     * Getters from here on return the eagerly created holders; each is filled by the load method
     * of a similar name.
     */
    public MutableLiveData<VideoNoneAccessData> getUnMonitorDetails() {
        return unMonitorDetails;
    }

    public MutableLiveData<VideoMainAnalyseStatics> getVideoStatics() {
        return videoStatics;
    }

    public MutableLiveData<List<VideoAnalyseData>> getVideoTrend() {
        return videoTrend;
    }

    public MutableLiveData<VideoMainRank> getProjectRealOnlineRank() {
        return projectRealOnlineRank;
    }

    public MutableLiveData<VideoMainRank> getProjectWeekOnlineRank() {
        return projectWeekOnlineRank;
    }

    public MutableLiveData<VideoPrjStatic> getVideoPrjStatic() {
        return videoPrjStatic;
    }

    public MutableLiveData<List<VideoAnalyseData>> getVideoPrjTrend() {
        return videoPrjTrend;
    }

    public MutableLiveData<List<VideoPrjOffline>> getVideoPrjOffline() {
        return videoPrjOffline;
    }

    /**
     * Lazily created like the earlier holders, so loadPlayerUrl's callback goes through this
     * getter rather than the field.
     */
    public MutableLiveData<MonitorPlatformData> getCameraPlayerLiveData() {
        if (mCameraPlayerLiveData == null) {
            mCameraPlayerLiveData = new MutableLiveData<>();
        }
        return mCameraPlayerLiveData;
    }

    public MutableLiveData<List<VideoTimePlanData>> getTimePlans() {
        return timePlans;
    }

    public MutableLiveData<List<VideoTimePlanData>> getTimeVideos() {
        return timeVideos;
    }

    public MutableLiveData<VideoTimePlanData> getVideoDate() {
        return videoDate;
    }

    /**
     * Publishes with setValue through the lazy getter, so the repository must call onSuccess on
     * the main thread or LiveData throws.
     */
    public void loadVideoAreaData(String subjectId) {
        mRepository.getVideoAreaList(subjectId, new DataCallBack<List<VideoAreaData>>() {
            @Override
            public void onSuccess(List<VideoAreaData> data) {
                getVideoAreaDataLiveData().setValue(data);
            }
        });
    }

    /**
     * Same setValue path as loadVideoAreaData, writing the device list for the given subject.
     */
    public void loadVideoMonitorDeviceData(String subjectId) {
        mRepository.getVideoDeviceList(subjectId, new DataCallBack<List<VideoMonitorDeviceData>>() {
            @Override
            public void onSuccess(List<VideoMonitorDeviceData> data) {
                getVideoMonitorDeviceDataLiveData().setValue(data);
            }
        });
    }

    /**
     * Makes no request; it only shares the chosen camera with every observer of
     * getVideoMonitorDeviceData, and calling it off the main thread throws.
     */
    public void loadCameraArea(VideoMonitorDeviceData cameraData) {
        getVideoMonitorDeviceData().setValue(cameraData);
    }

    /**
     * Shares a subject id through setValue, so it must also be called on the main thread.
     */
    public void loadProjectId(String subjectId) {
        getProjectIdLiveDataLiveData().setValue(subjectId);
    }

    public void loadPhotoProjectId(String subjectId) {
        getPhotoProjectIdLiveData().setValue(subjectId);
    }

    /**
     * Passes the paging values through unchanged and publishes with postValue, so the callback may
     * run on any thread.
     */
    public void getUnmonitorProject(int pageNo, int pageSize) {
        mRepository.getUnmonitorProject(pageNo, pageSize, new DataCallBack<VideoNoneAccessData>() {
            @Override
            public void onSuccess(VideoNoneAccessData data) {
                unMonitorDetails.postValue(data);
            }
        });
    }

    /**
     * Takes no arguments; statistic, trend and the two rank loaders each fill one overview holder.
     */
    public void statistic() {
        mRepository.statistic(new DataCallBack<VideoMainAnalyseStatics>() {
            @Override
            public void onSuccess(VideoMainAnalyseStatics data) {
                videoStatics.postValue(data);
            }
        });
    }

    public void trend() {
        mRepository.trend(new DataCallBack<List<VideoAnalyseData>>() {
            @Override
            public void onSuccess(List<VideoAnalyseData> data) {
                videoTrend.postValue(data);
            }
        });
    }

    public void projectRealOnlineRank() {
        mRepository.projectRealOnlineRank(new DataCallBack<VideoMainRank>() {
            @Override
            public void onSuccess(VideoMainRank data) {
                projectRealOnlineRank.postValue(data);
            }
        });
    }

    public void projectWeekOnlineRank() {
        mRepository.projectWeekOnlineRank(new DataCallBack<VideoMainRank>() {
            @Override
            public void onSuccess(VideoMainRank data) {
                projectWeekOnlineRank.postValue(data);
            }
        });
    }

    /**
     * The project loaders from here to offlineDeviceList pass the same project id through and fill
     * three separate holders.
     */
    public void videoPrjStatics(String prjId) {
        mRepository.videoPrjStatics(prjId, new DataCallBack<VideoPrjStatic>() {
            @Override
            public void onSuccess(VideoPrjStatic data) {
                videoPrjStatic.postValue(data);
            }
        });
    }

    public void videoPrjTrend(String prjId) {
        mRepository.videoPrjTrend(prjId, new DataCallBack<List<VideoAnalyseData>>() {
            @Override
            public void onSuccess(List<VideoAnalyseData> data) {
                videoPrjTrend.postValue(data);
            }
        });
    }

    public void offlineDeviceList(String prjId) {
        mRepository.offlineDeviceList(prjId, new DataCallBack<List<VideoPrjOffline>>() {
            @Override
            public void onSuccess(List<VideoPrjOffline> data) {
                videoPrjOffline.postValue(data);
            }
        });
    }

    /**
     * Loads the time-lapse plans of one device into timePlans.
     */
    public void getTimeLapsePlans(String deviceId) {
        mRepository.getTimeLapsePlans(deviceId, new DataCallBack<List<VideoTimePlanData>>() {
            @Override
            public void onSuccess(List<VideoTimePlanData> data) {
                timePlans.postValue(data);
            }
        });
    }

    /**
     * Passes the execution id and the time range to the repository as given; no check is made here
     * on their order.
     */
    public void getTimeLapseVideos(int executionId, long startTime, long endTime) {
        mRepository.getTimeLapseVideos(executionId, startTime, endTime, new DataCallBack<List<VideoTimePlanData>>() {
            @Override
            public void onSuccess(List<VideoTimePlanData> data) {
                timeVideos.postValue(data);
            }
        });
    }

    /**
     * Publishes a single VideoTimePlanData into videoDate, not a list.
     */
    public void getTimeLapsePlanContainDate(int executionPlanId) {
        mRepository.getTimeLapsePlanContainDate(executionPlanId, new DataCallBack<VideoTimePlanData>() {
            @Override
            public void onSuccess(VideoTimePlanData data) {
                videoDate.postValue(data);
            }
        });
    }

    //获取播放地址
    public void loadPlayerUrl(String serialCode, int videoType, int channelNo, int platform) {
        // Picks the stream format from the platform code: 1 gives rtsp, 3 httpsflv, 6 hlss, and
        // any other value keeps hls, so platform 2 requests "hls".
        String format = "hls";
        if (platform == 1) {
            format = "rtsp";
        } else if (platform == 3) {
            format = "httpsflv";
        } else if (platform == 6) {
            format = "hlss";
        }

        // serialCode, videoType and channelNo pass through unchanged; only the format is derived
        // here.
        mRepository.getCameraPlayerAddress(serialCode, videoType, channelNo, format, new DataCallBack<MonitorPlatformData>() {
            @Override
            public void onSuccess(MonitorPlatformData data) {
                // A null result becomes an empty MonitorPlatformData, so observers of
                // getCameraPlayerLiveData always get an object.
                if (data == null) {
                    data = new MonitorPlatformData();
                }
                // The address text picks the player setup; when StrUtil.isNotEmpty rejects it, the
                // flv option list is applied as a fallback.
                if (StrUtil.isNotEmpty(data.getData())) {
                    // The "flv" test runs before the rtsp test and is case sensitive, so an rtsp
                    // address that contains "flv" anywhere takes the flv branch.
                    if (!data.getData().contains("flv")) {
                        if (data.getData().startsWith("rtsp")) {
                            if (videoType == 0) {
                                GSYVideoUtils.setVideoOption(true);
                            } else {
                                GSYVideoUtils.setVideoOption(false);
                            }
                        } else {
                            // Any non-empty address other than rtsp or flv, such as an hls one,
                            // passes false.
                            GSYVideoUtils.setVideoOption(false);
                        }
                    } else {
                        GSYVideoUtils.flvOptionModelList();
                    }
                } else {
                    GSYVideoUtils.flvOptionModelList();
                }
                // Published only after the GSYVideoUtils options are set, so an observer that
                // starts playback sees those options in place; setValue again requires the main
                // thread.
                getCameraPlayerLiveData().setValue(data);
            }

        });
    }


    //获取地图区域
    public MutableLiveData<List<VideoAreaData>> getmVideoAreaDataV2() {
        return mVideoAreaDataV2;
    }

    //获取平台区域
    public MutableLiveData<List<VideoPlatform>> getVideoPlatformDataV2() {
        return mVideoPlatformDataV2;
    }

    //获取设备类型
    public MutableLiveData<List<VideoTypeEntity>> getmVideoTypeDataV2() {
        return mVideoTypeDataV2;
    }

    public MutableLiveData<List<VideoMonitorDeviceData>> getmVideoDataV2() {
        return mVideoDataV2;
    }

    /**
     * The only getter that returns read-only LiveData; callers cannot write the online rate
     * themselves.
     */
    public LiveData<VideomMonitorOnlineRateData> getVideomMonitorOnlineRateDataLive() {
        return videomMonitorOnlineRateDataLive;
    }

    /**
     * Passes the device type and project id to the repository and publishes to mVideoAreaDataV2.
     */
    public void getVideoAreaListV2(int deviceType, String projectId) {
        mRepository.getVideoAreaListV2(deviceType, projectId, new DataCallBack<List<VideoAreaData>>() {
            @Override
            public void onSuccess(List<VideoAreaData> data) {
                // When ListUtil.isEmpty accepts the list, a new empty ArrayList is posted in its
                // place; otherwise the repository's list is posted as is.
                List<VideoAreaData> videoAreas = new ArrayList<>();
                if (ListUtil.isEmpty(data)) {
                    data = videoAreas;
                }
                mVideoAreaDataV2.postValue(data);
            }

            // A failed request posts an empty list, so observers see a cleared area list rather
            // than the last one.
            @Override
            public void onFailure() {
                super.onFailure();
                List<VideoAreaData> videoAreas = new ArrayList<>();
                mVideoAreaDataV2.postValue(videoAreas);
            }
        });
    }

    /**
     * Takes the project id as an int, unlike the String id used by getVideoAreaListV2.
     */
    public void getVideoPlatformListV2(int projectId) {
        mRepository.getVideoPlatformListV2(projectId, new DataCallBack<List<VideoPlatform>>() {
            @Override
            public void onSuccess(List<VideoPlatform> data) {
                List<VideoPlatform> videoPlatforms = new ArrayList<>();
                if (ListUtil.isEmpty(data)) {
                    data = videoPlatforms;
                }
                mVideoPlatformDataV2.postValue(data);
            }

            // Failure posts an empty list here too, clearing any platforms shown before.
            @Override
            public void onFailure() {
                super.onFailure();
                List<VideoPlatform> videoPlatforms = new ArrayList<>();
                mVideoPlatformDataV2.postValue(videoPlatforms);
            }
        });
    }

    //获取设备类型
    public void getVideoTypeListV2() {
        // No onFailure override here, so a failed request posts nothing and the last type list
        // stays in place.
        mRepository.getVideoTypeListV2(new DataCallBack<List<VideoTypeEntity>>() {
            @Override
            public void onSuccess(List<VideoTypeEntity> data) {
                List<VideoTypeEntity> vietypes = new ArrayList<>();
                if (ListUtil.isEmpty(data)) {
                    data = vietypes;
                }
                mVideoTypeDataV2.postValue(data);
            }

        });
    }

    //获取摄像头列表
    public void getVideoList(String projectId, String areaCode, int platform, int Type, int online) {

        // All five filters pass through unchanged; with no onFailure override, a failed request
        // leaves the previous camera list.
        mRepository.getProjectVideoListV2(projectId, areaCode, platform, Type, online,
                new DataCallBack<List<VideoMonitorDeviceData>>() {
                    @Override
                    public void onSuccess(List<VideoMonitorDeviceData> data) {
                        List<VideoMonitorDeviceData> videoList = new ArrayList<>();
                        if (ListUtil.isEmpty(data)) {
                            data = videoList;
                        }
                        mVideoDataV2.postValue(data);
                    }
                });
    }

    //获取设备在线率信息
    public void getVideoOnlineRateData(String cmpId, int online) {

        // Posts the rate data as received, with no empty or null replacement.
        mRepository.getMonitorOnlineRateV2(cmpId, online,
                new DataCallBack<VideomMonitorOnlineRateData>() {
                    @Override
                    public void onSuccess(VideomMonitorOnlineRateData data) {
                        videomMonitorOnlineRateDataLive.postValue(data);
                    }
                });
    }

}
