/*
 * Loads one attendance rule and saves a new or edited one through the repository, reporting
 * results as LiveData. Form values come in as display strings and booleans. `saveAttendance`
 * converts them to the integer codes the repository takes, using `Constant` lookups for type,
 * orientation and manufacturer. Only success callbacks are overridden here, so on failure neither
 * LiveData gets a value from this class.
 */
package cn.dorbetec.zz.attendance.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.zz.attendance.Constant;
import cn.dorbetec.zz.attendance.model.AttendanceMainData;
import cn.dorbetec.zz.attendance.repository.AttendanceCreateRepository;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;

public class AttendanceCreateViewModel extends BaseViewModel<AttendanceCreateRepository> {

    private MutableLiveData<AttendanceMainData> attendanceDataLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();

    public AttendanceCreateViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    public MutableLiveData<AttendanceMainData> getAttendanceDataLiveData() {
        return attendanceDataLiveData;
    }

    /**
     * The fetched record is posted with `postValue`, which may be called from any thread.
     * Observers get it on the main thread.
     */
    public void getAttendanceDetails(Integer id) {
        mRepository.getAttendanceDetails(id, new DataCallBack<AttendanceMainData>() {
            @Override
            public void onSuccess(AttendanceMainData attendanceMainData) {
                attendanceDataLiveData.postValue(attendanceMainData);
            }
        });
    }

    /**
     * `id` is passed on unchanged together with the converted fields. `range`, `latitude`,
     * `longitude` and `address` are also sent as given, with no null checks here.
     */
    public void saveAttendance(Integer id, /*考勤类型*/String attendanceType, /*考勤名称*/String name, /*方向*/String orientation,
                               /*厂商*/String creator, /*开始时间*/String startTime, /*结束时间*/String endTime,
                               /*开始启用*/boolean startEnabled, /*结束启用*/boolean endEnabled,
                               /*考勤范围*/Integer range, /*纬度*/Double latitude, /*经度*/Double longitude, /*地址*/String address) {

        Integer attendanceTypeInt = Constant.AttendanceType.parseInt(attendanceType);
        Integer orientationInt = Constant.OrientationType.parseInt(orientation);
        Integer creatorInt = Constant.ManufacturerType.parseInt(creator);
        // The two enabled switches are encoded as 1 for on and 2 for off, not 1 and 0.
        Integer startEnabledInt = startEnabled ? 1 : 2;
        Integer endEnabledInt = endEnabled ? 1 : 2;

        // The repository's Boolean result is posted to `successLiveData` as is, so observers may
        // receive false as well as true.
        mRepository.saveAttendance(id, attendanceTypeInt, name, orientationInt, creatorInt,  startTime, endTime, startEnabledInt, endEnabledInt,
                range, latitude, longitude, address, new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        successLiveData.postValue(result);
                    }
                });
    }
}
