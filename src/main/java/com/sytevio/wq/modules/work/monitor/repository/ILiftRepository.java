/*
 * Queries behind lift monitoring: a paged device ranking, the project's real-time summary and
 * list, then per-device real-time, alarm and work data. Alarm and work data each come as a summary
 * call plus a paged detail call narrowed by a date string, and they reuse the tower crane Tc data
 * types rather than lift-specific ones.
 */
package com.sytevio.wq.modules.work.monitor.repository;

import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.monitor.data.LiftMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.data.LiftProjectRealMonitorData;
import com.sytevio.wq.modules.work.monitor.data.LiftProjectRealMonitorItem;
import com.sytevio.wq.modules.work.monitor.data.LiftRealTimeData;
import com.sytevio.wq.modules.work.monitor.data.TcAlarmData;
import com.sytevio.wq.modules.work.monitor.data.TcAlarmDetailData;
import com.sytevio.wq.modules.work.monitor.data.TcWorkData;
import com.sytevio.wq.modules.work.monitor.data.TcWorkDetailData;

import java.util.List;

public interface ILiftRepository {
    /** 获取升降机设备排序 */
    void getLiftMonitorDeviceSort(String projectId, int pageIndex, DataCallBack<List<LiftMonitorDeviceData>> callBack);
    /** 获取项目实时数据 */
    void getProjectRealMonitor(String projectId, DataCallBack<LiftProjectRealMonitorData> callBack);
    /** 获取项目监控信息 */
    void getProjectRealMonitorList(String projectId, int type, int pageIndex, DataCallBack<List<LiftProjectRealMonitorItem>> callBack);

    /** 获取实时监控数据 */
    void getLiftMonitorRealTimeData(String deviceId, int type,
                                    String deviceRecordId, DataCallBack<LiftRealTimeData> callBack);

    /**
     * Alarm summary for one device and period type; the individual records are paged through
     * getLiftAlarmDetailData.
     */
    void getLiftAlarmData(String deviceId, int type, DataCallBack<TcAlarmData> callBack);

    /**
     * Pages alarm records for the device, narrowed to dateStr; pageIndex selects the page, and
     * only that page's list arrives in the callback.
     */
    void getLiftAlarmDetailData(String deviceId, int type, String dateStr,
                              int pageIndex, DataCallBack<List<TcAlarmDetailData>> callBack);

    /**
     * Work-record counterpart of the alarm detail call, with the same device, type, date and page
     * parameters.
     */
    void getLiftWorkDetailData(String deviceId, int type, String dateStr,
                                int pageIndex, DataCallBack<List<TcWorkDetailData>> callBack);

    /**
     * Work summary for the device and type, paired with getLiftWorkDetailData for its records.
     */
    void getLiftWorkData(String deviceId, int type, DataCallBack<TcWorkData> callBack);

}
