/*
 * Fetches per-project and per-device tower crane monitoring data through MonitorApiService and
 * delivers it to DataCallBack listeners. Every method has the same shape: it calls the API with
 * its own parameters plus a MonitorRequestType order code as the final argument, applies io_main,
 * converts with bindLifecycle, and subscribes with an RxSubscriber. If a single-object response
 * carries no object, a new empty instance takes its place, so those callbacks receive a non-null
 * value. The two detail methods pass the BaseResult list straight through. Each completion
 * forwards its status to the shared mModuleResposity.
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
import com.sytevio.wq.modules.work.monitor.data.TcAlarmData;
import com.sytevio.wq.modules.work.monitor.data.TcAlarmDetailData;
import com.sytevio.wq.modules.work.monitor.data.TcMonitorRealTimeData;
import com.sytevio.wq.modules.work.monitor.data.TcProjectMonitorStatisData;
import com.sytevio.wq.modules.work.monitor.data.TcProjectRealMonitorData;
import com.sytevio.wq.modules.work.monitor.data.TcWorkData;
import com.sytevio.wq.modules.work.monitor.data.TcWorkDetailData;
import com.sytevio.wq.modules.work.monitor.repository.ITowerCraneRepository;

import java.util.List;

public class TowerCraneRepositoryImpl extends BaseRepository implements ITowerCraneRepository {


    /**
     * Proxy that all seven request methods call; it is assigned only in the constructor.
     */
    MonitorApiService apiService;

    /**
     * Builds the proxy from RetrofitUtils.getInstance() while the field is unset; every request
     * depends on this having run.
     */
    public TowerCraneRepositoryImpl() {
        if (apiService == null) {
            apiService = RetrofitUtils.getInstance().create(MonitorApiService.class);
        }
    }

    /**
     * Fetches real-time monitoring for one project, keyed only by projectId and the
     * MONITOR_TC_REAL_MONITOR order code.
     */
    @Override
    public void getProjectRealMonitor(String projectId, final DataCallBack<TcProjectRealMonitorData> callBack) {
        apiService
                .projectRealMonitor(projectId, MonitorRequestType.MONITOR_TC_REAL_MONITOR.order())
                .compose(RxSchedulers.<BaseResult<TcProjectRealMonitorData>>io_main())
                .as(this.<BaseResult<TcProjectRealMonitorData>>bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<TcProjectRealMonitorData>>() {
                    @Override
                    public void onSuccess(BaseResult<TcProjectRealMonitorData> result) {
                        // A missing object is replaced by a new TcProjectRealMonitorData, so
                        // callers read default field values rather than dereferencing null.
                        if (result.getObject() == null) {
                            result.setObject(new TcProjectRealMonitorData());
                        }
                        callBack.onSuccess(result.getObject());
                    }

                    // Base completion runs before the status is reported to mModuleResposity,
                    // keeping the two in that order.
                    @Override
                    protected void onComplete(int status) {
                        super.onComplete(status);
                        mModuleResposity.complete(status);
                    }
                });
    }

    /**
     * Forwards the four string filters by position as monitorCode, mailBox, phoneNum and
     * projectTag. Changing the parameter order here without changing the API call would put values
     * in the wrong slots.
     */
    @Override
    public void getProjectMonitorStatis(String monitorCode, String mailBox, String phoneNum, String projectTag, final DataCallBack<TcProjectMonitorStatisData> callBack) {
        apiService
                .projectMonitorStatis(monitorCode,mailBox,phoneNum,projectTag,MonitorRequestType.MONITOR_TC_MONITOR_STATIS.order())
                .compose(RxSchedulers.<BaseResult<TcProjectMonitorStatisData>>io_main())
                .as(this.<BaseResult<TcProjectMonitorStatisData>>bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<TcProjectMonitorStatisData>>() {
                    @Override
                    public void onSuccess(BaseResult<TcProjectMonitorStatisData> result) {
                        // Same substitution as above: if no statistics object came back, a fresh
                        // TcProjectMonitorStatisData is stored and delivered.
                        if (result.getObject() == null) {
                            result.setObject(new TcProjectMonitorStatisData());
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
     * Here monitorCode is an int, not the String used by getProjectMonitorStatis. endTime goes
     * first, then the code, then the MONITOR_TC_REAL_TIME order code.
     */
    @Override
    public void getTcMonitorRealTimeData(String endTime,int monitorCode, final DataCallBack<TcMonitorRealTimeData> callBack) {
        apiService
                .TcMonitorRealTime(endTime,monitorCode,MonitorRequestType.MONITOR_TC_REAL_TIME.order())
                .compose(RxSchedulers.<BaseResult<TcMonitorRealTimeData>>io_main())
                .as(this.<BaseResult<TcMonitorRealTimeData>>bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<TcMonitorRealTimeData>>() {
                    @Override
                    public void onSuccess(BaseResult<TcMonitorRealTimeData> result) {
                        // Ensures the callback receives a TcMonitorRealTimeData even when the
                        // response has no object.
                        if (result.getObject() == null) {
                            result.setObject(new TcMonitorRealTimeData());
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
     * Alarm summary for one device up to endTime, returned as a single TcAlarmData and tagged with
     * MONITOR_TC_ALARM.
     */
    @Override
    public void getTcAlarmData(String endTime,int monitorCode, final DataCallBack<TcAlarmData> callBack) {
        apiService
                .TcAlarmData(endTime,monitorCode,MonitorRequestType.MONITOR_TC_ALARM.order())
                .compose(RxSchedulers.<BaseResult<TcAlarmData>>io_main())
                .as(this.<BaseResult<TcAlarmData>>bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<TcAlarmData>>() {
                    @Override
                    public void onSuccess(BaseResult<TcAlarmData> result) {
                        if (result.getObject() == null) {
                            result.setObject(new TcAlarmData());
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
     * Arguments are forwarded in declared order, endTime, monitorCode, startTime, monitorType,
     * with MONITOR_TC_ALARM_DETAIL appended, so the end time comes before the start time. A caller
     * writing getTcAlarmDetailData(start, code, end, type) would send the range reversed.
     */
    @Override
    public void getTcAlarmDetailData(String endTime,int monitorCode,String startTime,int monitorType, final DataCallBack<List<TcAlarmDetailData>> callBack) {
        apiService
                .TcAlarmDetailData(endTime,monitorCode,startTime,monitorType,MonitorRequestType.MONITOR_TC_ALARM_DETAIL.order())
                .compose(RxSchedulers.<BaseResult<TcAlarmDetailData>>io_main())
                .as(this.<BaseResult<TcAlarmDetailData>>bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<TcAlarmDetailData>>() {
                    // Detail records arrive as a list. No empty substitute is built as in the
                    // summary methods, so the callback gets whatever getList() returns.
                    @Override
                    public void onSuccess(BaseResult<TcAlarmDetailData> result) {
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
     * Work summary with the same shape as getTcAlarmData, sent with the MONITOR_TC_WORK order
     * code.
     */
    @Override
    public void getTcWorkData(String endTime,int monitorCode, final DataCallBack<TcWorkData> callBack) {
        apiService
                .TcWorkData(endTime,monitorCode,MonitorRequestType.MONITOR_TC_WORK.order())
                .compose(RxSchedulers.<BaseResult<TcWorkData>>io_main())
                .as(this.<BaseResult<TcWorkData>>bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<TcWorkData>>() {
                    @Override
                    public void onSuccess(BaseResult<TcWorkData> result) {
                        // A missing TcWorkData is replaced with a new instance before delivery, so
                        // the callback never gets null on this path.
                        if (result.getObject() == null) {
                            result.setObject(new TcWorkData());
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
     * Mirrors getTcAlarmDetailData with the MONITOR_TC_WORK_DETAIL order code, and has the same
     * end-before-start argument order.
     */
    @Override
    public void getTcWorkDetailData(String endTime,int monitorCode,String startTime,int monitorType, final DataCallBack<List<TcWorkDetailData>> callBack) {
        apiService
                .TcWorkDetailData(endTime,monitorCode,startTime,monitorType,MonitorRequestType.MONITOR_TC_WORK_DETAIL.order())
                .compose(RxSchedulers.<BaseResult<TcWorkDetailData>>io_main())
                .as(this.<BaseResult<TcWorkDetailData>>bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<TcWorkDetailData>>() {
                    @Override
                    public void onSuccess(BaseResult<TcWorkDetailData> result) {
                        callBack.onSuccess(result.getList());
                    }

                    // Completes in the same order as every other request: base handling, then the
                    // status goes to mModuleResposity.
                    @Override
                    protected void onComplete(int status) {
                        super.onComplete(status);
                        mModuleResposity.complete(status);
                    }
                });
    }
}
