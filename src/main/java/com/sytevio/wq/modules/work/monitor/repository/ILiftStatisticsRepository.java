/*
 * Lift statistics queries in two styles. Project-wide rankings for drivers, device alarms and
 * device work take a project id, a time type, a date and a search keyword, all as strings.
 * Per-device views take an int type and a device id and come in three levels, today, a fifteen-day
 * series and paged detail records with a remark filter, for both warnings and work.
 */
package com.sytevio.wq.modules.work.monitor.repository;

import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.monitor.data.DeviceWorkStatisticalData;
import com.sytevio.wq.modules.work.monitor.data.DriverAlarmStatisticalItem;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceAlarmStatisticsData;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceWarnFiftenData;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceWarnTodayData;
import com.sytevio.wq.modules.work.monitor.data.LiftWarnDetailData;
import com.sytevio.wq.modules.work.monitor.data.LiftWorkDetailData;
import com.sytevio.wq.modules.work.monitor.data.LiftWorkFifteenData;
import com.sytevio.wq.modules.work.monitor.data.LiftWorkTodayData;

import java.util.List;

public interface ILiftStatisticsRepository {
    /** 获取升降机司机报警统计 */
    void getDriverAlarmStatistical(String projectId, String timeType, String date, String keyword, DataCallBack<List<DriverAlarmStatisticalItem>> callBack);
    /** 获取升降机设备报警统计 */
    void getDeviceAlarmStatistical(String projectId, String timeType
            , String date, String keyword, DataCallBack<List<LiftDeviceAlarmStatisticsData>> callBack);

    /**
     * Today's warning figures for one device within a project; type is an int here, while the
     * project-wide calls use a string time type.
     */
    void getDeviceTodayWarnStatistical(String projectId, int type
            , String deviceId, DataCallBack<LiftDeviceWarnTodayData> callBack);

    /**
     * Fifteen-day warning series; unlike its siblings, deviceId comes first and a deviceRecordId
     * third, with no project id.
     */
    void getDeviceFiftenWarnStatistical(String deviceId,int type
            ,String deviceRecordId, DataCallBack<LiftDeviceWarnFiftenData> callBack);
    /** 报警记录明细 */
    void getDeviceWarnDetailList(String projectId, int type
            , String deviceId,String remark ,int page,DataCallBack<List<LiftWarnDetailData>> callBack);

    /**
     * Project-wide work ranking, filtered the same way as the alarm statistics above by time type,
     * date and keyword.
     */
    void getDeviceWorkStatistical(String projectId, String timeType
            , String date, String keyword, DataCallBack<List<DeviceWorkStatisticalData>> callBack);
    /** 获取升降机设备今日工作统计 */
    void getDeviceTodayWorkStatistical(String projectId
            , int type, String deviceId, DataCallBack<LiftWorkTodayData> callBack);
    /** 工作十五日统计 */
    void getDeviceFiftenWorkStatistical(String projectId, int type
            , String deviceId, DataCallBack<LiftWorkFifteenData> callBack);
    /** 工作记录明细 */
    void getDeviceWorkDetailList(String projectId, int type
            , String deviceId,String remark,int page, DataCallBack<List<LiftWorkDetailData>> callBack);
}
