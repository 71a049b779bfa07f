/*
 * Drives the company-level lift and tower monitoring screens by turning a date choice and filters
 * into repository queries, then publishing each callback result on its own LiveData. Each LiveData
 * is created on demand by its getter, and the load methods write through those getters so the
 * object always exists before setValue. getTime converts a Calendar plus a range type into a start
 * and end date pair, and three load methods use it. The two search methods call no repository;
 * they package filter values into a data object and set it on a LiveData for other observers to
 * act on.
 */
package com.sytevio.wq.modules.work.monitor.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.monitor.data.MonitorDeviceAlarmData.MonitorDeviceAlarmDataBean;
import com.sytevio.wq.modules.work.monitor.data.MonitorProjectMapData;
import com.sytevio.wq.modules.work.monitor.data.ProjectAlarmData;
import com.sytevio.wq.modules.work.monitor.data.TowerMonitorFilterData;
import com.sytevio.wq.modules.work.monitor.data.TowerMonitorStatisticsFilterData;
import com.sytevio.wq.modules.work.monitor.data.ViolationProjectData;
import com.sytevio.wq.modules.work.monitor.repository.impl.LiftCompanyRepositoryImpl;

import java.util.Calendar;
import java.util.List;

/**
 * The generic argument makes the base class supply mRepository as a LiftCompanyRepositoryImpl,
 * which the load methods call.
 */
public class LiftCompanyViewModel extends BaseViewModel<LiftCompanyRepositoryImpl> {
    private MutableLiveData<List<ViolationProjectData>> mViolationProjectLiveData;
    private MutableLiveData<ProjectAlarmData> mProjectAlarmLiveData;
    private MutableLiveData<MonitorDeviceAlarmDataBean> mMonitorDeviceAlarmLiveData;
    private MutableLiveData<List<MonitorProjectMapData>> mMonitorProjectMapLieveData;
    private MutableLiveData<TowerMonitorFilterData> mTowerMonitorFilterLiveData;
    private MutableLiveData<TowerMonitorStatisticsFilterData> mTowerMonitorStatisticsFilterData;
    private MutableLiveData<List<MonitorProjectMapData>> mMonitorProjectMapData;

    public LiftCompanyViewModel(Application application) {
        super(application);
    }

    /**
     * Lazily creates the LiveData on first access; every later call returns that same instance, so
     * observers and setters share it.
     */
    public MutableLiveData<List<ViolationProjectData>> getViolationProjectLiveData() {
        if (mViolationProjectLiveData == null)
            mViolationProjectLiveData = new MutableLiveData<>();
        return mViolationProjectLiveData;
    }

    public MutableLiveData<ProjectAlarmData> getProjectAlarmLiveData() {
        if (mProjectAlarmLiveData == null)
            mProjectAlarmLiveData = new MutableLiveData<>();
        return mProjectAlarmLiveData;
    }

    public MutableLiveData<MonitorDeviceAlarmDataBean> getMonitorDeviceAlarmLiveData() {
        if (mMonitorDeviceAlarmLiveData == null)
            mMonitorDeviceAlarmLiveData = new MutableLiveData<>();
        return mMonitorDeviceAlarmLiveData;
    }

    public MutableLiveData<List<MonitorProjectMapData>> getMonitorProjectMapLieveData() {
        if (mMonitorProjectMapLieveData == null)
            mMonitorProjectMapLieveData = new MutableLiveData<>();
        return mMonitorProjectMapLieveData;
    }

    public MutableLiveData<TowerMonitorFilterData> getTowerMonitorFilterLiveData() {
        if (mTowerMonitorFilterLiveData == null)
            mTowerMonitorFilterLiveData = new MutableLiveData<>();
        return mTowerMonitorFilterLiveData;
    }

    public MutableLiveData<TowerMonitorStatisticsFilterData> getTowerMonitorStatisticsFilterLiveData() {
        if (mTowerMonitorStatisticsFilterData == null)
            mTowerMonitorStatisticsFilterData = new MutableLiveData<>();
        return mTowerMonitorStatisticsFilterData;
    }

