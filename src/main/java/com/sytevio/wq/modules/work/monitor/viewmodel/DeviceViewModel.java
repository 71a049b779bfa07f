/*
 * Loads device-monitoring data through the repository and publishes it as LiveData for the
 * screens: driver entry records, producers, the device-add result, tower and lift monitor lists,
 * and video devices. Each loader builds its request and picks an order value from
 * MonitorRequestType, usually by testing a parameter for -1. Its success callback then either
 * passes the list through or reshapes it into MultiItemData rows. In those rows, type 3 items
 * carry only a title with an empty payload and act as section headers, while type 5 items carry
 * the record itself. LiveData holders are created lazily by their getters. The driver and monitor
 * loaders share the expand stream.
 */
package com.sytevio.wq.modules.work.monitor.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.annimon.stream.Stream;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.modules.work.monitor.data.DeviceDriverData;
import com.sytevio.wq.modules.work.monitor.data.DeviceMonitorData;
import com.sytevio.wq.modules.work.monitor.data.DeviceProductorData;
import com.sytevio.wq.modules.work.monitor.data.MonitorVideoDeviceData;
import com.sytevio.wq.modules.work.monitor.data.TcDeviceDetailData;
import com.sytevio.wq.modules.work.monitor.repository.impl.DeviceRepositoryImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceViewModel extends BaseViewModel<DeviceRepositoryImpl> {

    private MutableLiveData<BaseResult> mBaseLiveData;
    /**
     * Created on first access, so every caller gets the same instance. The callbacks go through
     * the getters rather than the fields, so the holder exists even if no screen has asked for it
     * yet.
     */
    public MutableLiveData<BaseResult> getBaseLiveData() {
        if (mBaseLiveData == null) {
            mBaseLiveData = new MutableLiveData<>();
        }
        return mBaseLiveData;
    }

    private MutableLiveData<List<MultiItemData>> mExpandLiveData;
    /**
     * Shared by loadDeviceDriver and loadDeviceMonitor, so whichever callback fires last sets the
     * list that observers see.
     */
    public MutableLiveData<List<MultiItemData>> getExpandLiveData() {
        if (mExpandLiveData == null) {
            mExpandLiveData = new MutableLiveData<>();
        }
        return mExpandLiveData;
    }

    private MutableLiveData<List<DeviceProductorData>> mDeviceProductorDataLiveData;
    public MutableLiveData<List<DeviceProductorData>> getDeviceProductorDataLiveData() {
        if (mDeviceProductorDataLiveData == null) {
            mDeviceProductorDataLiveData = new MutableLiveData<>();
        }
        return mDeviceProductorDataLiveData;
    }

    private MutableLiveData<List<MonitorVideoDeviceData>> mMonitorVideoDeviceDataLiveData;
    public MutableLiveData<List<MonitorVideoDeviceData>> getMonitorVideoDeviceDataLiveData() {
        if (mMonitorVideoDeviceDataLiveData == null) {
            mMonitorVideoDeviceDataLiveData = new MutableLiveData<>();
        }
        return mMonitorVideoDeviceDataLiveData;
    }

    private MutableLiveData<TcDeviceDetailData> mTcDeviceDetailDataLiveData;

    public DeviceViewModel(Application application) {
        super(application);
    }

    /**
     * 进场记录
     */
    public void loadDeviceDriver(String pjId, int deviceId, String deviceSn, Calendar time, String driverName, int order, int page) {
        // A null time sends an empty string under the key rather than dropping it. deviceSn is
        // added only when non-empty, so a blank serial sends no deviceSn key at all.
        Map<String, Object> param = new HashMap<>();
        param.put("pjId", pjId);
        param.put("deviceId", deviceId);
        param.put("time", time == null ? "" : TimeUtils.getDateYMD(time.getTimeInMillis()));
        param.put("driverName", driverName);
        param.put("page", page);
        if (StrUtil.isNotEmpty(deviceSn)) {
            param.put("deviceSn", deviceSn);
        }
        mRepository.getDeviceDriverRecord(param, order, new DataCallBack<List<DeviceDriverData>>() {
            @Override
            public void onSuccess(List<DeviceDriverData> result) {
                // titleList remembers every checkDate that already has a header. The output keeps
                // server order and inserts a header the first time a date appears. For example,
                // dates A, A, B give [A header, row, row, B header, row]. Dates A, B, A put the
                // last row after B's header, because A already has one.
                List<String> titleList = new ArrayList<>();
                List<MultiItemData> mListData = new ArrayList<>();
                Stream.of(result).forEach(item -> {
                    if (!titleList.contains(item.getCheckDate())) {
                        titleList.add(item.getCheckDate());
                        mListData.add(new MultiItemData(item.getCheckDate(), 3, ""));
                    }
                    mListData.add(new MultiItemData(item.getDriverName(), 5, item));
                });
                getExpandLiveData().setValue(mListData);
            }
        });
    }

    /**
     * 获取监控生产商
     *
     * @param pjId 项目id
     * @param type 设备类型
     */
    public void loadDeviceProductor(String pjId, int type) {
        // A type of -1 selects the general producer order; any other value selects the lift
        // producer order.
        int order = type == -1 ? MonitorRequestType.MONITOR_DEVICE_PRODUCTOR.order() : MonitorRequestType.MONITOR_LIFT_DEVICE_PRODUCTOR.order();
        showLoading();
        mRepository.getDeviceProductor(pjId, order, new DataCallBack<List<DeviceProductorData>>() {
            @Override
            public void onSuccess(List<DeviceProductorData> result) {
                getDeviceProductorDataLiveData().setValue(result);
            }
        });
    }

    /**
     * 添加设备
     *
     * @param cage        升降编号
     * @param productorId 生产商代码
     * @param deviceSn    设备编号
     * @param installDate 安装日期
     */
    public void loadDeviceAdd(int deviceId, int cage, int productorId,
                              String productorName, String deviceSn, String installDate) {
        // The order depends only on whether cage is -1. Both checks below return with a toast
        // before showLoading, so missing input never starts a loading state or a request.
        int order = cage == -1 ? MonitorRequestType.MONITOR_CHECK_DEVICE_SNO.order() : MonitorRequestType.MONITOR_LIFT_DEVICE_ADD.order();
        if (StrUtil.isEmptyOrNull(deviceSn)) {
            L.toastShort("请选择设备编码");
            return;
        }

        if (StrUtil.isEmptyOrNull(installDate)) {
            L.toastShort("请选择安装日期");
            return;
        }
        showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("deviceId", deviceId);
        param.put("cage", cage);
        param.put("supplyId", productorId);
        param.put("supplyName", productorName);
        param.put("deviceSn", deviceSn);
        // The same date string is sent under both installTime and installDate.
        param.put("installTime", installDate);
        param.put("installDate", installDate);

        mRepository.addDevice(param, cage, productorId, deviceSn, order, new DataCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                L.toastShort("添加成功");
                // Posts a new empty BaseResult instead of the server's result, so observers
                // receive only a completion signal.
                getBaseLiveData().setValue(new BaseResult());
            }
        });
    }

    /**
     * 获取塔吊、升降监控设备列表
     *
     * @param keyword 关键词
     * @param status  状态(关闭-0开启-1)
     */
    public void loadDeviceMonitor(String keyword, int status, int type) {
        // A type of -1 selects the monitor list order, otherwise the device list order; type is
        // also passed to the repository unchanged.
        int order = type == -1 ? MonitorRequestType.MONITOR_DEVICE_MONITOR_LIST.order() : MonitorRequestType.MONITOR_DEVICE_LIST.order();
        mRepository.getDeviceMonitor(keyword, status, type, order, new DataCallBack<List<DeviceMonitorData>>() {
            @Override
            public void onSuccess(List<DeviceMonitorData> result) {
                List<MultiItemData> monitorDeviceData = new ArrayList<>();
                // Status 1 devices come first, under a header inserted at index 0 once the list is
                // known to be non-empty. Status 0 devices follow under a second header. Any other
                // status is dropped. For example, statuses 0, 1, 1 give [in-use header, 1, 1,
                // history header, 0], keeping server order within each group.
                Stream.of(result).filter(item -> item.getStatus() == 1).forEach(item -> {
                    monitorDeviceData.add(new MultiItemData(5, item));
                });
                if (StrUtil.listNotNull(monitorDeviceData)) {
                    monitorDeviceData.add(0, new MultiItemData("在用设备", 3, ""));
                }

                List<MultiItemData> hisDevice = new ArrayList<>();
                Stream.of(result).filter(item -> item.getStatus() == 0).forEach(item -> {
                    hisDevice.add(new MultiItemData(5, item));
                });
                if (StrUtil.listNotNull(hisDevice)) {
                    monitorDeviceData.add(new MultiItemData("历史记录", 3, ""));
                    monitorDeviceData.addAll(hisDevice);
                }
                getExpandLiveData().setValue(monitorDeviceData);
            }
        });
    }


    /**
     * 获取视频监控列表
     */
    public void loadMonitorVideoList(String pjId) {
        mRepository.getVideoDeviceList(pjId, new DataCallBack<List<MonitorVideoDeviceData>>() {
            @Override
            public void onSuccess(List<MonitorVideoDeviceData> result) {
                // The server list is published unchanged.
                getMonitorVideoDeviceDataLiveData().setValue(result);
            }
        });
    }

}
