/*
 * Fetches lift statistics from MonitorApiService and delivers them to a DataCallBack. These cover
 * driver, device alarm and work statistics over a time range, today and fifteen summaries per
 * device, and paged work and warning detail lists. Range queries take projectId, startTime,
 * endTime and unitId. Per-device queries take projectId, deviceId and a time, and the detail lists
 * add a date and a page. Every method follows one pattern: request, RxSchedulers.io_main(),
 * bindLifecycle(), then an RxSubscriber whose onComplete reports its code to
 * mModuleResposity.complete. Single-object results are replaced with empty instances when null,
 * while lists are passed on as returned.
 */
package com.sytevio.wq.modules.work.monitor.repository.impl;

import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.monitor.api.MonitorApiService;
import com.sytevio.wq.modules.work.monitor.data.DeviceWorkStatisticalData;
import com.sytevio.wq.modules.work.monitor.data.DriverAlarmStatisticalItem;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceAlarmStatisticsData;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceWarnFiftenData;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceWarnTodayData;
import com.sytevio.wq.modules.work.monitor.data.LiftWarnDetailData;
import com.sytevio.wq.modules.work.monitor.data.LiftWorkDetailData;
import com.sytevio.wq.modules.work.monitor.data.LiftWorkFifteenData;
import com.sytevio.wq.modules.work.monitor.data.LiftWorkTodayData;
import com.sytevio.wq.modules.work.monitor.repository.ILiftStatisticsRepository;

import java.util.List;

public class LiftStatisticsRepositoryImpl extends BaseRepository implements ILiftStatisticsRepository {

    /**
     * Service proxy created in the constructor and shared by all statistics requests.
     */
    MonitorApiService apiService;

    /**
     * Builds the MonitorApiService proxy up front so any method can be called right after
     * construction.
     */
    public LiftStatisticsRepositoryImpl() {
        if (null == apiService){
            apiService = RetrofitUtils.getInstance().create(MonitorApiService.class);
        }
    }

    @Override
    public void getDriverAlarmStatistical(String projectId, String startTime, String endTime, String unitId, DataCallBack<List<DriverAlarmStatisticalItem>> callBack) {
        // Driver alarm statistics for the given range and unit; all four strings are forwarded
        // unchanged.
        apiService.driverAlarmStatistical(projectId, startTime, endTime, unitId).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<DriverAlarmStatisticalItem>>() {
            @Override
            public void onSuccess(BaseResult<DriverAlarmStatisticalItem> result) {
                // The list is passed on as returned, with no null substitution; the other list
                // methods here do the same.
                callBack.onSuccess(result.getList());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                // The parent handler runs before mModuleResposity is told the code, the same order
                // used by every method in this class.
                mModuleResposity.complete(code);
            }
        });
    }

    @Override
    public void getDeviceAlarmStatistical(String projectId, String startTime, String endTime, String unitId, DataCallBack<List<LiftDeviceAlarmStatisticsData>> callBack) {
        // Device alarm statistics, taking the same range and unit arguments as the driver query
        // above.
        apiService.deviceAlarmStatistical(projectId, startTime, endTime, unitId).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<LiftDeviceAlarmStatisticsData>>() {
            @Override
            public void onSuccess(BaseResult<LiftDeviceAlarmStatisticsData> result) {
                callBack.onSuccess(result.getList());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    @Override
    public void getDeviceWorkStatistical(String projectId, String startTime, String endTime, String unitId, DataCallBack<List<DeviceWorkStatisticalData>> callBack) {
        // Device work statistics, again keyed by project, time range and unit.
        apiService.deviceWorkStatisticalData(projectId, startTime, endTime, unitId).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<DeviceWorkStatisticalData>>() {
            @Override
            public void onSuccess(BaseResult<DeviceWorkStatisticalData> result) {
                callBack.onSuccess(result.getList());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    @Override
    public void getDeviceTodayWorkStatistical(String projectId, int deviceId, String time, DataCallBack<LiftWorkTodayData> callBack) {
        // Today's work summary for one device, selected by the time string.
        apiService.liftWorkToday(projectId, deviceId, time).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<LiftWorkTodayData>>() {
            @Override
            public void onSuccess(BaseResult<LiftWorkTodayData> result) {
                // A null summary becomes an empty LiftWorkTodayData, so the callback always
                // receives an object on success.
                if (null == result.getObject()){
                    result.setObject(new LiftWorkTodayData());
                }
                callBack.onSuccess(result.getObject());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    @Override
    public void getDeviceFiftenWorkStatistical(String projectId, int deviceId, String time, DataCallBack<LiftWorkFifteenData> callBack) {
        // Fifteen work summary for one device, with the same arguments as the today query.
        apiService.liftWorkFifteen(projectId, deviceId, time).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<LiftWorkFifteenData>>() {
            @Override
            public void onSuccess(BaseResult<LiftWorkFifteenData> result) {
                // An empty LiftWorkFifteenData replaces a missing object before it reaches the
                // callback.
                if (null == result.getObject()){
                    result.setObject(new LiftWorkFifteenData());
                }
                callBack.onSuccess(result.getObject());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    @Override
    public void getDeviceWorkDetailList(String projectId, int deviceId, String date, String time, int page, DataCallBack<List<LiftWorkDetailData>> callBack) {
        // Paged work detail: date, time and page are forwarded unchanged, and each page arrives as
        // its own list.
        apiService.liftWorkDetailList(projectId, deviceId, date, time, page).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<LiftWorkDetailData>>() {
            @Override
            public void onSuccess(BaseResult<LiftWorkDetailData> result) {
                callBack.onSuccess(result.getList());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    @Override
    public void getDeviceTodayWarnStatistical(String projectId, int deviceId, String time, DataCallBack<LiftDeviceWarnTodayData> callBack) {
        // Today's warning summary for one device, keyed by project, device id and time.
        apiService.liftWarnTotay(projectId, deviceId, time).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<LiftDeviceWarnTodayData>>() {
            @Override
            public void onSuccess(BaseResult<LiftDeviceWarnTodayData> result) {
                // A null object is replaced with an empty LiftDeviceWarnTodayData to keep the
                // non-null guarantee.
                if (null == result.getObject()){
                    result.setObject(new LiftDeviceWarnTodayData());
                }
                callBack.onSuccess(result.getObject());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    @Override
    public void getDeviceFiftenWarnStatistical(String projectId, int deviceId, String time, DataCallBack<LiftDeviceWarnFiftenData> callBack) {
        // Fifteen warning summary, mirroring the fifteen work query.
        apiService.liftWarnFifteen(projectId, deviceId, time).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<LiftDeviceWarnFiftenData>>() {
            @Override
            public void onSuccess(BaseResult<LiftDeviceWarnFiftenData> result) {
                // A missing object becomes an empty LiftDeviceWarnFiftenData.
                if (null == result.getObject()){
                    result.setObject(new LiftDeviceWarnFiftenData());
                }
                callBack.onSuccess(result.getObject());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    @Override
    public void getDeviceWarnDetailList(String projectId, int deviceId, String date, String time, int page, DataCallBack<List<LiftWarnDetailData>> callBack) {
        // Paged warning detail, built like the work detail list. Callers pass page to move through
        // the results.
        apiService.liftWarnDetailList(projectId, deviceId, date, time, page).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<LiftWarnDetailData>>() {
            @Override
            public void onSuccess(BaseResult<LiftWarnDetailData> result) {
                callBack.onSuccess(result.getList());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                // Completion is reported for the detail list as for every other request here.
                mModuleResposity.complete(code);
            }
        });
    }
}
