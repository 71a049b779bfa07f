/*
 * Exposes the data for the personnel work screens as LiveData. Each request method calls the
 * matching WorkRepository method and posts the result into one holder, which the screen observes
 * through a getter. Every result goes through postValue, so it can be delivered from any thread
 * and only the latest pending value is dispatched. getUnitRankList and
 * getCooperatorAttendanceRankTop5 share workUnitData, so observers see whichever response arrives
 * last.
 */
package cn.dorbetec.personnel.personnelmanagement.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.personnel.personnelmanagement.data.AreaNumberData;
import cn.dorbetec.personnel.personnelmanagement.data.AreaWorkerData;
import cn.dorbetec.personnel.personnelmanagement.data.WorkProjectStatics;
import cn.dorbetec.personnel.personnelmanagement.data.WorkStaticsNewRate;
import cn.dorbetec.personnel.personnelmanagement.data.WorkStaticsRate;
import cn.dorbetec.personnel.personnelmanagement.data.WorkUnitRankData;
import cn.dorbetec.personnel.personnelmanagement.repository.WorkRepository;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.data.AttendancePanelData;

import java.util.List;
import java.util.Map;

public class WorkViewModel extends BaseViewModel<WorkRepository> {
    /**
     * Each holder is created once with the view model and never replaced, so observers attached
     * early still receive later results.
     */
    private MutableLiveData<WorkProjectStatics> staticsLiveData = new MutableLiveData<>();
    private MutableLiveData<List<WorkStaticsRate>> staticsRateLiveData = new MutableLiveData<>();
    private MutableLiveData<String> avgRateLiveData = new MutableLiveData<>();
    private MutableLiveData<List<AttendancePanelData>> panelData = new MutableLiveData();
    /**
     * Written by two request methods; a screen that asks for both rankings sees only the later
     * response.
     */
    private MutableLiveData<List<WorkUnitRankData>> workUnitData = new MutableLiveData();
    private final MutableLiveData<List<AreaNumberData>> areNumberLive = new MutableLiveData<>();
    private final MutableLiveData<List<AreaWorkerData>> workerDataLive = new MutableLiveData<>();
    private final  MutableLiveData<Boolean> removeDaoLive = new MutableLiveData<>();

    public WorkViewModel(Application application) {
        super(application);
    }

    /**
     * Posts an empty WorkProjectStatics instead of null, so observers can read its fields without
     * a null check. Nothing is posted after a failure.
     */
    public void getStatics(int projectId){
        mRepository.getStatisc(projectId, new DataCallBack<WorkProjectStatics>() {
            @Override
            public void onSuccess(WorkProjectStatics response) {
                response = response == null ? new WorkProjectStatics() : response;
                staticsLiveData.postValue(response);
            }
        });
    }

    public MutableLiveData<List<WorkUnitRankData>> getWorkUnitData() {
        return workUnitData;
    }

    public MutableLiveData<WorkProjectStatics> getStaticsLiveData() {
        return staticsLiveData;
    }

    public MutableLiveData<List<WorkStaticsRate>> getStaticsRateLiveData() {
        return staticsRateLiveData;
    }

    /**
     * Returned as read-only LiveData, unlike the MutableLiveData getters above, so only this class
     * can post worker lists.
     */
    public LiveData<List<AreaWorkerData>> getWOrkerDataLive() {
        return workerDataLive;
    }

    public LiveData<Boolean> removeWorkerLive(){
        return removeDaoLive;
    }
    public MutableLiveData<String> getAvgRate(){
        return avgRateLiveData;
    }

    public MutableLiveData<List<AttendancePanelData>> getPanelData() {
        return panelData;
    }

    public LiveData<List<AreaNumberData>> getAreaNumberLive(){
        return areNumberLive;
    }
    /**
     * Splits one response into two holders: the average rate string, and the per-day rate list
     * that WoerkerUtils.setLineChartData plots. The repository never passes a null result, but
     * getList() may still return null, and that null is posted unchanged.
     */
    public void getStaticsRate(int userId,int projectId,String date,String type){
        mRepository.getStaticsRate(userId ,projectId , date , type, new DataCallBack<WorkStaticsNewRate>() {
            @Override
            public void onSuccess(WorkStaticsNewRate result) {
                avgRateLiveData.postValue(result.getAvgRate());
                staticsRateLiveData.postValue(result.getList());
            }
        });
    }

    /**
     * Posts the repository list unchanged, which may be null.
     */
    public void getRankList(String startDate , String id ,int type){
        mRepository.getRankList(startDate,id,type,new DataCallBack<List<AttendancePanelData>>() {
            @Override
            public void onSuccess(List<AttendancePanelData> response) {
                panelData.postValue(response);
            }
        });
    }
    public void getUnitRankList(int pjId , String startTime , String endTime ,int userType){
        mRepository.getUnitRankList(pjId,startTime,endTime,userType,new DataCallBack<List<WorkUnitRankData>>() {
            @Override
            public void onSuccess(List<WorkUnitRankData> response) {
                workUnitData.postValue(response);
            }
        });
    }
    /**
     * Writes into the same holder as getUnitRankList.
     */
    public void getCooperatorAttendanceRankTop5(int pjId , String startTime , String endTime){
        mRepository.getCooperatorAttendanceRankTop5(pjId,startTime,endTime,new DataCallBack<List<WorkUnitRankData>>() {
            @Override
            public void onSuccess(List<WorkUnitRankData> response) {
                workUnitData.postValue(response);
            }
        });
    }
    /**
     * The repository turns a missing list into an empty one, so this call never posts null to
     * areNumberLive.
     */
    public void getListAreaAndNUmber(int pjId){
        mRepository.getListAreaAndNUmber(pjId,new DataCallBack<List<AreaNumberData>>() {
            @Override
            public void onSuccess(List<AreaNumberData> response) {
                areNumberLive.postValue(response);
            }
        });
    }
    public void getListAreaWorker(Map<String, Object> query){
        mRepository.getListAreaWorker(query,new DataCallBack<List<AreaWorkerData>>() {
            @Override
            public void onSuccess(List<AreaWorkerData> response) {
                workerDataLive.postValue(response);
            }
        });
    }
    /**
     * Posts true when the removal succeeds and false when the repository reports a failure, so a
     * screen can finish waiting in either case.
     */
    public void removeAreaWorker(Map<String, Object> query){
        mRepository.removeAreaWorker(query,new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {
                removeDaoLive.postValue(b);
            }

            @Override
            public void onFailure() {
                super.onFailure();
                // Without this post, a failed removal would give observers no new value.
                removeDaoLive.postValue(false);
            }
        });
    }
}
