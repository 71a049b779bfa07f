/*
 * Loads lift-company monitoring summaries from MonitorApiService and delivers them to DataCallBack
 * listeners. These cover the violation ranking, project alarms, device and alarm lists, and the
 * project map. Each request carries a fixed MonitorRequestType code and goes through
 * RxSchedulers.io_main() and bindLifecycle() before an RxSubscriber unpacks the BaseResult. Three
 * methods pass the completion size to mModuleResposity. getDeviceAlarmData instead zips two
 * requests into one bean and passes no completion size on.
 */
package com.sytevio.wq.modules.work.monitor.repository.impl;

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.monitor.api.MonitorApiService;
import com.sytevio.wq.modules.work.monitor.data.MonitorDeviceAlarmData;
import com.sytevio.wq.modules.work.monitor.data.MonitorProjectMapData;
import com.sytevio.wq.modules.work.monitor.data.ProjectAlarmData;
import com.sytevio.wq.modules.work.monitor.data.ViolationProjectData;
import com.sytevio.wq.modules.work.monitor.repository.ILiftCompanyRepository;

import io.reactivex.Flowable;

import java.util.List;

public class LiftCompanyRepositoryImpl extends BaseRepository implements ILiftCompanyRepository {

    /**
     * The only service proxy here, created in the constructor from the RetrofitUtils singleton.
     */
    MonitorApiService apiService;

    public LiftCompanyRepositoryImpl() {
        if (apiService == null) {
            apiService = RetrofitUtils.getInstance().create(MonitorApiService.class);
        }
    }

    /**
     * key, data, type and typeNum pass through unchanged with the ranking request code, and the
     * callback gets the ranking list.
     */
    @Override
    public void getViolationProjectData(String key, String data, Integer type, String typeNum, DataCallBack<List<ViolationProjectData>> callBack) {
        apiService.ViolationProject(key, data, type, typeNum, MonitorRequestType.MONITOR_LIFT_COMPANY_PROJECT_ALARM_RANK.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<ViolationProjectData>>() {
                    @Override
                    public void onSuccess(BaseResult<ViolationProjectData> baseResult) {
                        callBack.onSuccess(baseResult.getList());
                    }

                    @Override
                    protected void onComplete(int newSize) {
                        super.onComplete(newSize);
                        mModuleResposity.complete(newSize);
                    }
                });
    }

    @Override
    public void getProjectAlarmData(String key, String data, Integer type, String typeNum, DataCallBack<ProjectAlarmData> callBack) {
        apiService.AlarmProject(key, data, type, typeNum, MonitorRequestType.MONITOR_LIFT_COMPANY_PROJECT_ALARM.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<ProjectAlarmData>>() {
                    @Override
                    public void onSuccess(BaseResult<ProjectAlarmData> baseResult) {
                        // A null object is replaced with a fresh ProjectAlarmData and written back
                        // into the result, so on success the callback always receives a non-null
                        // value.
                        if (baseResult.getObject() == null) {
                            baseResult.setObject(new ProjectAlarmData());
                        }
                        callBack.onSuccess(baseResult.getObject());
                    }

                    @Override
                    protected void onComplete(int newSize) {
                        super.onComplete(newSize);
                        mModuleResposity.complete(newSize);
                    }
                });
    }

    @Override
    public void getDeviceAlarmData(String key, String data, Integer type, String typeNum, DataCallBack<MonitorDeviceAlarmData.MonitorDeviceAlarmDataBean> callBack) {
        // Both requests go to the same endpoint with the same filters and differ only in their
        // request-type code. The first supplies the device list and the second the alarm list.
        Flowable<BaseResult<MonitorDeviceAlarmData>> flow1 = apiService.MonitorDeviceAlarm(key, data, type, typeNum, MonitorRequestType.MONITOR_LIFT_COMPANY_DEVICE.order());
        Flowable<BaseResult<MonitorDeviceAlarmData>> flow2 = apiService.MonitorDeviceAlarm(key, data, type, typeNum, MonitorRequestType.MONITOR_LIFT_COMPANY_DEVICE_ALARM.order());

        // zip emits once both requests have emitted. If either fails, the combined bean is never
        // built and the callback is not called. Since onComplete is not overridden,
        // mModuleResposity is not told a size.
        Flowable.zip(flow1, flow2, (baseResult, baseResult2) -> {
                    MonitorDeviceAlarmData.MonitorDeviceAlarmDataBean temp = new MonitorDeviceAlarmData.MonitorDeviceAlarmDataBean();

                    temp.setDevice(baseResult.getList());
                    temp.setAlarm(baseResult2.getList());
                    return temp;
                }).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<MonitorDeviceAlarmData.MonitorDeviceAlarmDataBean>() {
                    @Override
                    public void onSuccess(MonitorDeviceAlarmData.MonitorDeviceAlarmDataBean monitorDeviceAlarmDataBean) {
                        callBack.onSuccess(monitorDeviceAlarmDataBean);
                    }
                });
    }

    /**
     * Takes no filter arguments, so only the request-type code is sent. The callback gets the list
     * of project map entries, and the completion size goes to mModuleResposity.
     */
    @Override
    public void getProjectMap(DataCallBack<List<MonitorProjectMapData>> callBack) {
        apiService.MonitorProjectMap(MonitorRequestType.MONITOR_LIFT_COMPANY_MAP_PROJECT_INFO.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<MonitorProjectMapData>>() {
                    @Override
                    public void onSuccess(BaseResult<MonitorProjectMapData> baseResult) {
                        callBack.onSuccess(baseResult.getList());
                    }

                    @Override
                    protected void onComplete(int newSize) {
                        super.onComplete(newSize);
                        mModuleResposity.complete(newSize);
                    }
                });
    }
}
