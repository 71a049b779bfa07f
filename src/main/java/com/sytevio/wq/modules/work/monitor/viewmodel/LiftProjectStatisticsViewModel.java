/*
 * Loads lift statistics for a project and publishes each result in its own lazily created
 * LiveData: alarm and work totals over a date range, per-device today and Fiften summaries for
 * work and warnings, and paged single-day detail lists. Each load method makes one or more
 * repository calls, and each success callback writes only the holder it fetches through its
 * getter, so observers can subscribe before or after a load. Range queries get their start and end
 * strings from getTime using a tab position and a chosen day.
 */
package com.sytevio.wq.modules.work.monitor.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseViewModel;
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
import com.sytevio.wq.modules.work.monitor.repository.impl.LiftStatisticsRepositoryImpl;

import java.util.Calendar;
import java.util.List;

public class LiftProjectStatisticsViewModel extends BaseViewModel<LiftStatisticsRepositoryImpl> {
    /**
     * Each holder stays null until its getter is first called and is reused afterwards. Always
     * read them through the getters, never the fields.
     */
    private MutableLiveData<List<DriverAlarmStatisticalItem>> mDriverAlarmStatisticalLiveData;
    private MutableLiveData<List<LiftDeviceAlarmStatisticsData>> mLiftDeviceAlarmStatisticsDataLiveData;
    private MutableLiveData<List<DeviceWorkStatisticalData>> mDeviceWorkStatisticalDataLiveData;
    private MutableLiveData<LiftWorkTodayData> mLiftWorkTodayDataLiveData;
    private MutableLiveData<LiftWorkFifteenData> mLiftWorkFifteenDataLiveData;
    private MutableLiveData<List<LiftWorkDetailData>> mLiftWorkDetailDataLiveData;
    private MutableLiveData<LiftDeviceWarnTodayData> mLiftDeviceWarnTodayDataLiveData;
    private MutableLiveData<LiftDeviceWarnFiftenData> mLiftDeviceWarnFiftenDataLiveData;
    private MutableLiveData<List<LiftWarnDetailData>> mLiftWarnDetailDataLiveData;


    public LiftProjectStatisticsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<DriverAlarmStatisticalItem>> getDriverAlarmStatisticalLiveData() {
        if (mDriverAlarmStatisticalLiveData == null) {
            mDriverAlarmStatisticalLiveData = new MutableLiveData<>();
        }
        return mDriverAlarmStatisticalLiveData;
    }

    public MutableLiveData<List<LiftDeviceAlarmStatisticsData>> getLiftDeviceAlarmStatisticsDataLiveData() {
        if (mLiftDeviceAlarmStatisticsDataLiveData == null) {
            mLiftDeviceAlarmStatisticsDataLiveData = new MutableLiveData<>();
        }
        return mLiftDeviceAlarmStatisticsDataLiveData;
    }

    public MutableLiveData<List<DeviceWorkStatisticalData>> getDeviceWorkStatisticalDataLiveData() {
        if (mDeviceWorkStatisticalDataLiveData == null)
            mDeviceWorkStatisticalDataLiveData = new MutableLiveData<>();
        return mDeviceWorkStatisticalDataLiveData;
    }

    public MutableLiveData<LiftWorkTodayData> getLiftWorkTodayDataLiveData() {
        if (mLiftWorkTodayDataLiveData == null)
            mLiftWorkTodayDataLiveData = new MutableLiveData<>();
        return mLiftWorkTodayDataLiveData;
    }

    public MutableLiveData<LiftWorkFifteenData> getLiftWorkFifteenDataLiveData() {
        if (mLiftWorkFifteenDataLiveData == null)
            mLiftWorkFifteenDataLiveData = new MutableLiveData<>();
        return mLiftWorkFifteenDataLiveData;
    }

    public MutableLiveData<List<LiftWorkDetailData>> getLiftWorkDetailDataLiveData() {
        if (mLiftWorkDetailDataLiveData == null)
            mLiftWorkDetailDataLiveData = new MutableLiveData<>();
        return mLiftWorkDetailDataLiveData;
    }

    public MutableLiveData<LiftDeviceWarnTodayData> getLiftDeviceWarnTodayDataLiveData() {
        if (mLiftDeviceWarnTodayDataLiveData == null)
            mLiftDeviceWarnTodayDataLiveData = new MutableLiveData<>();
        return mLiftDeviceWarnTodayDataLiveData;
    }

    public MutableLiveData<LiftDeviceWarnFiftenData> getLiftDeviceWarnFiftenDataLiveData() {
        if (mLiftDeviceWarnFiftenDataLiveData == null)
            mLiftDeviceWarnFiftenDataLiveData = new MutableLiveData<>();
        return mLiftDeviceWarnFiftenDataLiveData;
    }

    public MutableLiveData<List<LiftWarnDetailData>> getLiftWarnDetailDataLiveDataLiveData() {
        if (mLiftWarnDetailDataLiveData == null)
            mLiftWarnDetailDataLiveData = new MutableLiveData<>();
        return mLiftWarnDetailDataLiveData;
    }

