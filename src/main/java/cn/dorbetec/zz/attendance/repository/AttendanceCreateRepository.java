/*
 * Fetches one attendance record by id and saves one from its separate fields through
 * AttendanceApi, and each request is tagged with the order value of its ConstructionRequestType.
 * Both calls go through RxSchedulers.io_main and bindLifecycle, and both hand their results to a
 * DataCallBack. Both subscribers also pass their completion code to mModuleResposity.
 */
package cn.dorbetec.zz.attendance.repository;

import cn.dorbetec.zz.attendance.api.AttendanceApi;
import cn.dorbetec.zz.attendance.model.AttendanceMainData;

import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

public class AttendanceCreateRepository extends BaseRepository {
    private AttendanceApi apiService= RetrofitUtils.getInstance().create(AttendanceApi.class);
    public void getAttendanceDetails(Integer id,DataCallBack<AttendanceMainData> callBack){
        // The request-type order value comes first, then the id, and the detail arrives as the
        // object of a BaseResult.
        apiService.getAttendanceDetails(ConstructionRequestType.ATTENDANCE_DETAILS.order(),id)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<AttendanceMainData>>(){
                    @Override
                    public void onSuccess(BaseResult<AttendanceMainData> result) {
                        // When the response carries no object, callBack is never called, so a
                        // caller waiting only on onSuccess gets nothing, though the completion
                        // code is still reported below.
                        if (result.getObject() != null) {
                            callBack.onSuccess(result.getObject());
                        }
                    }
                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        // Forwards the completion code to mModuleResposity once the base class has
                        // handled it.
                        mModuleResposity.complete(code);
                    }
                });
    }
    public void saveAttendance(Integer id,Integer pjId,String name,Integer dateType,Integer shiftType,String startTime ,String endTime,
                               Integer status ,Integer mode,Integer range,Double lat,Double lon,String location,
                               DataCallBack<Boolean> callBack) {
        apiService.saveAttendance(id,ConstructionRequestType.ATTENDANCE_CREATE.order(),pjId, name,  dateType, shiftType, startTime , endTime,
                         status ,  mode,  range,  lon,  lat,location)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<Boolean>>(){
                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {
                        // The Boolean is passed on unchanged, so callBack may receive null if the
                        // response has no object.
                        callBack.onSuccess(result.getObject());
                    }

                    @Override
                    public void onFailure(int code, String errMsg) {
                        super.onFailure(code, errMsg);
                        // A failed save still arrives through onSuccess, as false, so callers read
                        // one Boolean outcome instead of a separate failure call.
                        callBack.onSuccess(false);
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }
}
