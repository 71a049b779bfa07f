/*
 * Loads lift monitoring data from MonitorApiService and delivers each result to a DataCallBack:
 * project summaries, real-time readings, alarm records and work records. Each method builds one
 * request, runs it through RxSchedulers.io_main() and bindLifecycle(), and subscribes an
 * RxSubscriber. In that subscriber, onSuccess hands on either the single object or the list from
 * the BaseResult, and onComplete passes the code to mModuleResposity.complete after the parent
 * handler. Several requests carry a MonitorRequestType order() value as their last argument. The
 * only state shared between calls is the service proxy built in the constructor.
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
import com.sytevio.wq.modules.work.monitor.data.LiftMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.data.LiftProjectRealMonitorData;
import com.sytevio.wq.modules.work.monitor.data.LiftProjectRealMonitorItem;
import com.sytevio.wq.modules.work.monitor.data.LiftRealTimeData;
import com.sytevio.wq.modules.work.monitor.data.TcAlarmData;
import com.sytevio.wq.modules.work.monitor.data.TcAlarmDetailData;
import com.sytevio.wq.modules.work.monitor.data.TcWorkData;
import com.sytevio.wq.modules.work.monitor.data.TcWorkDetailData;
import com.sytevio.wq.modules.work.monitor.repository.ILiftRepository;

import java.util.List;

public class LiftRepositoryImpl extends BaseRepository implements ILiftRepository {

    /**
     * Service proxy created once in the constructor and used by every method here.
     */
    MonitorApiService apiService;

    /**
     * Creates the MonitorApiService proxy from the shared RetrofitUtils instance, so methods can
     * be called right after construction.
     */
    public LiftRepositoryImpl(){
        if (null == apiService){
            apiService = RetrofitUtils.getInstance().create(MonitorApiService.class);
        }
    }

    @Override
    public void getProjectRealMonitor(String pid, DataCallBack<LiftProjectRealMonitorData> callBack) {
        // The project id is sent with the MONITOR_LIFT_PROJECT_DEVICE_NUMBER order value.
        apiService.liftRealMonitorData(pid, MonitorRequestType.MONITOR_LIFT_PROJECT_DEVICE_NUMBER.order()).compose(RxSchedulers.io_main()).as(bindLifecycle()).
                subscribe(new RxSubscriber<BaseResult<LiftProjectRealMonitorData>>() {
                    @Override
                    public void onSuccess(BaseResult<LiftProjectRealMonitorData> result) {
                        // The object is passed on without an empty-instance substitution, so on
                        // success the callback can receive null here, unlike the other
                        // single-object methods in this class.
                        callBack.onSuccess(result.getObject());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        // Completion reaches mModuleResposity only after the parent handler has
                        // run; every method in this class follows that order.
                        mModuleResposity.complete(code);
                    }
                });
    }

    @Override
    public void getProjectRealMonitorList(String pid, int size, int page, DataCallBack<List<LiftProjectRealMonitorItem>> callBack) {
        // Arguments are positional: pid, size, the fixed 99, page, then the request type order.
        // Their order must stay in step with the parameters of liftRealMonitorList.
        apiService.liftRealMonitorList(pid, size, 99, page,  MonitorRequestType.MONITOR_LIFT_PROJECT_REAL_MONITOR_LIST.order()).compose(RxSchedulers.io_main()).as(bindLifecycle()).
                subscribe(new RxSubscriber<BaseResult<LiftProjectRealMonitorItem>>() {
                    @Override
                    public void onSuccess(BaseResult<LiftProjectRealMonitorItem> result) {
                        if (null == result.getObject()){
                            result.setObject(new LiftProjectRealMonitorItem());
                        }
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
    public void getLiftMonitorDeviceSort(String pid, int type, DataCallBack<List<LiftMonitorDeviceData>> callBack) {
        // type is passed straight to the service, and the returned list goes to the callback as
        // is.
        apiService.liftMonitorDeviceSort(pid, type).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<LiftMonitorDeviceData>>() {
            @Override
            public void onSuccess(BaseResult<LiftMonitorDeviceData> result) {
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
    public void getLiftMonitorRealTimeData(String pid, int deviceId, String time, DataCallBack<LiftRealTimeData> callBack) {
        // The time string is forwarded unchanged to select the reading for this device.
        apiService.liftRealTimeData(pid, deviceId, time).compose(RxSchedulers.io_main()).as(bindLifecycle()).
                subscribe(new RxSubscriber<BaseResult<LiftRealTimeData>>() {
                    @Override
                    public void onSuccess(BaseResult<LiftRealTimeData> result) {
                        // A null reading becomes an empty LiftRealTimeData, so the callback always
                        // gets an object on success.
                        if (null == result.getObject()){
                            result.setObject(new LiftRealTimeData());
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
    public void getLiftAlarmData(String pid, int deviceId, DataCallBack<TcAlarmData> callBack) {
        // Alarm summary for one device, sent with the MONITOR_TC_ALARM order value.
        apiService.TcAlarmData(pid, deviceId, MonitorRequestType.MONITOR_TC_ALARM.order()).compose(RxSchedulers.io_main()).as(bindLifecycle()).
                subscribe(new RxSubscriber<BaseResult<TcAlarmData>>() {
                    @Override
                    public void onSuccess(BaseResult<TcAlarmData> result) {
                        // A missing summary is replaced with an empty TcAlarmData before it is
                        // handed on.
                        if (null == result.getObject()){
                            result.setObject(new TcAlarmData());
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
    public void getLiftAlarmDetailData(String pid, int deviceId, String time, int page, DataCallBack<List<TcAlarmDetailData>> callBack) {
        // Paged alarm detail: time and page are forwarded unchanged together with the
        // MONITOR_TC_ALARM_DETAIL order value. The list is passed on with no null substitution.
        apiService.TcAlarmDetailData(pid, deviceId, time, page, MonitorRequestType.MONITOR_TC_ALARM_DETAIL.order()).compose(RxSchedulers.io_main()).as(bindLifecycle()).
                subscribe(new RxSubscriber<BaseResult<TcAlarmDetailData>>() {
                    @Override
                    public void onSuccess(BaseResult<TcAlarmDetailData> result) {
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
    public void getLiftWorkData(String pid, int deviceId, DataCallBack<TcWorkData> callBack) {
        // Work summary for one device, sent with the MONITOR_TC_WORK order value.
        apiService.TcWorkData(pid, deviceId, MonitorRequestType.MONITOR_TC_WORK.order()).compose(RxSchedulers.io_main()).as(bindLifecycle()).
                subscribe(new RxSubscriber<BaseResult<TcWorkData>>() {
                    @Override
                    public void onSuccess(BaseResult<TcWorkData> result) {
                        // A null work summary becomes an empty TcWorkData, keeping the non-null
                        // guarantee of the other single-object methods.
                        if (null == result.getObject()){
                            result.setObject(new TcWorkData());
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
    public void getLiftWorkDetailData(String pid, int deviceId, String time, int page, DataCallBack<List<TcWorkDetailData>> callBack) {
        // Paged work detail, mirroring the alarm detail request but with the
        // MONITOR_TC_WORK_DETAIL order value.
        apiService.TcWorkDetailData(pid, deviceId, time, page, MonitorRequestType.MONITOR_TC_WORK_DETAIL.order()).compose(RxSchedulers.io_main()).as(bindLifecycle()).
                subscribe(new RxSubscriber<BaseResult<TcWorkDetailData>>() {
                    @Override
                    public void onSuccess(BaseResult<TcWorkDetailData> result) {
                        callBack.onSuccess(result.getList());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }
}
