/*
 * Holds the area lists for the pickers in a LiveData and fills it with a single server request.
 * Observers receive the parsed ProvinceAreaData when it arrives, and later loads do nothing once a
 * value is held.
 */
package cn.dorbetec.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.data.ProvinceAreaData;

/**
 * The provinces, cities and districts of the area pickers, fetched from the server once.
 */
public class AreaViewModel extends AndroidViewModel {

    private final MutableLiveData<ProvinceAreaData> areaData = new MutableLiveData<>();

    public AreaViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ProvinceAreaData> getAreaDataLiveData() {
        return areaData;
    }

    /** Fetches the area lists (only the first time; later calls keep what was fetched). */
    public void loadAreaList() {
        // Only a value that has already been set stops the request, so a call made while the first
        // answer is still pending sends another request.
        if (areaData.getValue() != null) {
            return;
        }
        UserService.getDataFromServer(new ServiceParams(ContactRequestType.AREA_LIST.order()), new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ProvinceAreaData data = result.getDataObject(ProvinceAreaData.class);
                    // A failed request or an answer that does not parse leaves the value null, so
                    // the next loadAreaList call tries again.
                    if (data != null) {
                        areaData.postValue(data);
                    }
                }
            }
        });
    }
}
