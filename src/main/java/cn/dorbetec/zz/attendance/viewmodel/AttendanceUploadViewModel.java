/*
 * Uploads one work record through the repository and reports the outcome through two LiveData: the
 * server's response string on success, and true on failure. Unlike the details view model, it has
 * no completion signal. Observers must treat either LiveData firing as the end of the upload.
 */
package cn.dorbetec.zz.attendance.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.zz.attendance.model.AttendanceWorkRecordData;
import cn.dorbetec.zz.attendance.repository.AttendanceUploadRepository;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;

public class AttendanceUploadViewModel extends BaseViewModel<AttendanceUploadRepository> {


    private MutableLiveData<String> uploadLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> uploadFailureLiveData = new MutableLiveData<>();

    public AttendanceUploadViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<String> getUploadLiveData() {
        return uploadLiveData;
    }

    public MutableLiveData<Boolean> getUploadFailureLiveData() {
        return uploadFailureLiveData;
    }

    public void attendance(AttendanceWorkRecordData uploadData) {
        mRepository.attendance(uploadData, new DataCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                uploadLiveData.postValue(s);
            }

            // The base failure handling runs first. Then true is posted as a signal; the value
            // itself carries no error detail.
            @Override
            public void onFailure() {
                super.onFailure();
                uploadFailureLiveData.postValue(true);
            }
        });
    }
}
