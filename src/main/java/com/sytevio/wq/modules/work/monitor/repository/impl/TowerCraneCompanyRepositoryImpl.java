/*
 * Fetches company-level tower crane monitoring data through the MonitorApiService Retrofit
 * interface and hands the results to DataCallBack listeners. Each public method sends one request
 * with a MonitorRequestType order code as the last argument. It applies the RxSchedulers io_main
 * transformer and the bindLifecycle conversion from BaseRepository, then subscribes with an
 * RxSubscriber. On success the payload is taken out of BaseResult as a list or as a single object.
 * On completion the status goes to the shared mModuleResposity.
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
import com.sytevio.wq.modules.work.monitor.repository.ITowerCraneCompanyRepository;

import java.util.List;

public class TowerCraneCompanyRepositoryImpl extends BaseRepository implements ITowerCraneCompanyRepository {

    /**
     * Retrofit proxy that every request method below calls; it is only assigned in the
     * constructor.
     */
    MonitorApiService apiService;

    /**
     * Creates the proxy from RetrofitUtils.getInstance() while the field is still unset, so the
     * request methods can use it once construction has finished.
     */
    public TowerCraneCompanyRepositoryImpl() {
        if (apiService == null) {
            apiService = RetrofitUtils.getInstance().create(MonitorApiService.class);
        }
    }


    /**
     * Requests the violation ranking for a date range, page and project tag, sent with the
     * MONITOR_COMPANY_ILLEGAL_RANK order code.
     */
    @Override
    public void getViolationProjectData(String startDateTime, String endDateTime, Integer pageNum, String projectTag, final DataCallBack<List<ViolationProjectData>> callBack) {
        apiService
                .ViolationProject(startDateTime, endDateTime, pageNum,projectTag,MonitorRequestType.MONITOR_COMPANY_ILLEGAL_RANK.order())
                .compose(RxSchedulers.<BaseResult<ViolationProjectData>>io_main())
                .as(this.<BaseResult<ViolationProjectData>>bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<ViolationProjectData>>() {
                    // Only the list part of BaseResult is used; getList() goes to the callback as
                    // returned.
                    @Override
                    public void onSuccess(BaseResult<ViolationProjectData> result) {
                        callBack.onSuccess(result.getList());
                    }

                    // Runs the base RxSubscriber completion first, then reports the same status
                    // code to mModuleResposity.
                    @Override
                    protected void onComplete(int status) {
                        super.onComplete(status);
                        mModuleResposity.complete(status);
                    }
                });
    }

    /**
     * Unlike the other company requests, this one yields a single object rather than a list, using
     * the MONITOR_COMPANY_ALARM_PROJECT order code.
     */
    @Override
    public void getProjectAlarmData(String startDateTime, String endDateTime, Integer pageNum, String projectTag, final DataCallBack<ProjectAlarmData> callBack) {
        apiService
                .AlarmProject(startDateTime,endDateTime,pageNum,projectTag,MonitorRequestType.MONITOR_COMPANY_ALARM_PROJECT.order())
                .compose(RxSchedulers.<BaseResult<ProjectAlarmData>>io_main())
                .as(this.<BaseResult<ProjectAlarmData>>bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<ProjectAlarmData>>() {
                    @Override
                    public void onSuccess(BaseResult<ProjectAlarmData> result) {
                        // When the response carries no object, a newly constructed
                        // ProjectAlarmData is stored in its place. The callback then gets an
                        // object with default fields instead of null.
                        if (result.getObject() == null) {
                            result.setObject(new ProjectAlarmData());
                        }
                        callBack.onSuccess(result.getObject());
                    }

                    @Override
                    protected void onComplete(int status) {
                        super.onComplete(status);
                        mModuleResposity.complete(status);
                    }
                });
    }

    /**
     * Takes the same date range, page and tag parameters as the violation request, but sends the
     * MONITOR_COMPANY_DEVICE_ALARM order code.
     */
    @Override
    public void getDeviceAlarmData(String startDateTime, String endDateTime, Integer pageNum, String projectTag, final DataCallBack<List<MonitorDeviceAlarmData>> callBack) {
        apiService
                .MonitorDeviceAlarm(startDateTime,endDateTime,pageNum,projectTag,MonitorRequestType.MONITOR_COMPANY_DEVICE_ALARM.order())
                .compose(RxSchedulers.<BaseResult<MonitorDeviceAlarmData>>io_main())
                .as(this.<BaseResult<MonitorDeviceAlarmData>>bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<MonitorDeviceAlarmData>>() {
                    @Override
                    public void onSuccess(BaseResult<MonitorDeviceAlarmData> result) {
                        callBack.onSuccess(result.getList());
                    }

                    @Override
                    protected void onComplete(int status) {
                        super.onComplete(status);
                        mModuleResposity.complete(status);
                    }
                });
    }

    /**
     * Takes no filters: only the MONITOR_COMPANY_MAP_PROJECT_INFO order code is sent, and the
     * project list is passed to the callback.
     */
    @Override
    public void getProjectMap(final DataCallBack<List<MonitorProjectMapData>> callBack) {
        apiService
                .MonitorProjectMap(MonitorRequestType.MONITOR_COMPANY_MAP_PROJECT_INFO.order())
                .compose(RxSchedulers.<BaseResult<MonitorProjectMapData>>io_main())
                .as(this.<BaseResult<MonitorProjectMapData>>bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<MonitorProjectMapData>>() {
                    @Override
                    public void onSuccess(BaseResult<MonitorProjectMapData> result) {
                        callBack.onSuccess(result.getList());
                    }

                    // Follows the same completion path as the other requests: base handling first,
                    // then the status is sent on to mModuleResposity.
                    @Override
                    protected void onComplete(int status) {
                        super.onComplete(status);
                        mModuleResposity.complete(status);
                    }
                });
    }
}
