/*
 * Declares the contract for registering and managing monitored devices: checking a serial number
 * before adding, fetching manufacturers and device details, adding or saving a device, switching
 * its state, and reading unit, monitoring, driver and video-device records. Every method returns
 * void and hands its outcome to the DataCallBack passed as its last argument, so callers must act
 * inside the callback rather than on a return value.
 */
package com.sytevio.wq.modules.work.monitor.repository;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.monitor.data.DeviceDriverData;
import com.sytevio.wq.modules.work.monitor.data.DeviceMonitorData;
import com.sytevio.wq.modules.work.monitor.data.DeviceProductorData;
import com.sytevio.wq.modules.work.monitor.data.MonitorUnitData;
import com.sytevio.wq.modules.work.monitor.data.MonitorVideoDeviceData;
import com.sytevio.wq.modules.work.monitor.data.TcDeviceDetailData;
import com.sytevio.wq.modules.work.monitor.data.TcMonitorRequest;

import java.util.List;
import java.util.Map;

public interface IDeviceRepository {
    /** 检查设备编号是否可以添加 */
    void checkDeviceSn(int type, String deviceSn, DataCallBack<BaseResult> callBack);
    /** 获取生产厂家列表 */
    void getDeviceProductor(String deviceRecordId, int type, DataCallBack<List<DeviceProductorData>> callBack);
    /** 根据设备id获取设备信息 */
    void getDeviceDetail(String deviceRecordId, int type, DataCallBack<TcDeviceDetailData> callBack);
    /** 添加设备 */
	void addDevice(Map<String, Object> resultData, int scope, int type, String threeGrouId, int res, DataCallBack<BaseResult> callBack);

    /**
     * Changes the state of one device and reports success or failure as a BaseResult; it is keyed
     * by deviceId, while the detail lookups use a device record id.
     */
    void changeDeviceState(String deviceId, int status, int type, DataCallBack<BaseResult> callBack);
    /** 获取客户详细信息 */
    void getMonitorUnit(String deviceRecordId, DataCallBack<MonitorUnitData> callBack);
    /** 获取监控记录 */
    void getDeviceMonitor(String deviceRecordId, int type,
                      int pageIndex, int pageSize, DataCallBack<List<DeviceMonitorData>> callBack);
    /** 获取司机记录 */
	void getDeviceDriverRecord(Map<String, Object> params,
                               int listType, DataCallBack<List<DeviceDriverData>> callBack);

	/**
	 * Typed alternative to addDevice: the device fields come in a TcMonitorRequest instead of a
	 * raw map, the related parties as a list of strings, and the three-group id as an int rather
	 * than a string.
	 */
	void saveDevice(TcMonitorRequest tcMonitorRequest, List<String> monitorPartyDatas, int threeGroupId, DataCallBack<BaseResult> callBack);

	/**
	 * Lists video devices for a whole project, whereas IVideoRepository lists them per area.
	 */
	void getVideoDeviceList(String projectId, DataCallBack<List<MonitorVideoDeviceData>> callBack);
}
