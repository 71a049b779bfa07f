/*
 * Fetches hydropower data from the server and hands the results to DataCallBack. Every call first
 * settles the project id: an empty or null pjId falls back to the logged-in worker's project from
 * ContactApplicationLogic. Each call then runs on RxSchedulers.io_main and is bound to the base
 * class lifecycle. On success it unwraps BaseResult, the list for list calls and the object for
 * single-item calls. On completion every subscriber passes its state to mModuleResposity.complete,
 * so the module sees the end of each request whatever the callback did.
 */
package cn.dorbetec.hydropower.repository;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.hydropower.api.HydroPowerApiService;
import cn.dorbetec.hydropower.data.DeviceAreaData;
import cn.dorbetec.hydropower.data.DeviceFactoryData;
import cn.dorbetec.hydropower.data.HydroPowerAreaData;
import cn.dorbetec.hydropower.data.HydroPowerData;
import cn.dorbetec.hydropower.data.HydroPowerDateStatisticData;
import cn.dorbetec.hydropower.data.HydroPowerDetailData;
import cn.dorbetec.hydropower.data.PowerBoxData;
import cn.dorbetec.hydropower.data.PowerBoxDetailData;
import cn.dorbetec.hydropower.data.PowerBoxMonitorData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.api.ApiService;
import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.HashMap;
import java.util.List;

public class HydroPowerRepository extends BaseRepository implements IHydroPowerRepository {
    /**
     * Built once in the constructor from the shared Retrofit instance and used by every method
     * except submit.
     */
    protected HydroPowerApiService apiService = null;

    public HydroPowerRepository() {
        apiService = RetrofitUtils.getInstance().create(HydroPowerApiService.class);
    }

    @Override
    public void submit(HashMap<String, Object> map, int requestType, String pjId, DataCallBack<BaseResult> callBack) {
        // Writes the resolved project id into the caller's own map, so the map holds "pjId" after
        // the call, even when it failed.
        map.put("pjId", StrUtil.isEmptyOrNull(pjId) ? ContactApplicationLogic.gWorkerPjId() : pjId);
        // Posts through the general ApiService with the given request type, not through this
        // class's apiService field.
        RetrofitUtils.getInstance().create(ApiService.class)
                .submit(filterMap(map), requestType)
                .compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                callBack.onSuccess(baseResult);
            }

