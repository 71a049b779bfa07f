/*
 * ViewModel behind the tower crane monitoring screens. Each load method asks the repository for
 * one kind of data through a DataCallBack, and the success handler stores the result in its own
 * LiveData, which the UI reads through the matching getter. Every holder is created lazily on
 * first access, so an observer that subscribes early and a callback that fires later share one
 * instance. Only the statistics, real-time and work-summary loads call showLoading first. The
 * statistics load also turns a tab index into a start and end date before the request.
 */
package com.sytevio.wq.modules.work.monitor.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.modules.work.monitor.data.TcAlarmData;
import com.sytevio.wq.modules.work.monitor.data.TcAlarmDetailData;
import com.sytevio.wq.modules.work.monitor.data.TcMonitorRealTimeData;
import com.sytevio.wq.modules.work.monitor.data.TcProjectMonitorStatisData;
import com.sytevio.wq.modules.work.monitor.data.TcProjectRealMonitorData;
import com.sytevio.wq.modules.work.monitor.data.TcWorkData;
import com.sytevio.wq.modules.work.monitor.data.TcWorkDetailData;
import com.sytevio.wq.modules.work.monitor.repository.impl.TowerCraneRepositoryImpl;

import java.util.Calendar;
import java.util.List;

/**
 * 塔吊机viewModel
 */
public class TowerCraneViewModel extends BaseViewModel<TowerCraneRepositoryImpl> {

    /**
     * Each holder starts as null and is only ever created by its getter. Code inside this class
     * reaches them through the getters, never through the fields directly.
     */
    private MutableLiveData<List<MultiItemData>> mExpandList;
    private MutableLiveData<TcProjectRealMonitorData> mTcProjectRealMonitorDataLiveData;
    private MutableLiveData<TcProjectMonitorStatisData> mTcProjectMonitorStatisDataLiveData;
    private MutableLiveData<TcMonitorRealTimeData> mTcMonitorRealTimeDataLiveData;
    private MutableLiveData<TcAlarmData> mTcAlarmDataLiveData;
    private MutableLiveData<List<TcAlarmDetailData>> mTcAlarmDetailDataLiveData;
    private MutableLiveData<TcWorkData> mTcWorkDataLiveData;
    private MutableLiveData<List<TcWorkDetailData>> mTcWorkDetailDataLiveData;

    public TowerCraneViewModel(Application application) {
        super(application);
    }

    /**
     * Creates the holder on the first call and returns the same object after that, so everything
     * that observes it sees later values.
     */
    public MutableLiveData<List<MultiItemData>> getExpandList() {
        if (mExpandList == null) {
            mExpandList = new MutableLiveData<>();
        }
        return mExpandList;
    }

    public MutableLiveData<TcProjectRealMonitorData> getTcProjectRealMonitorDataLiveData() {
        if (mTcProjectRealMonitorDataLiveData == null) {
            mTcProjectRealMonitorDataLiveData = new MutableLiveData<>();
        }
        return mTcProjectRealMonitorDataLiveData;
    }

    public MutableLiveData<TcProjectMonitorStatisData> getTcProjectMonitorStatisDataLiveData() {
        if (mTcProjectMonitorStatisDataLiveData == null) {
            mTcProjectMonitorStatisDataLiveData = new MutableLiveData<>();
        }
        return mTcProjectMonitorStatisDataLiveData;
    }

    public MutableLiveData<TcMonitorRealTimeData> getTcMonitorRealTimeData() {
        if (mTcMonitorRealTimeDataLiveData == null) {
            mTcMonitorRealTimeDataLiveData = new MutableLiveData<>();
        }
        return mTcMonitorRealTimeDataLiveData;
    }

    public MutableLiveData<TcAlarmData> getTcAlarmDataLiveData() {
        if (mTcAlarmDataLiveData == null) {
            mTcAlarmDataLiveData = new MutableLiveData<>();
        }
        return mTcAlarmDataLiveData;
    }

    public MutableLiveData<List<TcAlarmDetailData>> getTcAlarmDetailDataLiveData() {
        if (mTcAlarmDetailDataLiveData == null) {
            mTcAlarmDetailDataLiveData = new MutableLiveData<>();
        }
        return mTcAlarmDetailDataLiveData;
    }

    public MutableLiveData<TcWorkData> getTcWorkDataLiveData() {
        if (mTcWorkDataLiveData == null) {
            mTcWorkDataLiveData = new MutableLiveData<>();
        }
        return mTcWorkDataLiveData;
    }

    public MutableLiveData<List<TcWorkDetailData>> getTcWorkDetailDataLiveData() {
        if (mTcWorkDetailDataLiveData == null) {
            mTcWorkDetailDataLiveData = new MutableLiveData<>();
        }
        return mTcWorkDetailDataLiveData;
    }

    /**
     * 查询塔吊监测
     */
    public void loadTcProjectRealMonitor(String enterpriseId) {
        // Only onSuccess is overridden. The LiveData changes only when the repository reports
        // success, and setValue replaces any earlier value.
        mRepository.getProjectRealMonitor(enterpriseId, new DataCallBack<TcProjectRealMonitorData>() {
            @Override
            public void onSuccess(TcProjectRealMonitorData tcProjectRealMonitorData) {
                getTcProjectRealMonitorDataLiveData().setValue(tcProjectRealMonitorData);
            }
        });
    }

