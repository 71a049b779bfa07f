/*
 * Loads tower-crane monitoring data through the repository and publishes each result into a lazily
 * created LiveData holder that the UI observes. Three of the load methods first turn a filter
 * choice into a start and end day with getTime. They then pass those days, with the department id
 * and search key, to the repository, and each success callback writes the response into its
 * holder. loadSearch and loadStatisticsSearch make no request and only publish a filter object
 * built from the UI inputs.
 */
package com.sytevio.wq.modules.work.monitor.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.monitor.data.MonitorDeviceAlarmData;
import com.sytevio.wq.modules.work.monitor.data.MonitorProjectMapData;
import com.sytevio.wq.modules.work.monitor.data.ProjectAlarmData;
import com.sytevio.wq.modules.work.monitor.data.TowerMonitorFilterData;
import com.sytevio.wq.modules.work.monitor.data.TowerMonitorStatisticsFilterData;
import com.sytevio.wq.modules.work.monitor.data.ViolationProjectData;
import com.sytevio.wq.modules.work.monitor.repository.impl.TowerCraneCompanyRepositoryImpl;

import java.util.Calendar;
import java.util.List;

public class TowerCraneCompanyViewModel extends BaseViewModel<TowerCraneCompanyRepositoryImpl> {
    public TowerCraneCompanyViewModel(Application application) {
        super(application);
    }

    /**
     * Each holder stays null until its getter first runs, so the callbacks below go through the
     * getters rather than reading the fields.
     */
    private MutableLiveData<List<ViolationProjectData>> mViolationProjectLiveData;
    private MutableLiveData<ProjectAlarmData> mProjectAlarmLiveData;
    private MutableLiveData<List<MonitorDeviceAlarmData>> mMonitorDeviceAlarmLiveData;
    /**
     * Both of these map holders carry the same list type, but only mMonitorProjectMapData is
     * written by this class, in loadProjectMap.
     */
    private MutableLiveData<List<MonitorProjectMapData>> mMonitorProjectMapLieveData;
    private MutableLiveData<TowerMonitorFilterData> mTowerMonitorFilterLiveData;
    private MutableLiveData<TowerMonitorStatisticsFilterData> mTowerMonitorStatisticsFilterData;
    private MutableLiveData<List<MonitorProjectMapData>> mMonitorProjectMapData;


    /**
     * The first call creates the holder and every later call returns that same instance, so an
     * observer registered early still receives values set later.
     */
    public MutableLiveData<List<ViolationProjectData>> getViolationProjectLiveData() {
        if (mViolationProjectLiveData == null) {
            mViolationProjectLiveData = new MutableLiveData<>();
        }
        return mViolationProjectLiveData;
    }

    public MutableLiveData<ProjectAlarmData> getProjectAlarmLiveData() {
        if (mProjectAlarmLiveData == null) {
            mProjectAlarmLiveData = new MutableLiveData<>();
        }
        return mProjectAlarmLiveData;
    }

    public MutableLiveData<List<MonitorDeviceAlarmData>> getMonitorDeviceAlarmLiveData() {
        if (mMonitorDeviceAlarmLiveData == null) {
            mMonitorDeviceAlarmLiveData = new MutableLiveData<>();
        }
        return mMonitorDeviceAlarmLiveData;
    }

    public MutableLiveData<List<MonitorProjectMapData>> getMonitorProjectMapLieveData() {
        if (mMonitorProjectMapLieveData == null) {
            mMonitorProjectMapLieveData = new MutableLiveData<>();
        }
        return mMonitorProjectMapLieveData;
    }

    public MutableLiveData<TowerMonitorFilterData> getTowerMonitorFilterLiveData() {
        if (mTowerMonitorFilterLiveData == null) {
            mTowerMonitorFilterLiveData = new MutableLiveData<>();
        }
        return mTowerMonitorFilterLiveData;
    }

    public MutableLiveData<TowerMonitorStatisticsFilterData> getTowerMonitorStatisticsFilterLiveData() {
        if (mTowerMonitorStatisticsFilterData == null){
            mTowerMonitorStatisticsFilterData = new MutableLiveData<>();
        }
        return mTowerMonitorStatisticsFilterData;
    }

    public MutableLiveData<List<MonitorProjectMapData>> getMonitorProjectMapDataLiveData() {
        if (mMonitorProjectMapData == null) {
            mMonitorProjectMapData = new MutableLiveData<>();
        }
        return mMonitorProjectMapData;
    }


    /**
     * Of the three date-filtered loads, only this one calls showLoading before the request.
     */
    public void loadmViolationProject(Calendar entryTime, int filterType, Integer deptId, String searchKey) {
        String[] time = getTime(entryTime, filterType);
        showLoading();
        // time[0] is the start day and time[1] is the end day, both built by getTime from the same
        // filter arguments.
        mRepository.getViolationProjectData(time[0], time[1], deptId, searchKey, new DataCallBack<List<ViolationProjectData>>() {
            @Override
            public void onSuccess(List<ViolationProjectData> response) {
                // LiveData.setValue throws when it is called off the main thread, so this callback
                // has to be delivered there.
                getViolationProjectLiveData().setValue(response);
            }
        });
    }



