/*
 * Runs three calls against AttendanceApi: it fetches the face list for the current worker's
 * project, fetches the attendance list of a given project, and removes one attendance record by
 * id. The face request sends the time stored on a locally saved FaceData row for that project, or
 * null when no row is found. Both list calls replace a missing list with an empty one, so a null
 * face list tells the caller that the request failed or errored.
 */
package cn.dorbetec.zz.attendance.repository;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.attendance.api.AttendanceApi;
import cn.dorbetec.zz.attendance.model.AttendanceMainData;
import cn.dorbetec.zz.face.model.FaceData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

public class AttendanceSettingRepository extends BaseRepository {
    private AttendanceApi apiService= RetrofitUtils.getInstance().create(AttendanceApi.class);
    public void getFaceFeature(DataCallBack<List<FaceData>> dataCallBack){
         FaceData faceData = null;
        try {
            // A missing row or any exception during the lookup leaves faceData null; the exception
            // is only printed.
            faceData = SytevioApplication.getInstance().getDbUtil().findByWhere(FaceData.class, "pjId='" + ContactApplicationLogic.gWorkerPjId() + "'");
        }  catch (Exception e) {
            e.printStackTrace();
        }
        // Without a local row, or when the lookup threw, the time sent is null.
        Long time = faceData != null ? faceData.getTime() : null;
        // The same project id drives both the local lookup and the request. This subscriber has no
        // onComplete override, so no completion code reaches mModuleResposity from it.
        apiService.getAttendanceFaceList(ConstructionRequestType.ATTENDANCE_FACE.order(), ContactApplicationLogic.gWorkerPjId(),time,1, Integer.MAX_VALUE)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<FaceData>>(){
                    @Override
                    public void onSuccess(BaseResult<FaceData> result) {
                        // A list that StrUtil.listIsNull reports as missing is replaced, so
                        // success always hands the callback a non-null list.
                        if (StrUtil.listIsNull(result.getList())) {
                            result.setList(new ArrayList<>());
                        }
                        dataCallBack.onSuccess(result.getList());

                    }
                    @Override
                    public void onFailure(int code, String errMsg) {
                        super.onFailure(code, errMsg);
                        // null, not an empty list, tells the callback the request failed, while an
                        // empty list means success with no faces.
                        dataCallBack.onSuccess(null);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors take the same null path as failures, so the callback sees one
                        // failure signal for both.
                        dataCallBack.onSuccess(null);
                    }
                });
    }
    public void getAttendanceList(int pjId, DataCallBack<List<AttendanceMainData>> dataCallBack){
        apiService.getAttendanceList(ConstructionRequestType.ATTENDANCE_MAIN_LIST.order(), pjId, Integer.MAX_VALUE)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<AttendanceMainData>>(){
                    @Override
                    public void onSuccess(BaseResult<AttendanceMainData> result) {
                        // As with faces, a missing list becomes an empty one; since onFailure is
                        // not overridden here, a failed request calls nothing on the callback.
                        if (StrUtil.listIsNull(result.getList())) {
                            result.setList(new ArrayList<>());
                        }
                        dataCallBack.onSuccess(result.getList());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }
    public void removeAttendance(Integer id,DataCallBack<Boolean> dataCallBack){
        apiService.removeAttendance(ConstructionRequestType.ATTENDANCE_REMOVE.order(), id)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<Boolean>>(){
                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {
                        // Only success reaches the callback; a failed removal calls nothing on it
                        // and sends no completion code to mModuleResposity.
                        dataCallBack.onSuccess(result.getObject());
                    }
                });
    }
}
