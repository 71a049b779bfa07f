/*
 * Holds the LiveData for the safe-program screen and fills it from the repository.
 * loadSafeprogramList passes the caller's params to the repository, and on success sets the
 * returned list on the list LiveData, which is created on first use.
 */
package cn.dorbetec.module.ccbim.safeprogram.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.module.ccbim.safeprogram.data.SafeProgramData;
import cn.dorbetec.module.ccbim.safeprogram.repository.imp.SafeProgramRepositoryImp;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;

import java.util.HashMap;
import java.util.List;

public class SafeProgramViewModel extends BaseViewModel<SafeProgramRepositoryImp> {
    private MutableLiveData<List<SafeProgramData>> mSafeProgramLiveData;
    private MutableLiveData<List<ExpandItemData>> mSafeProgramStatsLiveData;

    /**
     * Created on first access, so observers and loadSafeprogramList share one instance. Read it
     * through this getter, because the field stays null until the first call.
     */
    public MutableLiveData<List<SafeProgramData>> getmSafeProgramLiveData() {
        if (mSafeProgramLiveData==null){
            mSafeProgramLiveData = new MutableLiveData<>();
        }
        return mSafeProgramLiveData;
    }

    public MutableLiveData<List<ExpandItemData>> getmSafeProgramStatsLiveData() {
        if (mSafeProgramStatsLiveData==null){
            mSafeProgramStatsLiveData = new MutableLiveData<>();
        }
        return mSafeProgramStatsLiveData;
    }

    public SafeProgramViewModel(@NonNull Application application) {
        super(application);
    }


    public void loadSafeprogramList(HashMap<String, Object> params){
        mRepository.safeprogramList(params, new DataCallBack<List<SafeProgramData>>() {
            @Override
            public void onSuccess(List<SafeProgramData> result) {
                // Goes through the getter so the value lands on the same instance observers got.
                // setValue must be called on the main thread.
                getmSafeProgramLiveData().setValue(result);
            }
        });
    }

}
