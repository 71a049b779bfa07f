/*
 * Fetches lift device productor records matching a search term and publishes them through one
 * lazily created LiveData. loadDeviceProductor asks the inherited repository, and on success it
 * puts the list into the same holder that getDeviceProductorDataLiveData hands to observers.
 */
package com.sytevio.wq.modules.work.monitor.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.monitor.data.DeviceProductorData;
import com.sytevio.wq.modules.work.monitor.repository.impl.LiftDeviceRepositoryImpl;

import java.util.List;

public class LiftDeviceViewModel extends BaseViewModel<LiftDeviceRepositoryImpl> {
    private MutableLiveData<List<DeviceProductorData>> mDeviceProductorDataLiveData;

    public LiftDeviceViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<DeviceProductorData>> getDeviceProductorDataLiveData() {
        if (mDeviceProductorDataLiveData == null) {
            mDeviceProductorDataLiveData = new MutableLiveData<>();
        }
        return mDeviceProductorDataLiveData;
    }

    public void loadDeviceProductor(String search) {
        showLoading();
        mRepository.getDeviceProductor(search, new DataCallBack<List<DeviceProductorData>>() {
            @Override
            public void onSuccess(List<DeviceProductorData> data) {
                // This goes through the getter rather than the field so the holder exists even if
                // nobody has observed it yet. LiveData setValue is main-thread only, so this
                // relies on the callback arriving on the main thread.
                getDeviceProductorDataLiveData().setValue(data);
            }
        });
    }
}