    public MutableLiveData<List<MonitorProjectMapData>> getMonitorProjectMapDataLiveData() {
        if (mMonitorProjectMapData == null)
            mMonitorProjectMapData = new MutableLiveData<>();
        return mMonitorProjectMapData;
    }
    /**
     * Calls showLoading() before the request. Only onSuccess is overridden, so this method does
     * nothing extra on failure.
     */
    public void loadmViolationProject(Calendar calendar, int type, Integer orgId,String pjName) {
        // getTime is called once per index, so the date range is computed twice from the same
        // arguments.
        String startTime = getTime(calendar,type)[0];
        String endTime = getTime(calendar,type)[1];
        showLoading();
        mRepository.getViolationProjectData(startTime,endTime, orgId,
                pjName, new DataCallBack<List<ViolationProjectData>>() {
                    @Override
                    public void onSuccess(List<ViolationProjectData> violationProjectData) {
                        getViolationProjectLiveData().setValue(violationProjectData);
                    }
                });
    }
    /**
     * Same date handling as loadmViolationProject but without showLoading().
     */
    public void loadProjectAlarm(Calendar calendar, int type, Integer orgId, String pjName) {
        String startTime = getTime(calendar,type)[0];
        String endTime = getTime(calendar,type)[1];
        mRepository.getProjectAlarmData(startTime,endTime,orgId, pjName, new DataCallBack<ProjectAlarmData>() {
            @Override
            public void onSuccess(ProjectAlarmData projectAlarmData) {
                getProjectAlarmLiveData().setValue(projectAlarmData);
            }
        });

    }
    /**
     * Here the filter is a department id and a search key rather than an organisation id and a
     * project name.
     */
    public void loadDeviceMonitorAlarm(Calendar calendar, int type, Integer deptId, String searchKey) {
        String startTime = getTime(calendar,type)[0];
        String endTime = getTime(calendar,type)[1];
        mRepository.getDeviceAlarmData(startTime,endTime, deptId, searchKey, new DataCallBack<MonitorDeviceAlarmDataBean>() {
            @Override
            public void onSuccess(MonitorDeviceAlarmDataBean data) {
                getMonitorDeviceAlarmLiveData().setValue(data);
            }
        });
    }
    public void loadProjectMap() {
        showLoading();
        // Takes no arguments and calls showLoading() first.
        mRepository.getProjectMap(new DataCallBack<List<MonitorProjectMapData>>() {
            @Override
            public void onSuccess(List<MonitorProjectMapData> monitorProjectMapData) {
                // Writes to mMonitorProjectMapData, so observers must use
                // getMonitorProjectMapDataLiveData; getMonitorProjectMapLieveData returns a
                // different, separate object.
                getMonitorProjectMapDataLiveData().setValue(monitorProjectMapData);
            }
        });
    }

    /**
     * No request is made; the six values are copied into one filter object, with deptNo stored
     * through setDpCode.
     */
    public void loadStatisticsSearch(int type, String searchKey, String filterText, String pjId, Integer deptId,String deptNo) {
        TowerMonitorStatisticsFilterData data = new TowerMonitorStatisticsFilterData();
        data.setType(type);
        data.setSearchKey(searchKey);
        data.setFilterText(filterText);
        data.setPjId(pjId);
        data.setDeptId(deptId);
        data.setDpCode(deptNo);
        getTowerMonitorStatisticsFilterLiveData().setValue(data);
    }

    /**
     * Bundles the type, search key and selected map item into a TowerMonitorFilterData and
     * publishes it for observers.
     */
    public void loadSearch(int type, String searchKey,MonitorProjectMapData data) {
        TowerMonitorFilterData filterData = new TowerMonitorFilterData();
        filterData.setType(type);
        filterData.setSearchKey(searchKey);
        filterData.setData(data);
        getTowerMonitorFilterLiveData().setValue(filterData);
    }
    // type 0: last 7 days, 1: last 30 days, otherwise the single day of the given calendar
    private String[] getTime(Calendar calendar, int type) {
        String startTime = "";
        String endTime = "";
        // Both calendars start at the current moment; only the range types move todayCalendar
        // back.
        Calendar todayCalendar = Calendar.getInstance();
        Calendar yesterdayCalendar = Calendar.getInstance();
        yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1);
        // For a call on the 10th, type 0 moves todayCalendar to the 3rd, and the block below makes
        // the range 3rd to 9th. That is seven days ending yesterday, so today is left out.
        if (type == 0) {
            todayCalendar.add(Calendar.DAY_OF_YEAR, -7);
        } else if (type == 1) {
            // For a call on the 31st, type 1 gives the 1st through the 30th, which is thirty days
            // ending yesterday.
            todayCalendar.add(Calendar.DAY_OF_YEAR, -30);
        } else {
            // This is the only branch that reads the calendar argument; for types 0 and 1 it is
            // ignored.
            startTime = TimeUtils.getDateYMD(calendar.getTime().getTime());
            endTime = startTime;
        }
        // Both range types end at yesterday, never today.
        if (type == 0 || type == 1) {
            startTime = TimeUtils.getDateYMD(todayCalendar.getTime().getTime());
            endTime = TimeUtils.getDateYMD(yesterdayCalendar.getTime().getTime());
        }
        return new String[]{startTime, endTime};
    }
}
