/*
 * Loads a page of measurement task templates through the repository and exposes the result as
 * LiveData; a caller observes getMeasureTaskTemplatesLiveData and then calls getTaskTemplates with
 * a page number and size.
 */
package cn.dorbetec.zz.measure.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.zz.measure.model.MeasureTaskTemplatesData;
import cn.dorbetec.zz.measure.repository.MeasureCreateRepository;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;

import java.util.List;

public class MeasureCreateViewModel extends BaseViewModel<MeasureCreateRepository> {
    private MutableLiveData<List<MeasureTaskTemplatesData>> measureTaskTemplatesLiveData = new MutableLiveData<>();

    public MeasureCreateViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<MeasureTaskTemplatesData>> getMeasureTaskTemplatesLiveData() {
        return measureTaskTemplatesLiveData;
    }

    /**
     * Each successful response replaces the LiveData value with that page's list, so observers see
     * only the latest page and must keep earlier pages themselves; postValue lets the callback run
     * off the main thread.
     */
    public void getTaskTemplates(int pageNum , int pageSize) {
        mRepository.getTaskTemplates(new DataCallBack<List<MeasureTaskTemplatesData>>() {
            @Override
            public void onSuccess(@Nullable List<MeasureTaskTemplatesData> result) {
                measureTaskTemplatesLiveData.postValue(result);
            }
        }, pageNum, pageSize);
    }
}
