/*
 * Screen logic for water meters, electricity meters and power boxes. Each load method picks a
 * request type from its arguments, calls the matching HydroPowerRepository method and, in the
 * success callback, either posts the result to a LiveData or first reshapes it into ExpandItem
 * rows for an expandable list. The power box list, the area list and the time statistics all post
 * to the one expand-list LiveData, so whichever of them finishes last decides what that list
 * shows. The add and edit methods check their input, show loading, submit a parameter map and
 * report completion through getLoad(). A deviceType of 2 selects the POWER request types; any
 * other value selects the HYDRO ones.
 */
package cn.dorbetec.hydropower.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.hydropower.data.DeviceAreaData;
import cn.dorbetec.hydropower.data.DeviceFactoryData;
import cn.dorbetec.hydropower.data.HydroPowerAreaData;
import cn.dorbetec.hydropower.data.HydroPowerData;
import cn.dorbetec.hydropower.data.HydroPowerDateStatisticData;
import cn.dorbetec.hydropower.data.HydroPowerDetailData;
import cn.dorbetec.hydropower.data.PowerBoxData;
import cn.dorbetec.hydropower.data.PowerBoxDetailData;
import cn.dorbetec.hydropower.data.PowerBoxMonitorData;
import cn.dorbetec.hydropower.repository.HydroPowerRepository;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.ExpandItem;
import com.sytevio.wq.data.global.Event;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HydroPowerViewModel extends BaseViewModel<HydroPowerRepository> {

    /**
     * Each LiveData starts null and is created on first access through its getter, so observers
     * and callbacks must go through the getters and never read these fields directly.
     */
    private MutableLiveData<List<ExpandItem>> mExpandListLiveData;
    private MutableLiveData<HydroPowerData> mHydroPowerAreaDataLiveData;
    private MutableLiveData<HydroPowerDetailData> mHydroPowerDetailDataLiveData;
    private MutableLiveData<List<DeviceFactoryData>> mDeviceFactoryDataLiveData;
    private MutableLiveData<List<DeviceAreaData>> mDeviceAreaDataLiveData;
    private MutableLiveData<List<PowerBoxMonitorData>> mPowerBoxMonitorLiveData;
    private MutableLiveData<PowerBoxDetailData> mPowerBoxDetailDataLiveData;

    public HydroPowerViewModel(Application app) {
        super(app);
    }

    /**
     * Lazy getter: the first call creates the LiveData, and later calls return the same instance,
     * so an observer added early still receives values that are set later.
     */
    public MutableLiveData<List<ExpandItem>> getExpandListLiveData() {
        if (mExpandListLiveData == null) {
            mExpandListLiveData = new MutableLiveData<>();
        }
        return mExpandListLiveData;
    }

    public MutableLiveData<HydroPowerData> getHydroPowerAreaDataLiveData() {
        if (mHydroPowerAreaDataLiveData == null) {
            mHydroPowerAreaDataLiveData = new MutableLiveData<>();
        }
        return mHydroPowerAreaDataLiveData;
    }

    public MutableLiveData<HydroPowerDetailData> getHydroPowerDetailDataLiveDataLiveData() {
        if (mHydroPowerDetailDataLiveData == null) {
            mHydroPowerDetailDataLiveData = new MutableLiveData<>();
        }
        return mHydroPowerDetailDataLiveData;
    }

    public MutableLiveData<List<DeviceFactoryData>> getDeviceFactoryDataLiveData() {
        if (mDeviceFactoryDataLiveData == null) {
            mDeviceFactoryDataLiveData = new MutableLiveData<>();
        }
        return mDeviceFactoryDataLiveData;
    }

    public MutableLiveData<List<DeviceAreaData>> getDeviceAreaDataLiveData() {
        if (mDeviceAreaDataLiveData == null) {
            mDeviceAreaDataLiveData = new MutableLiveData<>();
        }
        return mDeviceAreaDataLiveData;
    }

    public MutableLiveData<List<PowerBoxMonitorData>> getPowerBoxMonitorLiveData() {
        if (mPowerBoxMonitorLiveData == null) {
            mPowerBoxMonitorLiveData = new MutableLiveData<>();
        }
        return mPowerBoxMonitorLiveData;
    }

    public MutableLiveData<PowerBoxDetailData>  getPowerBoxDetailDataLiveData() {
        if (mPowerBoxDetailDataLiveData == null) {
            mPowerBoxDetailDataLiveData = new MutableLiveData<>();
        }
        return mPowerBoxDetailDataLiveData;
    }

    /**
     * 动力箱列表
     *
     * @param pjId
     */
    public void loadPoserBoxList(String pjId) {
        // Builds one level-1 row per power box and gives it ten children in a fixed order, which
        // the adapter's row positions depend on. An empty result posts an empty list and clears
        // the view. setValue is used, so this callback must run on the main thread.
        mRepository.getPowerBoxList(pjId, new DataCallBack<List<PowerBoxData>>() {
            @Override
            public void onSuccess(List<PowerBoxData> powerBoxData) {
                List<ExpandItem> items = new ArrayList<>();
                for (PowerBoxData boxData : powerBoxData) {
                    ExpandItem devicelItem = new ExpandItem<>(1, boxData.getName(),
                            boxData.getStatus());
                    List<BaseNode> deviceChildItems = new ArrayList<>();
                    // The eight level-3 rows all carry the box name, each with a different live
                    // reading in this order: current and temperature of phases A, B and C, then
                    // the remaining current, then the box temperature. Each box needs a non-null
                    // status object, or these calls throw.
                    deviceChildItems.add(new ExpandItem(3,
                            boxData.getName(),
                            boxData.getDistributionBoxStatusLiveDataWithStatusVo().getCurrentOfPhaseA()));
                    deviceChildItems.add(new ExpandItem(3,
                            boxData.getName(),
                            boxData.getDistributionBoxStatusLiveDataWithStatusVo().getTemperatureOfPhaseA()));

                    deviceChildItems.add(new ExpandItem(3,
                            boxData.getName(),
                            boxData.getDistributionBoxStatusLiveDataWithStatusVo().getCurrentOfPhaseB()));
                    deviceChildItems.add(new ExpandItem(3,
                            boxData.getName(),
                            boxData.getDistributionBoxStatusLiveDataWithStatusVo().getTemperatureOfPhaseB()));

                    deviceChildItems.add(new ExpandItem(3,
                            boxData.getName(),
                            boxData.getDistributionBoxStatusLiveDataWithStatusVo().getCurrentOfPhaseC()));
                    deviceChildItems.add(new ExpandItem(3,
                            boxData.getName(),
                            boxData.getDistributionBoxStatusLiveDataWithStatusVo().getTemperatureOfPhaseC()));


                    deviceChildItems.add(new ExpandItem(3,
                            boxData.getName(),
                            boxData.getDistributionBoxStatusLiveDataWithStatusVo().getCurrentOfRemain()));
                    deviceChildItems.add(new ExpandItem(3,
                            boxData.getName(),
                            boxData.getDistributionBoxStatusLiveDataWithStatusVo().getTemperatureOfBox()));

                    // The two level-5 rows carry the whole PowerBoxData object, so the row for
                    // device info and the row for monitoring records can open the selected box
                    // without another lookup.
                    deviceChildItems.add(new ExpandItem(5,
                            "设备信息",
                            boxData));
                    deviceChildItems.add(new ExpandItem(5,
                            "监测记录",
                            boxData));
                    devicelItem.setChildNode(deviceChildItems);
                    items.add(devicelItem);
                }
                getExpandListLiveData().setValue(items);
            }
        });
    }


    /**
     * 水电能耗统计根据区域
     *
     * @param pjId
     */
    public void loadHydorPowerStatisticsAreaList(int deviceType, String pjId) {
        // The requestType is the only thing that differs between electricity and water here; the
        // other arguments passed to the repository are the same for both.
        int requestType = deviceType == 2 ?
                ConstructionRequestType.HYDROPOWER_POWER_AREA_STATISTICS.order() :
                ConstructionRequestType.HYDROPOWER_HYDRO_AREA_STATISTICS.order();
        mRepository.getHydroPowerAreaStatistics(null, 5,null,null,requestType, pjId, new DataCallBack<HydroPowerData>() {
            @Override
            public void onSuccess(HydroPowerData hydroPowerData) {
                getHydroPowerAreaDataLiveData().setValue(hydroPowerData);
            }
        });
    }

    /**
     * 标段-区域列表
     *
     * @param pjId
     */
    public void loadHydorPowerAreaList(int deviceType, String pjId) {
        int requestType = deviceType == 2 ?
                ConstructionRequestType.HYDROPOWER_POWER_AREA_LIST.order() :
                ConstructionRequestType.HYDROPOWER_HYDRO_AREA_LIST.order();
        mRepository.getHydroPowerAreaList(5, requestType, pjId, new DataCallBack<List<HydroPowerAreaData>>() {
            @Override
            public void onSuccess(List<HydroPowerAreaData> hydroPowerAreaData) {

                List<ExpandItem> items = new ArrayList<>();
                // One level-1 row per area, whose value is the device count from getListCount,
                // with one level-3 child per device carrying the device bean. The loop reads
                // getAreaDevices directly, so every area needs a non-null device list.
                for (HydroPowerAreaData areaData : hydroPowerAreaData) {
                    ExpandItem areaItem = new ExpandItem<>(1, areaData.getAreaName(),
                            CommonXUtil.getListCount(areaData.getAreaDevices()));
                    List<BaseNode> deviceChildItems = new ArrayList<>();
                    for (HydroPowerAreaData.AreaDevicesBean devicesBeans : areaData.getAreaDevices()) {
                        deviceChildItems.add(new ExpandItem(3, devicesBeans.getDeviceName(), devicesBeans));
                    }
                    areaItem.setChildNode(deviceChildItems);
                    items.add(areaItem);
                }
                getExpandListLiveData().setValue(items);
            }
        });
    }

    /**
     * 水电能耗统计分 小时|天|月|年
     *
     * @param deviceId
     * @param startTime
     * @param endTime
     * @param timeDimension
     * @param deviceType
     * @param pjId
     * @param isHintLoad
     */
    public void loadHydorPoserDateStatistics(int deviceId,
                                             Long startTime,
                                             Long endTime,
                                             int timeDimension,
                                             int deviceType,
                                             String pjId,
                                             boolean isHintLoad) {

        // requestType is always reassigned below; the 0 is never sent.
        int requestType = 0;
        Integer dId = null;
        // A deviceId of 0 or less is sent as null, so the repository gets no device id instead of
        // a non-positive one.
        if (deviceId > 0) {
            dId = new Integer(deviceId);
        }


        // isHintLoad chooses the per-device time request. Otherwise the choice goes by mode: the
        // project-level request in project mode, and the enterprise-level request outside it.
        if (isHintLoad) {
            requestType = deviceType == 2 ?
                    ConstructionRequestType.HYDROPOWER_DEVICE_POWERTIME_LIST.order() :
                    ConstructionRequestType.HYDROPOWER_DEVICE_HYDRO_TIME_LIST.order();
        } else {

            if (!ContactApplicationLogic.isProjectMode()) {
                requestType = deviceType == 2 ?
                        ConstructionRequestType.HYDROPOWER_ENTERPRISE_POWER_TIME_LIST.order() :
                        ConstructionRequestType.HYDROPOWER_ENTERPRISE_HYDRO_TIME_LIST.order();
            } else {
                requestType = deviceType == 2 ?
                        ConstructionRequestType.HYDROPOWER_POWER_TIME_LIST.order() :
                        ConstructionRequestType.HYDROPOWER_HYDRO_TIME_LIST.order();
            }
        }


        mRepository.getHydroPowerDateStatistics(
                dId,
                startTime,
                endTime,
                timeDimension,
                requestType,
                isHintLoad,
                pjId,
                new DataCallBack<List<HydroPowerDateStatisticData.StatisticsDataByTimeVosBean>>() {
                    @Override
                    public void onSuccess(List<HydroPowerDateStatisticData.StatisticsDataByTimeVosBean> dataList) {
                        // Flattens the time series into header and row items in the same list.
                        // datesList records which header titles have already been added.
                        List<ExpandItem> items = new ArrayList<>();
                        List<String> datesList = new ArrayList<>();

                        int i = 0;
                        for (HydroPowerDateStatisticData.StatisticsDataByTimeVosBean dateData : dataList) {
                            String format = "";
                            // The header granularity sits one level above the rows. Dimension 2
                            // groups by year with month rows, 3 groups by month with MM-dd rows,
                            // and 4 groups by day with HH:mm-HH:mm rows. Any other dimension
                            // leaves the pattern empty and adds headers only, with no rows.
                            if (timeDimension == 2) {
                                format = "yyyy年";
                            } else if (timeDimension == 3) {
                                format = "yyyy年MM月";
                            } else if (timeDimension == 4) {
                                format = "yyyy年MM月dd日";
                            }
                            String titleDate = TimeUtils.getDateFromFormat(format,
                                    dateData.getReadTime()
                            );
                            // A new header is added only the first time its title appears, and
                            // each row is appended after the most recent item. Rows are therefore
                            // grouped correctly only when rows with the same title arrive next to
                            // each other. For example, with dimension 3, read times of 1 March and
                            // 2 March of the same year give one month header followed by rows
                            // 03-01 and 03-02.
                            if (!datesList.contains(titleDate)) {
                                datesList.add(titleDate);
                                String units = "";
                                // i is 0 only for the first element, and that element always
                                // creates a header because datesList is still empty. So only the
                                // first header carries the unit text, kWh for deviceType 2 and m³
                                // otherwise, and the later headers carry an empty string.
                                if (i == 0) {
                                    units = "单位：";
                                    units = deviceType == 2 ? (units + "kWh") : (units + "m³");
                                }
                                items.add(new ExpandItem(1,
                                        titleDate,
                                        units));
                            }

                            if (timeDimension == 2 || timeDimension == 3) {
                                items.add(new ExpandItem(3,
                                        TimeUtils.getDateFromFormat(timeDimension == 2 ? "MM月" : "MM-dd",
                                                dateData.getReadTime()),
                                        dateData));
                            } else if (timeDimension == 4) {
                                // For daily data each row is labelled by its own start and end
                                // times rather than the read time. For example, a slot from 08:00
                                // to 09:00 is shown as 08:00-09:00.
                                items.add(new ExpandItem(3,
                                        String.format("%s-%s",
                                                TimeUtils.getDateFromFormat("HH:mm",
                                                        dateData.getStartDataTime()),
                                                TimeUtils.getDateFromFormat("HH:mm",
                                                        dateData.getEndDataTime())),
                                        dateData));
                            }
                            i++;
                        }
                        getExpandListLiveData().setValue(items);
                    }
                });
    }

    /**
     * 设备详情
     *
     * @param dId
     * @param deviceType
     * @param pjId
     */
    public void loadDeviceDetail(int dId, int deviceType, String pjId) {
        // Posts the raw detail object; no reshaping is done. The result goes to the detail
        // LiveData and not to the expand list.
        int requestType = deviceType == 2 ?
                ConstructionRequestType.HYDROPOWER_POWER_DETAIL.order() :
                ConstructionRequestType.HYDROPOWER_HYDRO_DETAIL.order();
        mRepository.deviceDetail(dId, requestType, pjId, new DataCallBack<HydroPowerDetailData>() {
            @Override
            public void onSuccess(HydroPowerDetailData data) {
                getHydroPowerDetailDataLiveDataLiveData().setValue(data);
            }
        });
    }

    /**
     * 删除设备
     * @param id
     * @param type
     * @param pjId
     */
    public void loadDeleteDevice(int id, int type, String pjId, DataCallBack dataCallBack) {

        // Type 0 deletes a power box, and any other value deletes a water or electricity meter.
        // The caller's callback receives the result directly, and nothing is reloaded here.
        int requestType =type == 0 ?   ConstructionRequestType.HYDROPOWER_POWER_BOX_DELETE.order() : ConstructionRequestType.HYDROPOWER_HYDRO_POWER_DELETE.order();
        mRepository.deleteDevice(id, requestType, pjId, dataCallBack);
    }

    /**
     * 删除设备
     * @param id
     * @param type
     * @param pjId
     */
    public void loadDeleteDevice(int id, int type, String pjId) {

        // Uses the same type mapping as the overload above.
        int requestType =type == 0 ?   ConstructionRequestType.HYDROPOWER_POWER_BOX_DELETE.order() : ConstructionRequestType.HYDROPOWER_HYDRO_POWER_DELETE.order();
        // After a successful delete, type 0 reloads the power box list; otherwise the area list is
        // reloaded with type used as deviceType. Only type 2 reloads the electricity list; any
        // other value reloads the water list.
        mRepository.deleteDevice(id, requestType, pjId, new DataCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (type == 0) {
                    loadPoserBoxList(pjId);
                } else {
                    loadHydorPowerAreaList(type, pjId);
                }
            }
        });
    }

    /**
     * 添加/修改 水电设备
     * @param hydroPowerDId
     * @param deviceName
     * @param areaId
     * @param supplyId
     * @param deviceSn
     * @param isMaterDevice
     * @param eleCt
     * @param elePt
     * @param deviceType
     * @param pjId
     */
    public void loadHydroPowerModify(
            int hydroPowerDId,
            String deviceName,
            int areaId,
            int supplyId,
            boolean isMaterDevice,
            String deviceSn,
            float eleCt,
            float elePt,
            int deviceType,
            String pjId){
        // The checks run in this order and stop at the first failure, which shows a long toast and
        // sends nothing. An id of 0 counts as no selection for both the area and the supplier.
        if (StrUtil.isEmptyOrNull(deviceName)) {
            L.toastLong("请填写设备名称");
            return;
        }
        if (areaId==0) {
            L.toastLong("请选择安装区域");
            return;
        }
        if (supplyId==0) {
            L.toastLong("请选择厂家|品牌");
            return;
        }
        if (StrUtil.isEmptyOrNull(deviceSn)) {
            L.toastLong("请填写设备编号");
            return;
        }


        HashMap<String, Object> paramsMap = new HashMap<>();
        int requestType;
        // A positive hydroPowerDId means edit: the id is added as dId and the UPDATE request is
        // used. A value of 0 or less adds a new device, and no id is sent.
        if(hydroPowerDId>0){
            paramsMap.put("dId",hydroPowerDId);
            requestType = ConstructionRequestType.HYDROPOWER_HYDRO_POWER_UPDATE.order();
        }else{
            requestType = ConstructionRequestType.HYDROPOWER_HYDRO_POWER_ADD.order();
        }

        paramsMap.put("deviceName", deviceName);
        paramsMap.put("deviceArea", areaId);
        paramsMap.put("supplyId", supplyId);
        paramsMap.put("deviceSn", deviceSn);
        paramsMap.put("isMaterDevice",  isMaterDevice?1:0);//是否为主设备 1:是 0:不是
        // Any deviceType other than 2 is sent as 1. The CT and PT ratios are included for every
        // device type, including water meters.
        paramsMap.put("deviceType",  deviceType == 2 ? 2 : 1);//1：水表；2：电表
        paramsMap.put("electricityCt", eleCt);//电流变比
        paramsMap.put("electricityPt", elePt);//电压变比

        // Loading is shown just before the request. On success the toast says edit or save, using
        // the same id test as above, and Event(10) is posted to getLoad() so observers can react
        // to the completed submit.
        showLoading();
        mRepository.submit(paramsMap,requestType, pjId, new DataCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                L.toastShort(String.format("%s成功",hydroPowerDId>0?"修改":"保存"));
                getLoad().setValue(new Event(10));
            }
        });
    }

    /**
     * 创建 | 编辑动力箱
     * @param pId
     * @param pdxName
     * @param areaId
     * @param supplyId
     * @param pdxIdValue
     * @param aValue
     * @param residualAValue
     * @param aTsp
     * @param boxTsp
     * @param pjId
     */
    public void loadPowerBoxModify(
            int pId,
            String pdxName,
            int areaId,
            int supplyId,
            String pdxIdValue,
            float aValue,
            float residualAValue,
            float aTsp,
            float boxTsp,
            String pjId){
        // Applies the same validation order and toasts as loadHydroPowerModify: name, area,
        // supplier, then device number.
        if (StrUtil.isEmptyOrNull(pdxName)) {
            L.toastLong("请填写设备名称");
            return;
        }
        if (areaId==0) {
            L.toastLong("请选择安装区域");
            return;
        }
        if (supplyId==0) {
            L.toastLong("请选择厂家|品牌");
            return;
        }
        if (StrUtil.isEmptyOrNull(pdxIdValue)) {
            L.toastLong("请填写设备编号");
            return;
        }

        HashMap<String, Object> paramsMap = new HashMap<>();
        int requestType;
        // A positive pId means edit: pId is sent and the UPDATE request is used. Otherwise a new
        // power box is added. Note that the user-entered device number is sent under the key
        // pdxId, while the record id travels under pId.
        if(pId>0){
            paramsMap.put("pId",pId);
            requestType = ConstructionRequestType.HYDROPOWER_POWER_BOX_UPDATE.order();
        }else{
            requestType = ConstructionRequestType.HYDROPOWER_POWER_BOX_ADD.order();
        }

        paramsMap.put("pdxName", pdxName);
        paramsMap.put("deviceArea", areaId);
        paramsMap.put("supplyId", supplyId);
        paramsMap.put("pdxId", pdxIdValue);
        paramsMap.put("aValue", aValue);//A相/A次电流变比
        paramsMap.put("residualAValue", residualAValue);//剩余电流(A)
        paramsMap.put("aTsp", aTsp);//A相/A次温度变比
        paramsMap.put("boxTsp", boxTsp);//箱内温度变比

        showLoading();
        mRepository.submit(paramsMap,requestType, pjId, new DataCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                L.toastShort(String.format("%s成功",pId>0?"修改":"保存"));
                getLoad().setValue(new Event(10));
            }
        });
    }


    /**
     * 动力箱详情
     *
     * @param pjId
     */
    public void loadPowerBoxDetail(int pId, String pjId) {
        // The detail object is posted unchanged to its own LiveData, separate from the expand list
        // built by loadPoserBoxList.
        mRepository.getPowerBoxDetail(pId, pjId, new DataCallBack<PowerBoxDetailData>() {
            @Override
            public void onSuccess(PowerBoxDetailData powerBoxDetailData) {
                getPowerBoxDetailDataLiveData().setValue(powerBoxDetailData);
            }
        });
    }

    /**
     * 厂家列表
     *
     * @param deviceType
     * @param pjId
     */
    public void loadDeviceFactory(int deviceType, String pjId) {
        // deviceType is passed through to the repository unchanged, with no POWER or HYDRO mapping
        // applied here.
        mRepository.deviceFactory(deviceType, pjId, new DataCallBack<List<DeviceFactoryData>>() {
            @Override
            public void onSuccess(List<DeviceFactoryData> list) {
                getDeviceFactoryDataLiveData().setValue(list);
            }
        });

    }

    /**
     * 安装区域列表
     *
     * @param pjId
     */
    public void loadDeviceArea(String pjId) {
        mRepository.deviceArea(pjId, new DataCallBack<List<DeviceAreaData>>() {
            @Override
            public void onSuccess(List<DeviceAreaData> list) {
                getDeviceAreaDataLiveData().setValue(list);
            }
        });

    }

    /**
     * 监测记录
     * @param pdxId
     * @param pjId
     */
    public void loadMonitorRecord(int pdxId, String pjId){
        // Results go to the monitor LiveData and not to the expand list, so loading records does
        // not replace the power box list.
        mRepository.monitorRecord(pdxId, pjId, new DataCallBack<List<PowerBoxMonitorData>>() {
            @Override
            public void onSuccess(List<PowerBoxMonitorData> list) {
                getPowerBoxMonitorLiveData().setValue(list);
            }
        });
    }
}
