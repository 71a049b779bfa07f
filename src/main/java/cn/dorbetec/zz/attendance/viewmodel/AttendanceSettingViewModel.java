/*
 * Lists attendance rules and deletes one by id, passing results back as LiveData for a settings
 * screen. Each call starts a repository request, and its success callback posts the result.
 * Failures post nothing from this class, since only `onSuccess` is overridden.
 */
package cn.dorbetec.zz.attendance.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.zz.attendance.model.AttendanceMainData;
import cn.dorbetec.zz.attendance.repository.AttendanceSettingRepository;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;

import java.util.List;

public class AttendanceSettingViewModel extends BaseViewModel<AttendanceSettingRepository> {

    private MutableLiveData<Boolean> removeSuccessLiveData = new MutableLiveData<>();
    private MutableLiveData<List<AttendanceMainData>> attendanceListLiveData = new MutableLiveData<>();


    public AttendanceSettingViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<AttendanceMainData>> getAttendanceListLiveData() {
        return attendanceListLiveData;
    }

    public MutableLiveData<Boolean> getRemoveSuccessLiveData() {
        return removeSuccessLiveData;
    }

    public void getAttendanceList() {
        // The literal 1 is passed to the repository unchanged on every call; this method takes no
        // parameter to vary it.
        mRepository.getAttendanceList(1, new DataCallBack<List<AttendanceMainData>>() {
            @Override
            public void onSuccess(List<AttendanceMainData> attendanceMainDataList) {
                attendanceListLiveData.postValue(attendanceMainDataList);
            }
        });
    }

    public void removeAttendance(Integer id) {
        // A null id returns before any request, so no value is posted to `removeSuccessLiveData`.
        if (id == null) return;
        mRepository.removeAttendance(id, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // The Boolean is forwarded as is, so false may reach observers.
                removeSuccessLiveData.postValue(result);
            }
        });
    }
}
