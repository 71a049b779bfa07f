/*
 * Fetches and submits device-monitoring data over HTTP and hands the results to DataCallBack
 * listeners. Each method builds a Flowable from one of two Retrofit proxies, runs it through
 * RxSchedulers.io_main() and bindLifecycle(), then subscribes with an RxSubscriber that unpacks
 * the BaseResult as a list or a single object for the callback. The ten interface methods also
 * pass the onComplete size on to mModuleResposity. The five driver methods pick tower endpoints
 * when uiType is 0 and lift endpoints for any other value, and none of them pass on a completion
 * size. Two flows combine requests: addDevice may chain a serial-number check before submitting,
 * and getDeviceDriverList zips two requests into one row list.
 */
package com.sytevio.wq.modules.work.monitor.repository.impl;

import cn.dorbetec.monitor.data.MonitorRequestType;
import cn.dorbetec.zz.kt.util.GsonUtils;

import com.sytevio.wq.component.api.ApiService;
import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.UploadConfig;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.modules.work.monitor.api.DeviceApiService;
import com.sytevio.wq.modules.work.monitor.data.DeviceDriverData;
import com.sytevio.wq.modules.work.monitor.data.DeviceMonitorData;
import com.sytevio.wq.modules.work.monitor.data.DeviceProductorData;
import com.sytevio.wq.modules.work.monitor.data.MonitorUnitData;
import com.sytevio.wq.modules.work.monitor.data.MonitorVideoDeviceData;
import com.sytevio.wq.modules.work.monitor.data.TcDeviceDetailData;
import com.sytevio.wq.modules.work.monitor.data.TcMonitorRequest;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverData;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverListData;
import com.sytevio.wq.modules.work.monitor.repository.IDeviceRepository;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceRepositoryImpl extends BaseRepository implements IDeviceRepository {

    /**
     * Proxy for the device endpoints, used by every method except the submit step in addDevice.
     */
    DeviceApiService apiService;
    /**
     * Shared proxy whose submit is called only from addDevice; saveDevice submits through
     * apiService instead.
     */
    ApiService commonService;

    /**
     * Both proxies come from the RetrofitUtils singleton and are set up together. In a new
     * instance apiService is still null, so the guard passes and each repository creates its own
     * pair once.
     */
    public DeviceRepositoryImpl() {
        if (apiService == null) {
            apiService = RetrofitUtils.getInstance().create(DeviceApiService.class);
            commonService = RetrofitUtils.getInstance().create(ApiService.class);
        }
    }

    /**
     * The filter map goes through the inherited filterMap before it is sent with the page number.
     * The callback gets the result list, and the completion size is passed to mModuleResposity
     * only after the base onComplete has run.
     */
    @Override
    public void getDeviceDriverRecord(Map<String, Object> map, int page, DataCallBack<List<DeviceDriverData>> callBack) {
        apiService.deviceDriverData(filterMap(map), page)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<DeviceDriverData>>() {
                    @Override
                    public void onSuccess(BaseResult<DeviceDriverData> baseResult) {
                        callBack.onSuccess(baseResult.getList());
                    }

                    @Override
                    protected void onComplete(int newSize) {
                        super.onComplete(newSize);
                        mModuleResposity.complete(newSize);
                    }
                });
    }

    /**
     * key and page are sent unchanged. The callback gets the list of producers, and the completion
     * size goes to mModuleResposity as in the other interface methods.
     */
    @Override
    public void getDeviceProductor(String key, int page, DataCallBack<List<DeviceProductorData>> callBack) {
        apiService.deviceProductor(key, page)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<DeviceProductorData>>() {
                    @Override
                    public void onSuccess(BaseResult<DeviceProductorData> baseResult) {
                        callBack.onSuccess(baseResult.getList());
                    }

                    @Override
                    protected void onComplete(int newSize) {
                        super.onComplete(newSize);
                        mModuleResposity.complete(newSize);
                    }
                });
    }

    /**
     * When id is -1, the serial number is checked first and submit runs only after the check
     * emits. flatMap discards the check's value, so the callback never sees it, and a failing
     * check ends the chain before any submit is made. Any other id, for example 12, submits the
     * map directly with the given type and skips the check. Either way the callback receives the
     * submit's BaseResult.
     */
    @Override
    public void addDevice(Map<String, Object> map, int id, int deviceId, String sn, int type, DataCallBack<BaseResult> callBack) {
        Flowable<BaseResult> flowable;
        if (id == -1) {
            flowable = apiService.checkDeviceSn(deviceId, sn, MonitorRequestType.MONITOR_CHECK_DEVICE_SNO.order())
                    .flatMap(result -> commonService.submit(map, type));
        } else {
            flowable = commonService.submit(map, type);
        }
        flowable.compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        callBack.onSuccess(baseResult);
                    }
                    @Override
                    protected void onComplete(int newSize) {
                        super.onComplete(newSize);
                        mModuleResposity.complete(newSize);
                    }
                });
    }

    /**
     * The token, device id and the from/to range are sent unchanged, and the callback gets the
     * list of monitor samples.
     */
    @Override
    public void getDeviceMonitor(String token, int deviceId, int from, int to, DataCallBack<List<DeviceMonitorData>> callBack) {
        apiService.deviceMonitor(token, deviceId, from, to)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<DeviceMonitorData>>() {
                    @Override
                    public void onSuccess(BaseResult<DeviceMonitorData> baseResult) {
                        callBack.onSuccess(baseResult.getList());
                    }
                    @Override
                    protected void onComplete(int newSize) {
                        super.onComplete(newSize);
                        mModuleResposity.complete(newSize);
                    }
                });
    }

    /**
     * This is a single-object endpoint, so the callback gets getObject() as it arrives. Unlike
     * getDriveInfo, no substitute is made here for a missing object.
     */
    @Override
    public void getDeviceDetail(String token, int deviceId, DataCallBack<TcDeviceDetailData> callBack) {
        apiService.tcDeviceDetail(token, deviceId, MonitorRequestType.MONITOR_DEVICE_TC_DETAIL.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<TcDeviceDetailData>>() {
                    @Override
                    public void onSuccess(BaseResult<TcDeviceDetailData> baseResult) {
                        callBack.onSuccess(baseResult.getObject());
                    }
                    @Override
                    protected void onComplete(int newSize) {
                        super.onComplete(newSize);
                        mModuleResposity.complete(newSize);
                    }
                });
    }

    /**
     * Sends only the token and a fixed request-type code, and forwards the single unit object.
     */
    @Override
    public void getMonitorUnit(String token, DataCallBack<MonitorUnitData> callBack) {
        apiService.monitorUnit(token, MonitorRequestType.MONITOR_DEVICE_MONITOR_UNIT.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<MonitorUnitData>>() {
                    @Override
                    public void onSuccess(BaseResult<MonitorUnitData> baseResult) {
                        callBack.onSuccess(baseResult.getObject());
                    }
                    @Override
                    protected void onComplete(int newSize) {
                        super.onComplete(newSize);
                        mModuleResposity.complete(newSize);
                    }
                });
    }

    /**
     * Sends the token with a fixed request-type code, and the callback gets the list of video
     * devices.
     */
    @Override
    public void getVideoDeviceList(String token, DataCallBack<List<MonitorVideoDeviceData>> callBack) {
        apiService.videoDeviceList(token, MonitorRequestType.MONITOR_DEVICE_VIDEO_LIST.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<MonitorVideoDeviceData>>() {
                    @Override
                    public void onSuccess(BaseResult<MonitorVideoDeviceData> baseResult) {
                        callBack.onSuccess(baseResult.getList());
                    }
                    @Override
                    protected void onComplete(int newSize) {
                        super.onComplete(newSize);
                        mModuleResposity.complete(newSize);
                    }
                });
    }

    /**
     * The files are uploaded first. The list that OssUtils.upLoadFiles emits is written into the
     * request with setCapability, and only then is the request serialised with GsonUtils and
     * submitted. This means the caller's request object is changed and the submit waits for the
     * upload. If the upload fails, flatMap never runs and no submit is made.
     */
    @Override
    public void saveDevice(TcMonitorRequest requst, List<String> files, int type, DataCallBack<BaseResult> callBack) {
        OssUtils.upLoadFiles(files, new UploadConfig(null, false, 0L))
                .flatMap(list -> {
                    requst.setCapability(list);
                    return apiService.submit(GsonUtils.toJson(requst), type);
                })
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        callBack.onSuccess(baseResult);
                    }

                    @Override
                    protected void onComplete(int newSize) {
                        super.onComplete(newSize);
                        mModuleResposity.complete(newSize);
                    }
                });
    }

    /**
     * A standalone form of the same serial check that addDevice chains in front of its submit;
     * here the callback gets the check result itself.
     */
    @Override
    public void checkDeviceSn(int id, String sn, DataCallBack<BaseResult> callBack) {
        apiService.checkDeviceSn(id, sn, MonitorRequestType.MONITOR_CHECK_DEVICE_SNO.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        callBack.onSuccess(baseResult);
                    }
                    @Override
                    protected void onComplete(int newSize) {
                        super.onComplete(newSize);
                        mModuleResposity.complete(newSize);
                    }
                });
    }

    /**
     * The token, device id and changeWay are passed through unchanged with a fixed request-type
     * code, and the callback gets the raw BaseResult.
     */
    @Override
    public void changeDeviceState(String token, int deviceId, int changeWay, DataCallBack<BaseResult> callBack) {
        apiService.changeDeviceStatus(token, deviceId, changeWay, MonitorRequestType.MONITOR_DEVICE_CHANGE_STATUS.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        callBack.onSuccess(baseResult);
                    }
                    @Override
                    protected void onComplete(int newSize) {
                        super.onComplete(newSize);
                        mModuleResposity.complete(newSize);
                    }
                });
    }

    /**
     * uiType 0 selects the tower list and any other value selects the lift list; both take the
     * same maxId, token, id and index. onError only delegates to the base subscriber, which cannot
     * reach this callback, so a failure produces no callback.
     */
    public void getDriverList(int maxId, String token, int id, int index, int uiType, DataCallBack<List<TowerDriverData>> callBack) {
        Flowable<BaseResult<TowerDriverData>> flowable;
        if (uiType == 0) {
            flowable = apiService.getTowerDriverList(maxId, token, id, index);
        } else {
            flowable = apiService.getLiftDriverList(maxId, token, id, index);
        }

        flowable.compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<TowerDriverData>>() {
                    @Override
                    public void onSuccess(BaseResult<TowerDriverData> baseResult) {
                        List<TowerDriverData> result = baseResult.getList();
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * When uiType is 0, only mid is sent to the tower endpoint and id is ignored. Any other uiType
     * sends both mid and id to the lift endpoint.
     */
    public void getDriveInfo(String token, int mid, int id, int uiType, DataCallBack<TowerDriverListData> callBack) {
        Flowable<BaseResult<TowerDriverListData>> flowable;
        if (uiType == 0) {
            flowable = apiService.getTowerDriveInfo(token, mid);
        } else {
            flowable = apiService.getLiftDriveInfo(token, mid, id);
        }

        flowable.compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<TowerDriverListData>>() {
                    @Override
                    public void onSuccess(BaseResult<TowerDriverListData> baseResult) {
                        TowerDriverListData listData = baseResult.getObject();
                        // A missing object becomes an empty record with a blank worker id and
                        // driver name, so on success the callback never receives null.
                        if (listData == null) {
                            listData = new TowerDriverListData();
                            listData.setWorkerId("");
                            listData.setDriverName("");
                        }
                        callBack.onSuccess(listData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors are reported through onSuccess with the same blank record, so on
                        // both paths the caller gets a usable record and cannot tell a failure
                        // from an empty result.
                        TowerDriverListData mListData = new TowerDriverListData();
                        mListData.setWorkerId("");
                        mListData.setDriverName("");
                        callBack.onSuccess(mListData);
                    }
                });
    }

    /**
     * Builds the driver screen rows from two requests: the current driver's info and a paged
     * registration list. Tower or lift endpoints are chosen by uiType as in the other driver
     * methods, and for the lift variants id is also sent.
     */
    public void getDeviceDriverList(String token, int mid, int id, int page, int pageSize, int uiType, DataCallBack<List<MultiItemData>> callBack) {
        Flowable<BaseResult<TowerDriverListData>> flowable;
        Flowable<BaseResult<TowerDriverListData>> flowable1;
        if (uiType == 0) {
            flowable = apiService.getTowerDriveInfo(token, mid);
            flowable1 = apiService.registerTowerDriverList(token, mid, page, pageSize);
        } else {
            flowable = apiService.getLiftDriveInfo(token, mid, id);
            flowable1 = apiService.registerLiftDriverList(token, mid, id, page, pageSize);
        }

        // zip waits until both requests have emitted and pairs their results; if either fails, no
        // list is built and the callback is not called. Rows come out in this order: a type-3
        // labelled item, the current driver as a type-5 item, a second type-3 labelled item, then
        // one type-5 item for each registration record. For example, two records give five rows.
        Flowable.zip(flowable, flowable1, (baseResult, baseResult2) -> {
            List<MultiItemData> listDataList = new ArrayList<>();
            listDataList.add(new MultiItemData("在岗司机", 3, new TowerDriverListData()));
            TowerDriverListData data = baseResult.getObject() == null ? new TowerDriverListData() : baseResult.getObject();
            listDataList.add(new MultiItemData("", 5, data));
            // setAbsences runs after the item has been added, and it still takes effect because
            // the row holds the same object. The current driver is marked false and each record in
            // the list is marked true.
            data.setAbsences(false);
            listDataList.add(new MultiItemData("历史记录", 3, new TowerDriverListData()));
            List<TowerDriverListData> results = baseResult2.getList();
            for (TowerDriverListData data2 : results) {
                listDataList.add(new MultiItemData("", 5, data2));
                data2.setAbsences(true);
            }
            return listDataList;
        }).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<List<MultiItemData>>() {
                    @Override
                    public void onSuccess(List<MultiItemData> data) {
                        callBack.onSuccess(data);
                    }
                });
    }

    /**
     * uiType 0 saves through the tower endpoint and any other value through the lift endpoint.
     */
    public void driverSave(String token, int uiType, DataCallBack<Boolean> callBack) {
        Flowable<BaseResult<Boolean>> flowable;
        if (uiType == 0) {
            flowable = apiService.towerDriverSave(token);
        } else {
            flowable = apiService.liftDriverSave(token);
        }

        flowable.compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> baseResult) {
                        // A save counts as successful only when getRet() is above zero: ret 1
                        // gives true, while 0 or -1 gives false.
                        callBack.onSuccess(baseResult.getRet() > 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors also report false through onSuccess, so on both paths the
                        // callback receives a Boolean.
                        callBack.onSuccess(false);
                    }
                });
    }

    /**
     * uiType 0 uses the tower history endpoint and drops maxId; any other value sends maxId as
     * well. As in getDriverList, a failure reaches no callback and no completion size is passed
     * on.
     */
    public void histroyDriver(int maxId, String token, int id, int index, int page, int uiType, DataCallBack<List<TowerDriverListData>> callBack) {
        Flowable<BaseResult<TowerDriverListData>> flowable;
        if (uiType == 0) {
            flowable = apiService.histroyDriverList(token, id, index, page);
        } else {
            flowable = apiService.histroyDriverListLift(maxId, token, id, index, page);
        }

        flowable.compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<TowerDriverListData>>() {
                    @Override
                    public void onSuccess(BaseResult<TowerDriverListData> baseResult) {
                        List<TowerDriverListData> result = baseResult.getList();
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }



}
