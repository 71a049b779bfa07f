/*
 * Backs an attendance detail screen. It tracks whether the device is inside a rule's allowed
 * circle and sends check-in uploads. `setAttendanceMainData` must be called first. Until then,
 * location fixes are ignored. Each fix is measured against the rule's coordinates and range, and
 * the in-range flag on that same data object is updated. Upload outcomes go to three separate
 * LiveData: the response string, completion and failure.
 */
package cn.dorbetec.zz.attendance.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.zz.attendance.location.LocationManager;
import cn.dorbetec.zz.attendance.location.model.WqLocation;
import cn.dorbetec.zz.attendance.location.util.MapUtil;
import cn.dorbetec.zz.attendance.model.AttendanceMainData;
import cn.dorbetec.zz.attendance.model.AttendanceUploadData;
import cn.dorbetec.zz.attendance.repository.AttendanceDetailsRepository;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;

public class AttendanceDetailsViewModel extends BaseViewModel<AttendanceDetailsRepository> {

    /**
     * This object is shared with the caller, and `getMyLocation` changes its region flag in place.
     */
    private AttendanceMainData attendanceMainData;//数据
    private MutableLiveData<Boolean> booleanRegionLiveData = new MutableLiveData<>();
    private MutableLiveData<String> uploadLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> uploadFinishLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> uploadFailureLiveData = new MutableLiveData<>();

    public AttendanceDetailsViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getBooleanRegionLiveData() {
        return booleanRegionLiveData;
    }

    public MutableLiveData<String> getUploadLiveData() {
        return uploadLiveData;
    }

    public MutableLiveData<Boolean> getUploadFinishLiveData() {
        return uploadFinishLiveData;
    }

    public MutableLiveData<Boolean> getUploadFailureLiveData() {
        return uploadFailureLiveData;
    }

    public void setAttendanceMainData(AttendanceMainData attendanceMainData) {
        this.attendanceMainData = attendanceMainData;
    }

    /**
     * Registers a listener with the location manager. Location errors are ignored, so the region
     * flag simply keeps its last value.
     */
    public void getMyLocation(Activity activity) {
        LocationManager.getInstance(activity, new LocationManager.LocationListener() {
            @Override
            public void receiveLocation(WqLocation location) {
                if (attendanceMainData != null) {
                    boolean exchange = false;
                    double distance = MapUtil.getDistance(attendanceMainData.getLat(), attendanceMainData.getLon(),
                            location.getLatitude(), location.getLongitude());
                    // Only a distance strictly below the range counts as inside. With a range of
                    // 100, a distance of 80 sets true and a distance of exactly 100 sets false.
                    if (distance < attendanceMainData.getAttendanceRange()) {
                        exchange = true;
                    }
                    // A value is posted only when the flag changes. If the stored flag is true and
                    // fixes at 80, then 90, both come back inside, nothing is posted; a later fix
                    // at 150 posts false.
                    if (attendanceMainData.getRegion() != exchange) {
                        attendanceMainData.setRegion(exchange);
                        booleanRegionLiveData.postValue(exchange);
                    }
                }
            }

            @Override
            public void error(String error) {

            }
        });
    }

    /**
     * `uploadLiveData` gets the server string on success. The finish and failure LiveData each
     * post true as signals, so observers can, for example, close a progress dialog on completion.
     */
    public void attendance(AttendanceUploadData uploadData) {
        mRepository.attendance(uploadData, new DataCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                uploadLiveData.postValue(s);
            }

            @Override
            public void onComplete() {
                // The base completion handling runs before the finish signal is posted.
                super.onComplete();//结束
                uploadFinishLiveData.postValue(true);
            }

            @Override
            public void onFailure() {
                super.onFailure();
                uploadFailureLiveData.postValue(true);
            }
        });
    }
}
