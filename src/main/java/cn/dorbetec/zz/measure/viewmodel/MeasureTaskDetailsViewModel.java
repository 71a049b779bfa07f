/*
 * Drives a measurement task detail screen: each public method forwards its arguments to one
 * repository call and posts the callback result to its own LiveData field. Loading a detail,
 * loading places, committing a measurement, creating a local task and submitting a fix are
 * independent requests. getTaskDetail and createTaskLocal also post 0 to lossLiveData when their
 * callback completes, giving observers one shared completion signal for those two calls.
 */
package cn.dorbetec.zz.measure.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.zz.measure.model.MeasurePlaceData;
import cn.dorbetec.zz.measure.model.MeasureTaskDetailData;
import cn.dorbetec.zz.measure.repository.MeasureTaskDetailsRepository;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;

import java.util.List;

public class MeasureTaskDetailsViewModel extends BaseViewModel<MeasureTaskDetailsRepository> {
    private MutableLiveData<MeasureTaskDetailData> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<List<MeasureTaskDetailData.ItemSnapshotDtoListBean>> snapLiveData = new MutableLiveData<>();
    private MutableLiveData<MeasureTaskDetailData> createLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> retLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> ftRetLiveData = new MutableLiveData<>();
    private MutableLiveData<List<MeasurePlaceData>> placeLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> getLossLiveData() {
        return lossLiveData;
    }

    /**
     * Declared after its getter, which is fine because field initializers run during construction,
     * before any method can be called.
     */
    private MutableLiveData<Integer> lossLiveData = new MutableLiveData<>();

    public MeasureTaskDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MeasureTaskDetailData> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<List<MeasurePlaceData>> getPlaceLiveData() {
        return placeLiveData;
    }

    public MutableLiveData<List<MeasureTaskDetailData.ItemSnapshotDtoListBean>> getSnapLiveData() {
        return snapLiveData;
    }

    public MutableLiveData<MeasureTaskDetailData> getCreateLiveData() {
        return createLiveData;
    }

    public MutableLiveData<Integer> getRetLiveData() {
        return retLiveData;
    }

    public MutableLiveData<Integer> getFtRetLiveData() {
        return ftRetLiveData;
    }

    public void getTaskDetail(String id) {
        mRepository.getTaskDetail(new DataCallBack<MeasureTaskDetailData>() {
            @Override
            public void onSuccess(@Nullable MeasureTaskDetailData result) {
                detailLiveData.postValue(result);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                lossLiveData.postValue(0);
            }
        }, id);
    }

    public void getMeasurePlace(String id) {
        // Unlike the other repository calls here, this one takes the id before the callback.
        mRepository.getMeasurePlace(id, new DataCallBack<List<MeasurePlaceData>>() {
            @Override
            public void onSuccess(@Nullable List<MeasurePlaceData> result) {
                placeLiveData.postValue(result);
            }
        });
    }

    /**
     * The five strings reach the repository in this exact order; since all are String, swapping
     * two, such as longitude and dimension, still compiles but sends the wrong fields.
     */
    public void commitTaskDetail(String id, String desc, String longitude, String dimension, String pic) {
        mRepository.commitTaskDetail(new DataCallBack<Integer>() {
            @Override
            public void onSuccess(@Nullable Integer result) {
                retLiveData.postValue(result);
            }
        }, id, desc, longitude, dimension, pic);
    }

    public void createTaskLocal(String name, String taskId) {
        mRepository.createTaskLocal(new DataCallBack<MeasureTaskDetailData>() {
            @Override
            public void onSuccess(@Nullable MeasureTaskDetailData result) {
                createLiveData.postValue(result);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                lossLiveData.postValue(0);
            }
        }, name, taskId);
    }

    /**
     * The result goes to ftRetLiveData, separate from retLiveData, so observers can tell a fix
     * submission from a measurement commit.
     */
    public void getTaskFix(String id, String desc, String cause, String measures, String pic) {
        mRepository.getTaskFix(new DataCallBack<Integer>() {
            @Override
            public void onSuccess(@Nullable Integer result) {
                ftRetLiveData.postValue(result);
            }
        }, id, desc, cause, measures, pic);
    }
}
