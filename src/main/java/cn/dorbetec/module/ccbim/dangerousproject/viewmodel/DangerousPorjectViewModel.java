/*
 * Holds the dangerous-project list for the UI as LiveData. loadSafeprogramList asks the repository
 * for a filtered list, and its success callback publishes the rows into the lazily created
 * LiveData that observers obtain through getmSafeProgramLiveData.
 */
package cn.dorbetec.module.ccbim.dangerousproject.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.module.ccbim.dangerousproject.data.DangerousPorjectData;
import cn.dorbetec.module.ccbim.dangerousproject.repository.imp.DangerousProjectRepositoryImp;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;

import java.util.HashMap;
import java.util.List;

public class DangerousPorjectViewModel extends BaseViewModel<DangerousProjectRepositoryImp> {
    /**
     * Stays null until first requested and is then shared by every observer and every load.
     */
    private MutableLiveData<List<DangerousPorjectData>> mDangerousPorjectLiveData;

    public DangerousPorjectViewModel(Application application) {
        super(application);
    }

    /**
     * Observers and the load callback both go through this getter, so they always use the same
     * instance, whichever of them runs first.
     */
    public MutableLiveData<List<DangerousPorjectData>> getmSafeProgramLiveData() {
        if (mDangerousPorjectLiveData == null) {
            mDangerousPorjectLiveData = new MutableLiveData<>();
        }
        return mDangerousPorjectLiveData;
    }

    public void loadSafeprogramList(HashMap<String, Object> params) {
        mRepository.safeprogramList(params, new DataCallBack<List<DangerousPorjectData>>() {
            @Override
            public void onSuccess(List<DangerousPorjectData> dangerousPorjectData) {
                // Uses setValue, which LiveData requires to run on the main thread. Each
                // successful load replaces the previous list outright and does not merge with it.
                getmSafeProgramLiveData().setValue(dangerousPorjectData);
            }

        });
    }
}
