/*
 * Company-level tower crane queries mirroring the lift company contract: a project map, then
 * violation, device-alarm and project-alarm figures filtered by project id, time type, item type
 * and date.
 */
package com.sytevio.wq.modules.work.monitor.repository;

import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.monitor.data.MonitorDeviceAlarmData;
import com.sytevio.wq.modules.work.monitor.data.MonitorProjectMapData;
import com.sytevio.wq.modules.work.monitor.data.ProjectAlarmData;
import com.sytevio.wq.modules.work.monitor.data.ViolationProjectData;

import java.util.List;

/**
 * Differs from the lift version only in device alarms, which arrive as a List of
 * MonitorDeviceAlarmData rather than one nested bean.
 */
public interface ITowerCraneCompanyRepository {
    /** 获取企业项目信息 */
    void getProjectMap(DataCallBack<List<MonitorProjectMapData>> cb);
    /** 获取管理项目违章项目数量 */
    void getViolationProjectData(String projectId,String timeType,Integer itemType,String date,
                                 DataCallBack<List<ViolationProjectData>> cb);
    /** 获取设备报警 */
    void getDeviceAlarmData(String projectId,String timeType,Integer itemType,String date,
                            DataCallBack<List<MonitorDeviceAlarmData>> cb);
    /** 获取项目报警 */
    void getProjectAlarmData(String projectId,String timeType,Integer itemType,String date,
                             DataCallBack<ProjectAlarmData> cb);

}