    /**
     * 查询塔吊机监测统计
     */
    public void loadTcProjectMonitorMonitor(String tcId, String time, Calendar calendar, int index) {

        // Works on a copy, so the caller's Calendar is not changed by this method.
        Calendar timeCalendar = (Calendar) calendar.clone();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // The end date is yesterday, so the 7- and 30-day ranges never include today. For example,
        // if today is the 10th, index 0 gives the 3rd to the 9th.
        endCalendar.add(Calendar.DAY_OF_YEAR, -1);
        String startTime = "", endTime = "";
        // Index 0 selects the last 7 days, index 1 selects the last 30 days, and any other value
        // queries the single day held by the given calendar.
        switch (index) {
            case 0:
                startCalendar.add(Calendar.DAY_OF_YEAR, -7);
                break;
            case 1:
                startCalendar.add(Calendar.DAY_OF_YEAR, -30);
                break;
            default:
                // 单日查询：开始和结束为同一天
                startTime = TimeUtils.getDateYMD(timeCalendar.getTime().getTime());
                endTime = startTime;
        }
        // The range strings are filled in after the switch. This lets the default branch keep its
        // single-day values, while indexes 0 and 1 override the empty defaults.
        if (index == 0 || index == 1) {
            startTime = TimeUtils.getDateYMD(startCalendar.getTime().getTime());
            endTime = TimeUtils.getDateYMD(endCalendar.getTime().getTime());
        }
        showLoading();
        // The time argument is passed through unchanged, next to the computed date range.
        mRepository.getProjectMonitorStatis(tcId, startTime, endTime, time, new DataCallBack<TcProjectMonitorStatisData>() {
            @Override
            public void onSuccess(TcProjectMonitorStatisData projectMonitorStatisData) {
                getTcProjectMonitorStatisDataLiveData().setValue(projectMonitorStatisData);
            }
        });
    }

    /**
     * 查询塔吊机实时监测数据
     */
    public void loadTcRealTimeData(String tcId, int type) {
        showLoading();
        // setValue is the main-thread LiveData setter, so this callback has to be delivered on the
        // main thread.
        mRepository.getTcMonitorRealTimeData(tcId, type, new DataCallBack<TcMonitorRealTimeData>() {
            @Override
            public void onSuccess(TcMonitorRealTimeData tcMonitorRealTimeData) {
                getTcMonitorRealTimeData().setValue(tcMonitorRealTimeData);
            }
        });
    }

    /**
     * 查询预警和故障
     */
    public void loadTcAlarm(String tcId, int type) {
        // No loading indicator is shown for this request, unlike the statistics and work-summary
        // loads.
        mRepository.getTcAlarmData(tcId, type, new DataCallBack<TcAlarmData>() {
            @Override
            public void onSuccess(TcAlarmData tcAlarmData) {
                getTcAlarmDataLiveData().setValue(tcAlarmData);
            }
        });
    }

    /**
     * 塔吊机 预警或故障 具体数据的接口
     */
    public void loadTcAlarmDetail(String tcId, int type, Calendar calendar, int page) {
        // Only the year-month-day part of the calendar is sent. The page number is passed straight
        // through for paging.
        String time = TimeUtils.getDateYMD(calendar.getTimeInMillis());
        mRepository.getTcAlarmDetailData(tcId, type, time, page, new DataCallBack<List<TcAlarmDetailData>>() {
            @Override
            public void onSuccess(List<TcAlarmDetailData> tcAlarmDetailData) {
                // Each page replaces the previous list in the LiveData rather than being appended,
                // so any merging of pages has to happen in the observer.
                getTcAlarmDetailDataLiveData().setValue(tcAlarmDetailData);
            }
        });
    }

    /**
     * 塔吊机 作业统计
     */
    public void loadTcWrok(String tcId, int type) {
        showLoading();
        // The type argument is forwarded as-is. Its meaning depends on the repository.
        mRepository.getTcWorkData(tcId, type, new DataCallBack<TcWorkData>() {
            @Override
            public void onSuccess(TcWorkData tcWorkData) {
                getTcWorkDataLiveData().setValue(tcWorkData);
            }
        });
    }

    /**
     * 塔吊机 作业具体数据的接口
     */
    public void loadTcWorkDetail(String tcId, int type, Calendar calendar, int page) {
        // Built the same way as the alarm detail query: the calendar is reduced to a date string,
        // and tcId, type and page are passed along unchanged.
        String time = TimeUtils.getDateYMD(calendar.getTimeInMillis());
        mRepository.getTcWorkDetailData(tcId, type, time, page, new DataCallBack<List<TcWorkDetailData>>() {
            @Override
            public void onSuccess(List<TcWorkDetailData> tcWorkDetailData) {
                // As with the alarm details, each result replaces the previously stored list.
                getTcWorkDetailDataLiveData().setValue(tcWorkDetailData);
            }
        });
    }
}
