/*
 * Declares the hydropower data source that view-models call. Each method takes a project id and a
 * DataCallBack and returns nothing, so results arrive only through the callback. The type argument
 * carries the water or electricity code, and granularity and the start and end times shape the
 * statistics queries. The methods cover submitting a form and listing power boxes, areas, device
 * factories and monitor records. They also cover fetching device or box detail, usage statistics
 * by area or by time, and deleting a device.
 */
package cn.dorbetec.hydropower.repository;

import cn.dorbetec.hydropower.data.DeviceAreaData;
import cn.dorbetec.hydropower.data.DeviceFactoryData;
import cn.dorbetec.hydropower.data.HydroPowerAreaData;
import cn.dorbetec.hydropower.data.HydroPowerData;
import cn.dorbetec.hydropower.data.HydroPowerDateStatisticData;
import cn.dorbetec.hydropower.data.HydroPowerDetailData;
import cn.dorbetec.hydropower.data.PowerBoxData;
import cn.dorbetec.hydropower.data.PowerBoxDetailData;
import cn.dorbetec.hydropower.data.PowerBoxMonitorData;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;

import java.util.HashMap;
import java.util.List;

public interface IHydroPowerRepository {
    /**
     * 提交操作
     *
     * @param map
     * @param requestType
     * @param pjId
     * @param callBack
     */
    void submit(HashMap<String, Object> map, int requestType, String pjId, DataCallBack<BaseResult> callBack);

    /**
     * 获取电能箱
     *
     * @param pjId
     * @param callBack
     */
    void getPowerBoxList(String pjId, DataCallBack<List<PowerBoxData>> callBack);

    /**
     * 电量,用水
     *
     * @param type
     * @param deviceAreaId
     * @param startTime
     * @param endTime
     * @param granularity
     * @param pjId
     * @param callBack
     */
    void getHydroPowerAreaStatistics(Integer type, int deviceAreaId, Long startTime, Long endTime, int granularity, String pjId, DataCallBack<HydroPowerData> callBack);

    /**
     * 电量,用水区域
     *
     * @param type
     * @param areaId
     * @param pjId
     * @param callBack
     */
    void getHydroPowerAreaList(int type, int areaId, String pjId, DataCallBack<List<HydroPowerAreaData>> callBack);


    /**
     * 电量,用水详情
     *
     * @param deviceId
     * @param type
     * @param pjId
     * @param callBack
     */
    void deviceDetail(int deviceId, int type, String pjId, DataCallBack<HydroPowerDetailData> callBack);


    /**
     * Returns only the per-time entries of the statistics; device chooses device-level rather than
     * area-level data for the given id.
     */
    void getHydroPowerDateStatistics(Integer type, Long startTime, Long endTime, int deviceAreaId, int granularity, boolean device, String pjId, DataCallBack<List<HydroPowerDateStatisticData.StatisticsDataByTimeVosBean>> callBack);

    /**
     * Untyped callback: it receives the raw result of the delete rather than a parsed object.
     */
    void deleteDevice(int deviceId, int type, String pjId, DataCallBack callBack);

    /**
     * Lists device factories for one type code within the project.
     */
    void deviceFactory(int type, String pjId, DataCallBack<List<DeviceFactoryData>> callBack);

    /**
     * Lists the project's device areas, with no type filter.
     */
    void deviceArea(String pjId, DataCallBack<List<DeviceAreaData>> callBack);

    /**
     * pid is the power box id, as taken from PowerBoxData.getPid by the box screens.
     */
    void monitorRecord(int pid, String pjId, DataCallBack<List<PowerBoxMonitorData>> callBack);

    /**
     * Loads one power box's detail by the same box id that monitorRecord takes.
     */
    void getPowerBoxDetail(int pid, String pjId, DataCallBack<PowerBoxDetailData> callBack);
}
