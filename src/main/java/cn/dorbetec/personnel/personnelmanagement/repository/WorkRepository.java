/*
 * Sends the attendance and area-worker requests for the personnel screens through a WorkApi that
 * is built when first needed, and hands each BaseResult payload to a DataCallBack. Every method
 * uses the same chain: call the API, apply RxSchedulers.io_main() and bindLifecycle(), then
 * subscribe with an RxSubscriber that unwraps getObject() or getList(). The methods differ in how
 * they treat a null payload: some forward it, some swap in an empty object or list, and two skip
 * the callback. Only removeAreaWorker reports a failure to its callback; the others just run the
 * RxSubscriber default.
 */
package cn.dorbetec.personnel.personnelmanagement.repository;

import cn.dorbetec.personnel.personnelmanagement.api.WorkApi;
import cn.dorbetec.personnel.personnelmanagement.data.AreaNumberData;
import cn.dorbetec.personnel.personnelmanagement.data.AreaWorkerData;
import cn.dorbetec.personnel.personnelmanagement.data.WorkProjectStatics;
import cn.dorbetec.personnel.personnelmanagement.data.WorkStaticsNewRate;
import cn.dorbetec.personnel.personnelmanagement.data.WorkUnitRankData;

import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.data.AttendancePanelData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkRepository extends BaseRepository {
    /**
     * Cached API proxy. The field is public, so other code can read or replace it; api() builds a
     * new proxy only while the field is null.
     */
    public WorkApi api ;
    /**
     * Every request goes through this accessor, so the Retrofit proxy is created on the first
     * request and reused by later requests on this repository.
     */
    public WorkApi api(){
        if (api == null){
            api = RetrofitUtils.getInstance().create(WorkApi.class);
        }
        return api;
    }
    /**
     * Passes on whatever getObject() returns, null included; WorkViewModel.getStatics replaces a
     * null with an empty WorkProjectStatics.
     */
    public void getStatisc(int projectId,final DataCallBack<WorkProjectStatics> callBack){
        api().getStatics(projectId).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<WorkProjectStatics>>() {
            @Override
            public void onSuccess(BaseResult<WorkProjectStatics> resul) {
                callBack.onSuccess(resul.getObject());
            }

            // Only the base handling runs here, so after a failure the callback is never called
            // and observers keep their previous value.
            @Override
            public void onFailure(int code, String failedMessage) {
                super.onFailure(code, failedMessage);
            }
        });
    }

    /**
     * Puts date under startTime and type under time in the query map, and passes projectId and an
     * optional user id as separate arguments.
     */
    public void getStaticsRate(int userId,int projectId,String date,String type,final DataCallBack<WorkStaticsNewRate> callBack){
        Map<String, Object> query = new HashMap<>();
        // A non-positive id means no user filter: userId 0 or -1 becomes null instead of being
        // sent as a number.
        Integer uid = userId > 0 ? userId : null;
        query.put("startTime", date);
        query.put("time", type);
        api().getStaticsRate(projectId,uid,query).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<WorkStaticsNewRate>>() {
            @Override
            public void onSuccess(BaseResult<WorkStaticsNewRate> resul) {
                WorkStaticsNewRate result = resul.getObject();
                // Swapping in an empty object gives the callback a non-null value, which
                // WorkViewModel.getStaticsRate needs because it calls getAvgRate() and getList()
                // without checks.
                if (result == null){
                    result = new WorkStaticsNewRate();
                }

                callBack.onSuccess(result);
            }

            @Override
            public void onFailure(int code, String failedMessage) {
                super.onFailure(code, failedMessage);
            }
        });
    }

    /**
     * Forwards getList() unchanged, so the callback can receive null when the response carries no
     * list.
     */
    public void getRankList(String startDate , String id ,int type ,final DataCallBack<List<AttendancePanelData>> callBack){
        api().getRankList(startDate,id,type).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<AttendancePanelData>>() {
            @Override
            public void onSuccess(BaseResult<AttendancePanelData> resul) {
                List<AttendancePanelData> result = resul.getList();
                callBack.onSuccess(result);
            }

            @Override
            public void onFailure(int code, String failedMessage) {
                super.onFailure(code, failedMessage);
            }
        });
    }
    public void getUnitRankList(int pjId,final String startTime, final String endTime, int userType,final DataCallBack<List<WorkUnitRankData>> callBack){
        api().getUnitRankListNew(pjId, startTime,endTime,userType).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<WorkUnitRankData>>() {
            @Override
            public void onSuccess(BaseResult<WorkUnitRankData> resul) {
                List<WorkUnitRankData> result = resul.getList();
                // A missing list ends here without a callback, so a unit ranking already on screen
                // stays instead of being cleared.
                if (result == null){
                    return;
                }
                callBack.onSuccess(result);
            }

            @Override
            public void onFailure(int code, String failedMessage) {
                super.onFailure(code, failedMessage);
            }
        });
    }
    public void getCooperatorAttendanceRankTop5(int pjId,final String startTime, final String endTime ,final DataCallBack<List<WorkUnitRankData>> callBack){
        api().getCooperatorAttendanceRankTop5(pjId, startTime,endTime).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<WorkUnitRankData>>() {
            @Override
            public void onSuccess(BaseResult<WorkUnitRankData> resul) {
                List<WorkUnitRankData> result = resul.getList();
                // Same early return as getUnitRankList; both methods feed one LiveData in
                // WorkViewModel.
                if (result == null){
                    return;
                }
                callBack.onSuccess(result);
            }

            @Override
            public void onFailure(int code, String failedMessage) {
                super.onFailure(code, failedMessage);
            }
        });
    }

    public void getListAreaAndNUmber(int projectId,final DataCallBack<List<AreaNumberData>> callBack){
        api().getListAreaAndNUmber(projectId).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<AreaNumberData>>() {
            @Override
            public void onSuccess(BaseResult<AreaNumberData> resul) {
                List<AreaNumberData> result = resul.getList();
                // Unlike the ranking methods, this turns a missing list into an empty one, so the
                // callback always gets a list it can iterate.
                if (result == null){
                    result = new ArrayList<>();
                }
                callBack.onSuccess(result);
            }

            @Override
            public void onFailure(int code, String failedMessage) {
                super.onFailure(code, failedMessage);
            }
        });
    }
    /**
     * Passes the query map to the API unchanged; callers choose its keys.
     */
    public void getListAreaWorker(Map<String, Object> query,final DataCallBack<List<AreaWorkerData>> callBack){
        api().getListAreaWorker(query).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<AreaWorkerData>>() {
            @Override
            public void onSuccess(BaseResult<AreaWorkerData> resul) {
                List<AreaWorkerData> result = resul.getList();
                if (result == null){
                    result = new ArrayList<>();
                }
                callBack.onSuccess(result);
            }

            @Override
            public void onFailure(int code, String failedMessage) {
                super.onFailure(code, failedMessage);
            }
        });
    }

    /**
     * Reports true for any successful response without reading its body. This is the only method
     * here that reports failure to its callback.
     */
    public void removeAreaWorker(Map<String, Object> query,final DataCallBack<Boolean> callBack){
        api().removeAreaWorker(query).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult>() {
            @Override
            public void onSuccess(BaseResult resul) {

                callBack.onSuccess(true);
            }

            @Override
            public void onFailure(int code, String failedMessage) {
                super.onFailure(code, failedMessage);
                // Runs after the base handling so the caller can turn the failure into a false
                // result.
                callBack.onFailure();
            }
        });
    }
}
