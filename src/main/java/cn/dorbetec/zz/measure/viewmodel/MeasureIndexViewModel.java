/*
 * Backs a measurement dashboard: each of three fetch methods asks the repository for one kind of
 * data and posts it to LiveData fields the view observes. getTrend splits one trend response into
 * three lists, and getSpreadTaskStatus turns status counts into pie-chart entries plus a map of
 * three status flags. The colors list is filled once in the constructor in the same six-status
 * order as those pie entries. The fetch methods are independent and can be called in any order.
 */
package cn.dorbetec.zz.measure.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.zz.measure.Constant;
import cn.dorbetec.zz.measure.model.MeasureBurstTrendData;
import cn.dorbetec.zz.measure.model.MeasureProgressData;
import cn.dorbetec.zz.measure.model.MeasureSpreadTaskStatusData;
import cn.dorbetec.zz.measure.model.MeasureTaskTrendData;
import cn.dorbetec.zz.measure.model.MeasureTrendData;
import cn.dorbetec.zz.measure.model.MeasureTypeDistributesData;
import cn.dorbetec.zz.measure.repository.MeasureIndexRepository;

import com.github.mikephil.charting.data.PieEntry;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeasureIndexViewModel extends BaseViewModel<MeasureIndexRepository> {
    private MutableLiveData<List<MeasureProgressData>> measureProgressLiveData = new MutableLiveData<>();
    private MutableLiveData<Map<String, Boolean>> measureTaskLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<PieEntry>> taskStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<List<MeasureBurstTrendData>> burstTrendLiveData = new MutableLiveData<>();
    private MutableLiveData<List<MeasureTaskTrendData>> taskTrendLiveData = new MutableLiveData<>();
    private MutableLiveData<List<MeasureTypeDistributesData>> typeDistributesLiveData = new MutableLiveData<>();
    /**
     * Index i lines up with the i-th PieEntry built in getSpreadTaskStatus, so both lists must
     * keep the same six-status order.
     */
    private ArrayList<Integer> colors = new ArrayList<>();

    public MeasureIndexViewModel(@NonNull Application application) {
        super(application);
        // Adding, removing or reordering a color here without the same change to the PieEntry list
        // misaligns every later color with its entry.
        colors.add(Constant.assignTestColor);
        colors.add(Constant.localOngoingColor);
        colors.add(Constant.assigningColor);
        colors.add(Constant.toBeRectifiedColor);
        colors.add(Constant.toBeRetestedColor);
        colors.add(Constant.completedColor);
    }

    public MutableLiveData<List<MeasureProgressData>> getMeasureProgressLiveData() {
        return measureProgressLiveData;
    }

    public MutableLiveData<Map<String, Boolean>> getMeasureTaskLiveData() {
        return measureTaskLiveData;
    }

    public MutableLiveData<ArrayList<PieEntry>> getTaskStatusLiveData() {
        return taskStatusLiveData;
    }

    public MutableLiveData<List<MeasureTypeDistributesData>> getTypeDistributesLiveData() {
        return typeDistributesLiveData;
    }

    public MutableLiveData<List<MeasureTaskTrendData>> getTaskTrendLiveData() {
        return taskTrendLiveData;
    }

    public MutableLiveData<List<MeasureBurstTrendData>> getBurstTrendLiveData() {
        return burstTrendLiveData;
    }

    public ArrayList<Integer> getColors() {
        return colors;
    }

    public void getMeasureProgress() {
        mRepository.getMeasureProgress(new DataCallBack<List<MeasureProgressData>>() {
            @Override
            public void onSuccess(@Nullable List<MeasureProgressData> result) {
                measureProgressLiveData.postValue(result);
            }
        });
    }

    /**
     * One repository call feeds three LiveData fields; the three posts are separate, so an
     * observer of one list can run before the others hold their new value.
     */
    public void getTrend() {
        mRepository.getTrend(new DataCallBack<MeasureTrendData>() {
            @Override
            public void onSuccess(@Nullable MeasureTrendData result) {
                burstTrendLiveData.postValue(result.burstTrends);
                taskTrendLiveData.postValue(result.taskTrends);
                typeDistributesLiveData.postValue(result.taskTypeDistributes);
            }
        });
    }

    public void getSpreadTaskStatus() {
        mRepository.findSpreadTaskStatus(new DataCallBack<MeasureSpreadTaskStatusData>() {
            @Override
            public void onSuccess(@Nullable MeasureSpreadTaskStatusData result) {
                // Six entries, one per status count, in the same order as colors; a count of zero
                // still produces an entry.
                ArrayList<PieEntry> tasks = new ArrayList<>();
                tasks.add(new PieEntry(result.assignTestCount, "指派待测"));
                tasks.add(new PieEntry(result.localOngoingCount, "本地进行中"));
                tasks.add(new PieEntry(result.assigningCount, "指派进行中"));
                tasks.add(new PieEntry(result.toBeRectifiedCount, "待整改"));
                tasks.add(new PieEntry(result.toBeRetestedCount, "待复测"));
                tasks.add(new PieEntry(result.completedCount, "已完成"));
                taskStatusLiveData.postValue(tasks);
                // The keys reuse three of the entry labels, so a status flag can be matched to its
                // entry; a new HashMap is posted each time rather than changing the previous one.
                Map<String, Boolean> map = new HashMap<>();
                map.put("指派待测", result.assignedTestStatus);
                map.put("待复测", result.waitingRetestStatus);
                map.put("待整改", result.rectificationStatus);
                measureTaskLiveData.postValue(map);
            }
        });
    }
}
