/*
 * Contract for adding and maintaining a lift device: validating serial numbers and IMEIs, loading
 * manufacturers and device details, saving the device with its parties and three-group id,
 * switching its state and reading its unit. checkDeviceSn validates lists of serial numbers and
 * IMEIs in one call rather than a single number, and results come back only through each method's
 * DataCallBack.
 */
package com.sytevio.wq.modules.work.monitor.repository;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.monitor.data.DeviceProductorData;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceDetailData;
import com.sytevio.wq.modules.work.monitor.data.LiftMonitorRequest;
import com.sytevio.wq.modules.work.monitor.data.MonitorUnitData;

import java.util.List;

public interface ILiftDeviceRepository {
    /** 检查设备编号是否可以添加 */
    void checkDeviceSn(String deviceRecordId,List<String> deviceSns,List<String> deviceImeis, DataCallBack<BaseResult> callBack);
    /** 获取生产厂家列表 */
    void getDeviceProductor(String deviceRecordId, DataCallBack<List<DeviceProductorData>> callBack);
    /** 根据设备id获取设备信息 */
    void getDeviceDetail(String deviceRecordId, int type, DataCallBack<LiftDeviceDetailData> callBack);
    /** 添加设备 */
	void saveDevice(LiftMonitorRequest tcMonitorRequest, List<String> monitorPartyDatas, int threeGroupId, DataCallBack<BaseResult> callBack);

    /**
     * Same shape as the state change in IDeviceRepository: deviceId, target status and type go in,
     * a BaseResult comes out.
     */
    void changeDeviceState(String deviceId, int status, int type, DataCallBack<BaseResult> callBack);

    /**
     * Loads the unit data for a lift by deviceId, using the same MonitorUnitData type the general
     * device repository returns.
     */
    void getLiftUnit(String deviceId, DataCallBack<MonitorUnitData> callBack);
}