            @Override
            protected void onComplete(int state) {
                super.onComplete(state);
                // Reports completion to the module; the other methods repeat this pattern.
                mModuleResposity.complete(state);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only submit shows the error message as a short toast; the other methods leave
                // errors to RxSubscriber's own handling.
                L.toastShort(e.getMessage());
            }
        });
    }

    @Override
    public void getPowerBoxList(String pjId, DataCallBack<List<PowerBoxData>> callBack) {
        String mid = StrUtil.isEmptyOrNull(pjId) ? ContactApplicationLogic.gWorkerPjId() : pjId;
        // The request type code for the power-box list comes from HYDROPOWER_POWER_BOX.order().
        apiService.powerBoxMonitor(ConstructionRequestType.HYDROPOWER_POWER_BOX.order(), mid).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<PowerBoxData>>() {
            @Override
            public void onSuccess(BaseResult<PowerBoxData> baseResult) {
                callBack.onSuccess(baseResult.getList());
            }

            @Override
            protected void onComplete(int state) {
                super.onComplete(state);
                mModuleResposity.complete(state);
            }
        });
    }

    @Override
    public void getHydroPowerAreaStatistics(Integer type, int areaId, Long startTime, Long endTime, int granularity, String pjId, DataCallBack<HydroPowerData> callBack) {
        String mid = StrUtil.isEmptyOrNull(pjId) ? ContactApplicationLogic.gWorkerPjId() : pjId;
        // The api call takes its arguments in its own order, times before area id and granularity
        // last, which differs from this method's signature.
        apiService.hydroPowerAreaStatistics(type, startTime, endTime, areaId, mid, granularity).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<HydroPowerData>>() {

            @Override
            public void onSuccess(BaseResult<HydroPowerData> result) {
                // A missing result object is replaced with an empty HydroPowerData, so the
                // callback never gets null from a success whose body had no object.
                if (result.getObject() == null) {
                    result.setObject(new HydroPowerData());
                }
                callBack.onSuccess(result.getObject());
            }

            @Override
            protected void onComplete(int state) {
                super.onComplete(state);
                mModuleResposity.complete(state);
            }
        });
    }

    @Override
    public void getHydroPowerAreaList(int type, int areaId, String pjId, DataCallBack<List<HydroPowerAreaData>> callBack) {
        String mid = StrUtil.isEmptyOrNull(pjId) ? ContactApplicationLogic.gWorkerPjId() : pjId;
        // Parameters are reordered for the api: type, resolved project id, then area id.
        apiService.hydroPowerAreaList(type, mid, areaId).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<HydroPowerAreaData>>() {
            @Override
            public void onSuccess(BaseResult<HydroPowerAreaData> result) {
                callBack.onSuccess(result.getList());
            }

            @Override
            protected void onComplete(int state) {
                super.onComplete(state);
                mModuleResposity.complete(state);
            }
        });
    }

    @Override
    public void deviceDetail(int deviceId, int type, String pjId, DataCallBack<HydroPowerDetailData> callBack) {
        String mid = StrUtil.isEmptyOrNull(pjId) ? ContactApplicationLogic.gWorkerPjId() : pjId;
        apiService.hydroPowerDeviceDetail(deviceId, mid, type).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<HydroPowerDetailData>>() {
            @Override
            public void onSuccess(BaseResult<HydroPowerDetailData> result) {
                // Passes the object through as is, which may be null, unlike the statistics calls
                // that put in an empty object.
                callBack.onSuccess(result.getObject());
            }

            @Override
            protected void onComplete(int state) {
                super.onComplete(state);
                mModuleResposity.complete(state);
            }
        });
    }

    @Override
    public void getHydroPowerDateStatistics(Integer type, Long startTime, Long endTime, int areaId, int granularity, boolean device, String pjId, DataCallBack<List<HydroPowerDateStatisticData.StatisticsDataByTimeVosBean>> callBack) {
        String mid = StrUtil.isEmptyOrNull(pjId) ? ContactApplicationLogic.gWorkerPjId() : pjId;
        (device ? apiService.DeviceDateStatistics(type, startTime, endTime, areaId, mid, granularity)
                : apiService.hydroPowerDateStatistics(type, startTime, endTime, areaId, mid, granularity))
                .compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<HydroPowerDateStatisticData>>() {
            @Override
            public void onSuccess(BaseResult<HydroPowerDateStatisticData> result) {
                // An empty HydroPowerDateStatisticData is put in when no object came back, so only
                // the per-time list itself can be missing.
                if (result.getObject() == null) {
                    result.setObject(new HydroPowerDateStatisticData());
                }
                callBack.onSuccess(result.getObject().getStatisticsDataByTimeVos());
            }

            @Override
            protected void onComplete(int state) {
                super.onComplete(state);
                mModuleResposity.complete(state);
            }
        });
    }

    @Override
    public void deleteDevice(int deviceId, int type, String pjId, DataCallBack callBack) {
        String mid = StrUtil.isEmptyOrNull(pjId) ? ContactApplicationLogic.gWorkerPjId() : pjId;
        apiService.deviceDelete(deviceId, mid, type).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                // Hands the whole BaseResult to an untyped callback rather than unwrapping a list
                // or object.
                callBack.onSuccess(result);
            }

            @Override
            protected void onComplete(int state) {
                super.onComplete(state);
                mModuleResposity.complete(state);
            }
        });
    }

    @Override
    public void deviceFactory(int type, String pjId, DataCallBack<List<DeviceFactoryData>> callBack) {
        String mid = StrUtil.isEmptyOrNull(pjId) ? ContactApplicationLogic.gWorkerPjId() : pjId;
        // Passes the HYDROPOWER_DEVICE_FACTORY request code last, after type and the resolved
        // project id.
        apiService.deviceFactory(type, mid, ConstructionRequestType.HYDROPOWER_DEVICE_FACTORY.order()).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<DeviceFactoryData>>() {

            @Override
            public void onSuccess(BaseResult<DeviceFactoryData> result) {
                callBack.onSuccess(result.getList());
            }

            @Override
            protected void onComplete(int state) {
                super.onComplete(state);
                mModuleResposity.complete(state);
            }
        });
    }

    @Override
    public void deviceArea(String pjId, DataCallBack<List<DeviceAreaData>> callBack) {
        String mid = StrUtil.isEmptyOrNull(pjId) ? ContactApplicationLogic.gWorkerPjId() : pjId;
        // Area list for device forms; it has no type argument, so water and electricity share the
        // same areas.
        apiService.deviceArea(mid, ConstructionRequestType.HYDROPOWER_DEVICE_AREA.order()).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<DeviceAreaData>>() {

            @Override
            public void onSuccess(BaseResult<DeviceAreaData> result) {
                callBack.onSuccess(result.getList());
            }

            @Override
            protected void onComplete(int state) {
                super.onComplete(state);
                mModuleResposity.complete(state);
            }
        });
    }

    @Override
    public void monitorRecord(int boxId, String pjId, DataCallBack<List<PowerBoxMonitorData>> callBack) {
        String mid = StrUtil.isEmptyOrNull(pjId) ? ContactApplicationLogic.gWorkerPjId() : pjId;
        // Monitor records for one box, fetched by its id with the HYDROPOWER_POWER_BOX_MONITOR
        // request code.
        apiService.powerBoxMonitorRecord(boxId, mid, ConstructionRequestType.HYDROPOWER_POWER_BOX_MONITOR.order()).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<PowerBoxMonitorData>>() {

            @Override
            public void onSuccess(BaseResult<PowerBoxMonitorData> result) {
                callBack.onSuccess(result.getList());
            }

            @Override
            protected void onComplete(int state) {
                super.onComplete(state);
                mModuleResposity.complete(state);
            }
        });
    }

    @Override
    public void getPowerBoxDetail(int boxId, String pjId, DataCallBack<PowerBoxDetailData> callBack) {
        String mid = StrUtil.isEmptyOrNull(pjId) ? ContactApplicationLogic.gWorkerPjId() : pjId;
        // Detail for one box, fetched by its id with the HYDROPOWER_POWER_BOX_DETAIL request code;
        // the object is passed on unchanged and may be null.
        apiService.powerBoxDetail(boxId, mid, ConstructionRequestType.HYDROPOWER_POWER_BOX_DETAIL.order()).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<PowerBoxDetailData>>() {

            @Override
            public void onSuccess(BaseResult<PowerBoxDetailData> result) {
                callBack.onSuccess(result.getObject());
            }

            @Override
            protected void onComplete(int state) {
                super.onComplete(state);
                mModuleResposity.complete(state);
            }
        });
    }
}