    public void loadProjectAlarm(Calendar entryTime, int filterType, Integer deptId, String searchKey) {
        String[] time = getTime(entryTime, filterType);
        mRepository.getProjectAlarmData(time[0], time[1], deptId, searchKey, new DataCallBack<ProjectAlarmData>() {
            @Override
            public void onSuccess(ProjectAlarmData response) {
                getProjectAlarmLiveData().setValue(response);
            }
        });
    }


    public void loadDeviceMonitorAlarm(Calendar entryTime, int filterType, Integer deptId, String searchKey) {
        String[] time = getTime(entryTime, filterType);
        mRepository.getDeviceAlarmData(time[0], time[1], deptId, searchKey, new DataCallBack<List<MonitorDeviceAlarmData>>() {
            @Override
            public void onSuccess(List<MonitorDeviceAlarmData> response) {
                getMonitorDeviceAlarmLiveData().setValue(response);
            }
        });
    }

    /**
     * This request takes no date, department or search filter.
     */
    public void loadProjectMap() {
        showLoading();
        mRepository.getProjectMap(new DataCallBack<List<MonitorProjectMapData>>() {
            @Override
            public void onSuccess(List<MonitorProjectMapData> response) {
                // The list goes to the holder returned by getMonitorProjectMapDataLiveData, not to
                // getMonitorProjectMapLieveData.
                getMonitorProjectMapDataLiveData().setValue(response);
            }
        });
    }

    /**
     * The inputs are copied into a new filter object and published, so observers of
     * getTowerMonitorStatisticsFilterLiveData can rerun their own queries.
     */
    public void loadStatisticsSearch(int type,String etSearchName, String tvViolationWorker, String pjEntTower, Integer deptId, String dpCode){
        TowerMonitorStatisticsFilterData towerMonitorStatisticsFilterData = new TowerMonitorStatisticsFilterData();
        towerMonitorStatisticsFilterData.setType(type);
        towerMonitorStatisticsFilterData.setSearchKey(etSearchName);
        towerMonitorStatisticsFilterData.setFilterText(tvViolationWorker);
        towerMonitorStatisticsFilterData.setPjId(pjEntTower);
        towerMonitorStatisticsFilterData.setDeptId(deptId);
        towerMonitorStatisticsFilterData.setDpCode(dpCode);

        getTowerMonitorStatisticsFilterLiveData().setValue(towerMonitorStatisticsFilterData);
    }

    /**
     * Bundles the search type, the key and the selected project entry into a filter object, and
     * publishes it the same way for map-search observers.
     */
    public void loadSearch(int type,String searchKey, MonitorProjectMapData monitorProjectMapData){
        TowerMonitorFilterData towerMonitorFilterData = new TowerMonitorFilterData();
       towerMonitorFilterData.setType(type);
       towerMonitorFilterData.setSearchKey(searchKey);
       towerMonitorFilterData.setData(monitorProjectMapData);

        getTowerMonitorFilterLiveData().setValue(towerMonitorFilterData);
    }

    /**
     * entryTime is only read when filterType is neither 0 nor 1, so in those two cases it may be
     * null.
     */
    private String[] getTime(Calendar entryTime, int filterType) {
        String etStartTime = "";
        String etEndTime = "";
        // Both calendars start at the current moment. cl2 is moved back one day so that the preset
        // ranges end yesterday rather than today.
        Calendar cl1 = Calendar.getInstance();
        Calendar cl2 = Calendar.getInstance();
        cl2.add(Calendar.DATE, -1);
        // With the 15th as today, the start becomes the 8th and the end the 14th.
        if (filterType == 0) { //本周
            cl1.add(Calendar.DATE, -7);
        } else if (filterType == 1) { //本月
            // With the 31st as today, the start becomes the 1st and the end the 30th.
            cl1.add(Calendar.DATE, -30);
        } else {
            // Any filterType other than 0 or 1 falls through to this branch and uses the chosen
            // day.
            etStartTime = TimeUtils.getDateYMD(entryTime.getTime().getTime());
            // a single chosen day is both start and end
            etEndTime = etStartTime;
        }
        // Reusing the filterType checks keeps the chosen-day branch from being overwritten by the
        // preset ranges.
        if (filterType == 0 || filterType == 1) {
            etStartTime = TimeUtils.getDateYMD(cl1.getTime().getTime());
            etEndTime = TimeUtils.getDateYMD(cl2.getTime().getTime());
        }
        return new String[]{etStartTime, etEndTime};
    }
}
