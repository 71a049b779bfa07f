/*
 * Lists measurement tasks and deletes them, exposing each outcome through LiveData: getTaskList
 * forwards paging and filter values to the repository and posts the returned list, while
 * deleteTask shows the returned message and signals completion.
 */
package cn.dorbetec.zz.measure.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.zz.measure.model.MeasureTaskData;
import cn.dorbetec.zz.measure.repository.MeasureTaskRepository;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;

import java.util.List;

public class MeasureTaskViewModel extends BaseViewModel<MeasureTaskRepository> {
    private MutableLiveData<List<MeasureTaskData>> measureTaskLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> deleteTaskLiveData = new MutableLiveData<>();

    public MeasureTaskViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<MeasureTaskData>> getMeasureTaskLiveData() {
        return measureTaskLiveData;
    }

    public MutableLiveData<Boolean> getDeleteTaskLiveData() {
        return deleteTaskLiveData;
    }

    /**
     * The eight filter strings are passed by position; all share the String type, so their order
     * here must match the repository's parameters exactly or a filter lands in the wrong field.
     */
    public void getTaskList(int pageNum, int pageSize, String status, String type, String workType,
                            String startDate, String overdue, String blocType,
                            String assignment, String keyword) {
        mRepository.getTaskList(new DataCallBack<List<MeasureTaskData>>() {
            @Override
            public void onSuccess(@Nullable List<MeasureTaskData> result) {
                measureTaskLiveData.postValue(result);
            }
        }, pageNum, pageSize, status, type, workType, startDate, overdue, blocType, assignment, keyword);
    }

    public void deleteTask(String id) {
        mRepository.deleteTask(id, new DataCallBack<String>() {
            @Override
            public void onSuccess(@Nullable String result) {
                // A null or empty message skips the toast, but true is posted in either case, so
                // observers learn only that the call succeeded, not what it said.
                if (StrUtil.isNotEmpty(result)) {
                    L.toastShort(result);
                }
                deleteTaskLiveData.postValue(true);
            }
        });
    }
}