    /**
     * position chooses the range in getTime, and calendar is only read when position is neither 0
     * nor 1. The resulting start and end strings and the keyword go unchanged to all three
     * requests, so driver alarms, device alarms and device work are queried for the same range.
     */
    public void loadDriverAlarmStatistical(String projectId, String keyword, Calendar calendar, int position) {
        // The range is computed once before any request, so all three calls share identical
        // boundaries even if the clock passes midnight between them.
        String[] time = getTime(calendar, position);
        showLoading();
        mRepository.getDriverAlarmStatistical(projectId, time[0], time[1], keyword, new DataCallBack<List<DriverAlarmStatisticalItem>>() {
            @Override
            public void onSuccess(List<DriverAlarmStatisticalItem> data) {
                getDriverAlarmStatisticalLiveData().setValue(data);
            }
        });

        mRepository.getDeviceAlarmStatistical(projectId, time[0], time[1], keyword, new DataCallBack<List<LiftDeviceAlarmStatisticsData>>() {
            @Override
            public void onSuccess(List<LiftDeviceAlarmStatisticsData> data) {
                getLiftDeviceAlarmStatisticsDataLiveData().setValue(data);
            }
        });

        mRepository.getDeviceWorkStatistical(projectId, time[0], time[1], keyword, new DataCallBack<List<DeviceWorkStatisticalData>>() {
            @Override
            public void onSuccess(List<DeviceWorkStatisticalData> data) {
                getDeviceWorkStatisticalDataLiveData().setValue(data);
            }
        });
    }

    /**
     * Requests the today and Fiften work summaries for the device identified by deviceType and
     * deviceNo. The two results fill separate holders, so each part can be rendered independently.
     */
    public void loadLiftWork(String projectId, int deviceType, String deviceNo) {
        showLoading();
        mRepository.getDeviceTodayWorkStatistical(projectId, deviceType, deviceNo, new DataCallBack<LiftWorkTodayData>() {
            @Override
            public void onSuccess(LiftWorkTodayData data) {
                getLiftWorkTodayDataLiveData().setValue(data);
            }
        });

        mRepository.getDeviceFiftenWorkStatistical(projectId, deviceType, deviceNo, new DataCallBack<LiftWorkFifteenData>() {
            @Override
            public void onSuccess(LiftWorkFifteenData data) {
                getLiftWorkFifteenDataLiveData().setValue(data);
            }
        });
    }

    /**
     * Fetches one page of work detail rows for the day in calendar, which is reduced to the string
     * from TimeUtils.getDateYMD. Each page replaces the previous LiveData value instead of
     * appending, so any accumulation across pages is left to the observer.
     */
    public void loadLiftWorkDetail(String projectId, int deviceType, String deviceNo, Calendar calendar, int page) {
        String time = TimeUtils.getDateYMD(calendar.getTimeInMillis());
        mRepository.getDeviceWorkDetailList(projectId, deviceType, deviceNo, time, page, new DataCallBack<List<LiftWorkDetailData>>() {
            @Override
            public void onSuccess(List<LiftWorkDetailData> data) {
                getLiftWorkDetailDataLiveData().setValue(data);
            }
        });
    }

    /**
     * Warning counterpart of loadLiftWork: the today and Fiften warning summaries for one device,
     * each written to its own holder.
     */
    public void loadLiftWarn(String projectId, int deviceType, String deviceNo) {
        showLoading();
        mRepository.getDeviceTodayWarnStatistical(projectId, deviceType, deviceNo, new DataCallBack<LiftDeviceWarnTodayData>() {
            @Override
            public void onSuccess(LiftDeviceWarnTodayData data) {
                getLiftDeviceWarnTodayDataLiveData().setValue(data);
            }
        });

        mRepository.getDeviceFiftenWarnStatistical(projectId, deviceType, deviceNo, new DataCallBack<LiftDeviceWarnFiftenData>() {
            @Override
            public void onSuccess(LiftDeviceWarnFiftenData data) {
                getLiftDeviceWarnFiftenDataLiveData().setValue(data);
            }
        });
    }

    /**
     * Same paging contract as loadLiftWorkDetail, with results published through
     * getLiftWarnDetailDataLiveDataLiveData.
     */
    public void loadLiftWarnDetail(String projectId, int deviceType, String deviceNo, Calendar calendar, int page) {
        String time = TimeUtils.getDateYMD(calendar.getTimeInMillis());
        mRepository.getDeviceWarnDetailList(projectId, deviceType, deviceNo, time, page, new DataCallBack<List<LiftWarnDetailData>>() {
            @Override
            public void onSuccess(List<LiftWarnDetailData> data) {
                getLiftWarnDetailDataLiveDataLiveData().setValue(data);
            }
        });
    }

    // 0: last 7 days, 1: last 30 days (both ending yesterday), otherwise the given day
    private String[] getTime(Calendar calendar, int position) {
        // Both calendars start from the current clock, not from the calendar argument, so
        // positions 0 and 1 are always measured from today.
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        // Moving the end back one day keeps today out of the range. For example, if today is day
        // D, position 0 gives D-7 through D-1 (seven days) and position 1 gives D-30 through D-1
        // (thirty days).
        endCal.add(Calendar.DAY_OF_YEAR, -1);
        // Both strings are overwritten either by the default branch or by the check below, so
        // neither is returned empty.
        String startTime = "";
        String endTime = "";
        switch (position) {
            case 0:
                startCal.add(Calendar.DAY_OF_YEAR, -7);
                break;
            case 1:
                startCal.add(Calendar.DAY_OF_YEAR, -30);
                break;
            default:
                // Any other position gives a one-day range. For example, position 2 with calendar
                // on day X returns X as both start and end.
                startTime = TimeUtils.getDateYMD(calendar.getTime().getTime());
                endTime = startTime;
                break;
        }
        // Formatting happens here so the 0 and 1 cases share one pair of format calls. The default
        // branch has already filled both strings.
        if (position == 0 || position == 1) {
            startTime = TimeUtils.getDateYMD(startCal.getTime().getTime());
            endTime = TimeUtils.getDateYMD(endCal.getTime().getTime());
        }


        // Index 0 is the start and index 1 the end, matching the order loadDriverAlarmStatistical
        // passes as time[0] then time[1].
        return new String[]{startTime, endTime};
    }
}
