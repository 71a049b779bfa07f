/*
 * Loads environment-monitoring data for a project through two Retrofit services and publishes each
 * result on its own LiveData, which the screens observe. Every load method follows the same chain:
 * call the service, apply RxSchedulers.io_main(), and subscribe with an RxSubscriber whose
 * onSuccess unwraps BaseResult and calls postValue. Single-object endpoints read getObject(), list
 * endpoints read getList(), and a null payload posts nothing, so observers keep the last value.
 * The add, delete and edit calls share refreshLiveData, which carries a Boolean meaning "reload
 * now" rather than any data. getDeviceList and getDeviceListPage both write deviceDetailsLiveData,
 * so the later response wins.
 */
package com.sytevio.wq.modules.work.monitor.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.monitor.api.EnvMainApi;
import com.sytevio.wq.modules.work.monitor.api.EnvProjectApi;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceDetail;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceState;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceType;
import com.sytevio.wq.modules.work.monitor.data.EnvDustMonitorNum;
import com.sytevio.wq.modules.work.monitor.data.EnvGasDeviceNewStatus;
import com.sytevio.wq.modules.work.monitor.data.EnvGasDeviceRunData;
import com.sytevio.wq.modules.work.monitor.data.EnvMainMonitorAvg;
import com.sytevio.wq.modules.work.monitor.data.EnvMainMonitorData;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectAlarmRecord;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectAlarmStatic;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectSevenDayAlarm;
import com.sytevio.wq.modules.work.monitor.data.EnvSupplyData;
import com.sytevio.wq.modules.work.monitor.data.EnvTodayAlarmNum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnvProjectViewModel extends BaseViewModel {
    /**
     * Service proxies stay null until first use; always reach them through projectApi() or
     * mainApi() so they get created.
     */
    private EnvProjectApi projectApi;
    private EnvMainApi     mainApi;

    /**
     * Builds the project service from the shared RetrofitUtils instance on the first call, then
     * returns the same proxy on every later call.
     */
    private EnvProjectApi projectApi() {
        if (null == projectApi) {
            projectApi = RetrofitUtils.getInstance().create(EnvProjectApi.class);
        }
        return projectApi;
    }

    /**
     * Same lazy creation for the main service; in this class only getDeviceTypeByPjId and
     * getDeviceList use it.
     */
    private EnvMainApi mainApi() {
        if (null == mainApi) {
            mainApi = RetrofitUtils.getInstance().create(EnvMainApi.class);
        }
        return mainApi;
    }

    public EnvProjectViewModel(Application application) {
        super(application);
    }

    /**
     * 环境监测-- 项目信息页面
     */
    // 获取扬尘监测设备数量
    private MutableLiveData<EnvDustMonitorNum> monitorNumLiveData = new MutableLiveData<>();

    // 获取设备类型信息
    private MutableLiveData<EnvDeviceType> deviceTypeLiveData = new MutableLiveData<>();

    // 监测设备列表
    private MutableLiveData<List<EnvDeviceDetail>> deviceDetailsLiveData = new MutableLiveData<>();

    // 设备运行数据
    private MutableLiveData<EnvDeviceState> deviceStateLiveData = new MutableLiveData<>();

    // 小时
    private MutableLiveData<EnvMainMonitorData> monitorDataLiveData = new MutableLiveData<>();

    // 日历史，月历史
    private MutableLiveData<EnvMainMonitorAvg> monitorAvgLiveData = new MutableLiveData<>();

    // 气体设备运行数据-历史
    private MutableLiveData<EnvGasDeviceRunData> gasDeviceLiveData = new MutableLiveData<>();

    // 气体设备最新状态信息-直播
    private MutableLiveData<List<EnvGasDeviceNewStatus>> gasDeviceStatusLiveData = new MutableLiveData<>();

    // 喷淋
    private MutableLiveData<List<EnvSupplyData>> supplyLiveData = new MutableLiveData<>();

    /**
     * 环境监测 -首页
     */

    // 今日告警
    private MutableLiveData<Integer> alarmNumLiveData = new MutableLiveData<>();

    // 今日告警统计
    private MutableLiveData<EnvProjectAlarmStatic> alarmStaticLiveData = new MutableLiveData<>();

    // 七日告警统计
    private MutableLiveData<EnvProjectSevenDayAlarm> sevenDayAlarmLiveData = new MutableLiveData<>();

    // 告警记录
    private MutableLiveData<List<EnvProjectAlarmRecord>> alarmRecordLiveData = new MutableLiveData<>();

    // 通用刷新
    private MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();

    /**
     * Getters hand out the MutableLiveData itself, so a caller can observe it and can also push
     * values into it.
     */
    public MutableLiveData<EnvDustMonitorNum> getMonitorNumLiveData() {
        return monitorNumLiveData;
    }

    public MutableLiveData<EnvDeviceType> getDeviceTypeLiveData() {
        return deviceTypeLiveData;
    }

    public MutableLiveData<List<EnvDeviceDetail>> getDeviceDetailsLiveData() {
        return deviceDetailsLiveData;
    }

    public MutableLiveData<EnvDeviceState> getDeviceStateLiveData() {
        return deviceStateLiveData;
    }


    public MutableLiveData<EnvMainMonitorData> getMonitorDataLiveData() {
        return monitorDataLiveData;
    }

    public MutableLiveData<EnvMainMonitorAvg> getMonitorAvgLiveData() {
        return monitorAvgLiveData;
    }

    public MutableLiveData<EnvGasDeviceRunData> getGasDeviceLiveData() {
        return gasDeviceLiveData;
    }

    public MutableLiveData<List<EnvGasDeviceNewStatus>> getGasDeviceStatusLiveData() {
        return gasDeviceStatusLiveData;
    }

    public MutableLiveData<List<EnvSupplyData>> getSupplyLiveData() {
        return supplyLiveData;
    }

    /**
     * 环境监测- 首页
     */

    public MutableLiveData<Integer> getAlarmNumLiveData() {
        return alarmNumLiveData;
    }

    public MutableLiveData<EnvProjectAlarmStatic> getAlarmStaticLiveData() {
        return alarmStaticLiveData;
    }

    public MutableLiveData<EnvProjectSevenDayAlarm> getSevenDayAlarmLiveData() {
        return sevenDayAlarmLiveData;
    }

    public MutableLiveData<List<EnvProjectAlarmRecord>> getAlarmRecordLiveData() {
        return alarmRecordLiveData;
    }

    public MutableLiveData<Boolean> getRefreshLiveData() {
        return refreshLiveData;
    }

    /**
     * 项目信息
     */

    // 获取项目的扬尘和水喷淋设备数量
    public void getDustMonitorNum(String pjId) {
        // Requests the dust and sprinkler device counts for pjId and posts the returned object to
        // monitorNumLiveData.
        projectApi().getDustMonitorNum(pjId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnvDustMonitorNum>>() {
                    @Override
                    public void onSuccess(BaseResult<EnvDustMonitorNum> result) {
                        EnvDustMonitorNum envDustMonitorNum = result.getObject();
                        // A missing payload posts nothing, so the UI keeps showing whatever counts
                        // it last received.
                        if (envDustMonitorNum == null) {
                            return;
                        }
                        monitorNumLiveData.postValue(envDustMonitorNum);
                    }

                    // Only delegates to the base error handling; no LiveData is touched on
                    // failure.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }


    /**
     * 根据项目id 获取设备类型信息
     */
    public void getDeviceTypeByPjId(String pjId) {
        // Uses mainApi rather than projectApi. There is no onError override here, so failures go
        // only to RxSubscriber's own handling.
        mainApi().getDeviceTypeByPjId(pjId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnvDeviceType>>() {
                    @Override
                    public void onSuccess(BaseResult<EnvDeviceType> result) {
                        EnvDeviceType envDeviceType = result.getObject();
                        if (envDeviceType == null) {
                            return;
                        }
                        deviceTypeLiveData.postValue(envDeviceType);
                    }

                });
    }

    // 获取设备列表数据
    public void getDeviceList(String pjId) {
        // This endpoint returns its rows in the result's list field, not its object field, hence
        // getList() below.
        mainApi().getDeviceList(pjId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnvDeviceDetail>>() {
                    @Override
                    public void onSuccess(BaseResult<EnvDeviceDetail> result) {
                        List<EnvDeviceDetail> list = result.getList();
                        // Only null is skipped; an empty list is still posted, so observers can
                        // show an empty state.
                        if (list == null) {
                            return;
                        }
                        // Shares deviceDetailsLiveData with getDeviceListPage, so whichever
                        // response arrives last is what observers see.
                        deviceDetailsLiveData.postValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    // 扬尘设备运行数据
    public void getDustMonitorDeviceData(int id) {
        // Takes a numeric device id, unlike the project-level calls that take a String pjId.
        projectApi().getDustMonitorDeviceData(id)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnvDeviceState>>() {
                    @Override
                    public void onSuccess(BaseResult<EnvDeviceState> result) {
                        EnvDeviceState envDeviceState = result.getObject();
                        if (envDeviceState == null) {
                            return;
                        }
                        deviceStateLiveData.postValue(envDeviceState);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // 扬尘设备，小时数据
    public void getDustMonitorDeviceRunData(String pjId, String time, int deviceId) {
        // pjId, time and deviceId are forwarded exactly as given; no format check is made on time
        // here.
        projectApi().getDustMonitorDeviceRunData(pjId, time, deviceId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnvMainMonitorData>>() {
                    @Override
                    public void onSuccess(BaseResult<EnvMainMonitorData> result) {
                        EnvMainMonitorData envMainMonitorData = result.getObject();
                        if (envMainMonitorData == null) {
                            return;
                        }
                        monitorDataLiveData.postValue(envMainMonitorData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // 日均，月均历史数据
    public void getDustMonitorDeviceRunDataAvg(String pjId, String date, int dateType) {
        // dateType is passed through unchanged and is not range-checked here; the same LiveData
        // receives both the daily and the monthly averages.
        projectApi().getDustMonitorDeviceRunDataAvg(pjId, date, dateType)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnvMainMonitorAvg>>() {
                    @Override
                    public void onSuccess(BaseResult<EnvMainMonitorAvg> result) {
                        EnvMainMonitorAvg envMainMonitorAvg = result.getObject();
                        if (envMainMonitorAvg == null) {
                            return;
                        }
                        monitorAvgLiveData.postValue(envMainMonitorAvg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    //气体设备运行数据-历史
    public void getGasDeviceRunData(int deviceId, int type) {
        // Fetches history for one gas device; deviceId and type go to the service unchanged.
        projectApi().getGasDeviceRunData(deviceId, type)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnvGasDeviceRunData>>() {
                    @Override
                    public void onSuccess(BaseResult<EnvGasDeviceRunData> result) {
                        EnvGasDeviceRunData envGasDeviceRunData = result.getObject();
                        if (envGasDeviceRunData == null) {
                            return;
                        }
                        // Replaces a null history list with an empty one before posting, so
                        // observers can iterate getPoisonMonitorHisDto() without a null check.
                        if (envGasDeviceRunData.getPoisonMonitorHisDto() == null) {
                            envGasDeviceRunData.setPoisonMonitorHisDto(new ArrayList<>());
                        }
                        gasDeviceLiveData.postValue(envGasDeviceRunData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //获取气体设备最新状态信息-直播
    public void getGasDeviceNewStatus(int deviceId) {
        // Despite the single-device id, the service answers with a list, which is posted whole to
        // gasDeviceStatusLiveData.
        projectApi().getGasDeviceNewStatus(deviceId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnvGasDeviceNewStatus>>() {
                    @Override
                    public void onSuccess(BaseResult<EnvGasDeviceNewStatus> result) {
                        List<EnvGasDeviceNewStatus> envGasDeviceNewStatusList = result.getList();
                        if (envGasDeviceNewStatusList == null) {
                            return;
                        }
                        gasDeviceStatusLiveData.postValue(envGasDeviceNewStatusList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // 获取项目管理下可管理的 扬尘、水喷淋设备
    public void getDeviceListPage(String projectId, int pageNum, int pageSize, int deviceType) {
        // Each page replaces the LiveData value instead of being appended. For example, loading
        // pageNum 2 after pageNum 1 leaves only page 2's rows in deviceDetailsLiveData, so a
        // caller that wants a growing list must merge the pages itself.
        projectApi().getDeviceListPage(projectId, pageNum, pageSize, deviceType)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnvDeviceDetail>>() {
                    @Override
                    public void onSuccess(BaseResult<EnvDeviceDetail> result) {
                        List<EnvDeviceDetail> deviceListPage = result.getList();
                        if (deviceListPage == null) {
                            return;
                        }
                        deviceDetailsLiveData.postValue(deviceListPage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // 查询喷淋气体管理列表
    public void getSupplyList(int projectId) {
        // Takes projectId as an int, while most other project calls here take a String.
        projectApi().getSupplyList(projectId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnvSupplyData>>() {
                    @Override
                    public void onSuccess(BaseResult<EnvSupplyData> result) {
                        List<EnvSupplyData> envSupplyDataList = result.getList();
                        if (envSupplyDataList == null) {
                            return;
                        }
                        supplyLiveData.postValue(envSupplyDataList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // 添加设备
    public void addDevice(String pjId, String data) {
        // The request body has exactly two keys, pjId and data; data is sent as the caller's
        // string without parsing.
        Map<String, Object> map = new HashMap<>();
        map.put("pjId", pjId);
        map.put("data", data);

        projectApi().addDevice(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {
                        // Success is read from the numeric ret code, not from the Boolean payload.
                        // For example, ret 1 posts true, while ret 0 or -1 posts nothing at all.
                        Boolean ret = result.getRet() > 0;
                        if (ret) {
                            refreshLiveData.postValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Posts false after the base handling so an observer waiting on the add
                        // can stop waiting.
                        refreshLiveData.postValue(false);
                    }
                });
    }

    // 删除设备
    public void deleteDevice(int deviceId) {
        // Removes one device by id and, on a positive ret, signals refreshLiveData so the lists
        // get reloaded.
        projectApi().deleteDevice(deviceId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {
                        Boolean ret = result.getRet() > 0;
                        if (ret) {
                            refreshLiveData.postValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike addDevice and updateDevice, a failed delete posts nothing to
                        // refreshLiveData, so observers hear only about successful deletes.
                        super.onError(e);
                    }
                });
    }


    /**
     * 环境监测 -- 首页
     */
    // 今日告警数量
    public void todayAlarmNum(String pjId) {
        // Requests today's alarm count for the project.
        projectApi().todayAlarmNum(pjId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnvTodayAlarmNum>>() {
                    @Override
                    public void onSuccess(BaseResult<EnvTodayAlarmNum> result) {
                        EnvTodayAlarmNum envTodayAlarmNum = result.getObject();
                        if (envTodayAlarmNum == null) {
                            return;
                        }
                        // Only the number is published, not the EnvTodayAlarmNum wrapper, so
                        // observers of alarmNumLiveData receive a plain Integer.
                        alarmNumLiveData.postValue(envTodayAlarmNum.getNum());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // 今日告警统计
    public void todayAlarmStatis(String pjId) {
        // Fetches today's alarm breakdown; a null payload leaves alarmStaticLiveData unchanged.
        projectApi().todayAlarmStatis(pjId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnvProjectAlarmStatic>>() {
                    @Override
                    public void onSuccess(BaseResult<EnvProjectAlarmStatic> result) {
                        EnvProjectAlarmStatic envProjectAlarmStatic = result.getObject();
                        if (envProjectAlarmStatic == null) {
                            return;
                        }
                        alarmStaticLiveData.postValue(envProjectAlarmStatic);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //  七日告警统计
    public void sevenDayAlarmStatis(String pjId) {
        // Fetches the seven-day alarm statistics and posts the whole object as received.
        projectApi().sevenDayAlarmStatis(pjId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnvProjectSevenDayAlarm>>() {
                    @Override
                    public void onSuccess(BaseResult<EnvProjectSevenDayAlarm> result) {
                        EnvProjectSevenDayAlarm envProjectSevenDayAlarm = result.getObject();
                        if (envProjectSevenDayAlarm == null) {
                            return;
                        }
                        sevenDayAlarmLiveData.postValue(envProjectSevenDayAlarm);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // 告警记录
    public void alarmRecord(String pjId, String startDate, String EndDate, int pageNum, int pageSize, int deviceType) {
        // All six filters, including the date range and paging, go to the service unchanged. As
        // with getDeviceListPage, each page replaces the previous list in alarmRecordLiveData.
        projectApi().alarmRecord(pjId, startDate, EndDate, pageNum, pageSize, deviceType)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnvProjectAlarmRecord>>() {
                    @Override
                    public void onSuccess(BaseResult<EnvProjectAlarmRecord> result) {
                        List<EnvProjectAlarmRecord> alarmRecordList = result.getList();
                        if (alarmRecordList == null) {
                            return;
                        }
                        alarmRecordLiveData.postValue(alarmRecordList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // 编辑设备
    public void updateDevice(Map<String, Object> map) {
        // The map is sent as the request body just as the caller built it; this method adds no
        // keys.
        projectApi().update(map)
                .compose(RxSchedulers.io_main())
               .subscribe(new RxSubscriber<BaseResult>() {
                   @Override
                   public void onSuccess(BaseResult result) {
                              // Same ret > 0 rule as addDevice: a positive code posts true, and
                              // zero or below posts nothing.
                              Boolean ret = result.getRet() > 0;
                            if (ret) {
                              refreshLiveData.postValue(true);
                        }
                    }

                   @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed edit posts false, which matches addDevice but not deleteDevice.
                        refreshLiveData.postValue(false);
                    }
               });

    }
    }
