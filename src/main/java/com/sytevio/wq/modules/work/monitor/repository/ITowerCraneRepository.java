/*
 * Tower crane monitoring queries for a project overview and per-device data. Per-device calls are
 * keyed by deviceRecordId with an int date type; alarm and work each pair a summary call with a
 * paged detail call that also takes a date string, and the project statistics call takes its time
 * type, item type and search key as strings. Every result is delivered through the DataCallBack.
 */
package com.sytevio.wq.modules.work.monitor.repository;

import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.monitor.data.TcAlarmData;
import com.sytevio.wq.modules.work.monitor.data.TcAlarmDetailData;
import com.sytevio.wq.modules.work.monitor.data.TcMonitorRealTimeData;
import com.sytevio.wq.modules.work.monitor.data.TcProjectMonitorStatisData;
import com.sytevio.wq.modules.work.monitor.data.TcProjectRealMonitorData;
import com.sytevio.wq.modules.work.monitor.data.TcWorkData;
import com.sytevio.wq.modules.work.monitor.data.TcWorkDetailData;

import java.util.List;

/**
 * The alarm and work result types here are the same ones ILiftRepository uses for lifts.
 */
public interface ITowerCraneRepository {
    /** 获取塔吊项目监控信息 */
    void getProjectRealMonitor(String projectId, DataCallBack<TcProjectRealMonitorData> callBack);

    /** 预警情况 */
    void getTcAlarmData(String deviceRecordId, int type, DataCallBack<TcAlarmData> callBack);

    /** 预警明细 */
    void getTcAlarmDetailData(String deviceRecordId, int type, String alarmDate,
                              int pageIndex, DataCallBack<List<TcAlarmDetailData>> callBack);

    /** 获取工作数据 */
    void getTcWorkData(String deviceRecordId, int dateType,DataCallBack<TcWorkData> callBack);

    /** 获取工作记录 */
    void getTcWorkDetailData(String deviceRecordId, int dateType, String selectTabDateStr,
                              int pageIndex, DataCallBack<List<TcWorkDetailData>> callBack);

    /** 获取项目监控统计 */
    void getProjectMonitorStatis(String projectId, String timeType, String itemType,
                                 String searchKey, DataCallBack<TcProjectMonitorStatisData> callBack);

    /** 获取实时监控数据 */
    void getTcMonitorRealTimeData(String deviceRecordId, int dateType,DataCallBack<TcMonitorRealTimeData> callBack);
}
