/*
 * Feeds lift monitoring screens, each set of data through its own lazily created LiveData: a
 * project's real-time summary and device list, a sorted device list, and one device's real-time
 * data. loadProjectRealMonitor reshapes the device list before publishing it. Each device of type
 * 1 is expanded into left and right cage entries, and every entry gets a detail flag computed from
 * its status codes. The other loads pass repository results through, except that the sorted device
 * list is reversed in place.
 */
package com.sytevio.wq.modules.work.monitor.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Stream;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.monitor.data.LiftMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.data.LiftProjectRealMonitorData;
import com.sytevio.wq.modules.work.monitor.data.LiftProjectRealMonitorItem;
import com.sytevio.wq.modules.work.monitor.data.LiftRealTimeData;
import com.sytevio.wq.modules.work.monitor.repository.impl.LiftRepositoryImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiftViewModel extends BaseViewModel<LiftRepositoryImpl> {
    private MutableLiveData<LiftProjectRealMonitorData> mProjectRealMonitorDataLiveData;
    private MutableLiveData<List<LiftProjectRealMonitorItem>> mProjectRealMonitorListLiveData;
    private MutableLiveData<LiftRealTimeData> mLiftMonitorRealTimeDataLiveData;
    private MutableLiveData<List<LiftMonitorDeviceData>> mLiftMonitorDeviceDataLiveData;


    public LiftViewModel(@NonNull Application application) {
        super(application);
    }


    public MutableLiveData<LiftProjectRealMonitorData> getProjectRealMonitorDataLiveData() {
        if (mProjectRealMonitorDataLiveData == null) {
            mProjectRealMonitorDataLiveData = new MutableLiveData<>();
        }
        return mProjectRealMonitorDataLiveData;
    }

    public MutableLiveData<List<LiftProjectRealMonitorItem>> getProjectRealMonitorListLiveData() {
        if (mProjectRealMonitorListLiveData == null) {
            mProjectRealMonitorListLiveData = new MutableLiveData<>();
        }
        return mProjectRealMonitorListLiveData;
    }

    public MutableLiveData<LiftRealTimeData> getLiftMonitorRealTimeData() {
        if (mLiftMonitorRealTimeDataLiveData == null) {
            mLiftMonitorRealTimeDataLiveData = new MutableLiveData<>();
        }
        return mLiftMonitorRealTimeDataLiveData;
    }

    public MutableLiveData<List<LiftMonitorDeviceData>> getLiftMonitorDeviceDataLiveData() {
        if (mLiftMonitorDeviceDataLiveData == null) {
            mLiftMonitorDeviceDataLiveData = new MutableLiveData<>();
        }
        return mLiftMonitorDeviceDataLiveData;
    }

    /**
     * deviceType and status filter only the list request, while the summary call takes just
     * projectId. The list is rebuilt into a new ArrayList that can be longer than the input, with
     * one entry per cage.
     */
    public void loadProjectRealMonitor(String projectId, int deviceType, int status) {
        mRepository.getProjectRealMonitor(projectId, new DataCallBack<LiftProjectRealMonitorData>() {
            @Override
            public void onSuccess(LiftProjectRealMonitorData data) {
                getProjectRealMonitorDataLiveData().setValue(data);
            }
        });

        mRepository.getProjectRealMonitorList(projectId, deviceType, status, new DataCallBack<List<LiftProjectRealMonitorItem>>() {
            @Override
            public void onSuccess(List<LiftProjectRealMonitorItem> data) {
                List<LiftProjectRealMonitorItem> list = new ArrayList<>();
                Stream.of(data)
                        .forEach(item -> {
                            // a double-cage lift is split into a left and a right cage entry
                            if (item.getDeviceType() == 1) {
                                // The original item becomes the left cage and keeps its own
                                // fields. Its name gains a two-character suffix, which the
                                // right-cage naming below strips off again.
                                item.setDeviceName(item.getDeviceName() + "左笼");
                                // The flag is true only when both cages have a null status or
                                // status 2 or 6. For example, left 2 and right 6 gives true, while
                                // left 2 and right 1 gives false.
                                item.setDetail((item.getStatus() == null || item.getStatus() == 2 || item.getStatus() == 6) && (item.getStatusRight() == null || item.getStatusRight() == 2 || item.getStatusRight() == 6));
                                list.add(item);

                                // The right cage is a new item built from the Right-suffixed
                                // fields, sharing device id and type with the left entry.
                                LiftProjectRealMonitorItem realMonitorItem = new LiftProjectRealMonitorItem();
                                realMonitorItem.setDeviceId(item.getDeviceId());
                                realMonitorItem.setDeviceType(item.getDeviceType());
                                // When no right-side name is given, the base name is recovered by
                                // dropping the last two characters, which are the left suffix just
                                // added. For example, SC1 becomes SC1 plus the left suffix, and
                                // the right entry becomes SC1 plus the right suffix.
                                realMonitorItem.setDeviceName((StrUtil.isEmptyOrNull(item.getDeviceNameRight()) ? item.getDeviceName().substring(0, item.getDeviceName().length() - 2) : item.getDeviceNameRight()) + "右笼");
                                realMonitorItem.setStatus(item.getStatusRight());
                                realMonitorItem.setSumLoad(item.getSumLoadRight());
                                realMonitorItem.setSumAlarm(item.getSumAlarmRight());
                                realMonitorItem.setPhotoUrl(item.getPhotoUrlRight());
                                // Copying the left entry's flag means both cages of one device
                                // always carry the same detail value.
                                realMonitorItem.setDetail(item.isDetail());
                                list.add(realMonitorItem);
                            } else {
                                // Single-cage devices use only their own status: null, 2 or 6 sets
                                // detail to true.
                                item.setDetail(item.getStatus() == null || item.getStatus() == 2 || item.getStatus() == 6);
                                list.add(item);
                            }
                        });
                getProjectRealMonitorListLiveData().setValue(list);
            }
        });
    }

    public void loadLiftMonitorDeviceSort(String projectId, int status) {
        showLoading();
        mRepository.getLiftMonitorDeviceSort(projectId, status, new DataCallBack<List<LiftMonitorDeviceData>>() {
            @Override
            public void onSuccess(List<LiftMonitorDeviceData> data) {
                // The repository list is reversed in place, so observers receive the same list
                // object in the opposite order.
                Collections.reverse(data);
                getLiftMonitorDeviceDataLiveData().setValue(data);
            }
        });
    }

    /**
     * deviceType and deviceNo select the device, and each success replaces the previously
     * published real-time value.
     */
    public void loadLiftRealTimeData(String projectId, int deviceType, String deviceNo) {
        showLoading();
        mRepository.getLiftMonitorRealTimeData(projectId, deviceType, deviceNo, new DataCallBack<LiftRealTimeData>() {
            @Override
            public void onSuccess(LiftRealTimeData data) {
                getLiftMonitorRealTimeData().setValue(data);
            }
        });
    }
}
