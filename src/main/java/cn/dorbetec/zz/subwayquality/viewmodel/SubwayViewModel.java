/*
 * Exposes one MutableLiveData per subway request and fills each from the matching SubwayReposity
 * method. Each request method passes a callback to the repository held by BaseViewModel, and that
 * callback posts the result with postValue, so UI code observes the getter's LiveData and then
 * triggers the request. When the repository skips its callback, on an error for any fetch or on a
 * null result for some of them, the LiveData keeps its previous value; only addSegement reports
 * failure, as false.
 */
package cn.dorbetec.zz.subwayquality.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.zz.subwayquality.data.SubwayProName;
import cn.dorbetec.zz.subwayquality.data.SubwayQualityChildData;
import cn.dorbetec.zz.subwayquality.data.SubwayQualityNickData;
import cn.dorbetec.zz.subwayquality.data.SubwaySegmentData;
import cn.dorbetec.zz.subwayquality.data.SubwayWorkData;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;

import java.util.List;
import java.util.Map;

public class SubwayViewModel extends BaseViewModel<SubwayReposity> {

    /**
     * Each field is created once and never replaced, so observers attached through the getters
     * stay valid for the view model's lifetime.
     */
    private MutableLiveData<List<SubwayQualityNickData>> nickDatas = new MutableLiveData<>();
    private MutableLiveData<List<SubwaySegmentData>> segmentDatas = new MutableLiveData<>();
    private MutableLiveData<Boolean> addSegement = new MutableLiveData<>();
    private MutableLiveData<List<SubwayWorkData>> markTypes = new MutableLiveData<>();
    private MutableLiveData<SubwayProName> markSelect = new MutableLiveData<>();
    private MutableLiveData<List<SubwayQualityChildData>> procedureSublist = new MutableLiveData<>();
    private MutableLiveData<SubwaySegmentData> markInfo = new MutableLiveData<>();

    public SubwayViewModel(Application application) {
        super(application);
    }

    /**
     * The getters return the mutable instances themselves, so any caller can also set values on
     * them.
     */
    public MutableLiveData<List<SubwayQualityNickData>> getNickDatas() {
        return nickDatas;
    }

    public MutableLiveData<List<SubwaySegmentData>> getSegmentDatas() {
        return segmentDatas;
    }

    public MutableLiveData<List<SubwayWorkData>> getMarkTypes() {
        return markTypes;
    }

    public MutableLiveData<SubwayProName> getMarkSelect() {
        return markSelect;
    }

    public MutableLiveData<List<SubwayQualityChildData>> getProcedureSublist() {
        return procedureSublist;
    }

    public MutableLiveData<SubwaySegmentData> getMarkInfo() {
        return markInfo;
    }

    public MutableLiveData<Boolean> getAddSegement() {
        return addSegement;
    }

    public void getProcedureList(String pjId) {
        mRepository.getProcedureList(pjId, new DataCallBack<List<SubwayQualityNickData>>() {
            @Override
            public void onSuccess(List<SubwayQualityNickData> data) {
                // postValue may be called from any thread; if several posts arrive before the main
                // thread runs, observers see only the last one.
                nickDatas.postValue(data);
            }
        });
    }

    public void getMarkList(String pjId, String itemType, String procedureId, int page, int size) {
        mRepository.getMarkList(pjId, itemType, procedureId, page, size, new DataCallBack<List<SubwaySegmentData>>() {
            @Override
            public void onSuccess(List<SubwaySegmentData> data) {
                // Each page replaces the previous list rather than adding to it, so paging code
                // must merge pages itself.
                segmentDatas.postValue(data);
            }
        });
    }

    public void getMarkTypes(String pjId) {
        mRepository.getMarkTypes(pjId, new DataCallBack<List<SubwayWorkData>>() {
            @Override
            public void onSuccess(List<SubwayWorkData> data) {
                // Never reached for a null list, so observers get no update when the server
                // returns no list.
                markTypes.postValue(data);
            }
        });
    }

    public void getMarkSelect(String pjId, int type) {
        mRepository.getMarkSelect(pjId, type, new DataCallBack<SubwayProName>() {
            @Override
            public void onSuccess(SubwayProName data) {
                markSelect.postValue(data);
            }
        });
    }

    public void getProcedureSublist(String pjId, String procedureId) {
        mRepository.getProcedureSublist(pjId, procedureId, new DataCallBack<List<SubwayQualityChildData>>() {
            @Override
            public void onSuccess(List<SubwayQualityChildData> data) {
                procedureSublist.postValue(data);
            }
        });
    }

    public void getMarkInfo(String pjId, String markId) {
        mRepository.getMarkInfo(pjId, markId, new DataCallBack<SubwaySegmentData>() {
            @Override
            public void onSuccess(SubwaySegmentData data) {
                markInfo.postValue(data);
            }
        });
    }

    /**
     * The repository adds picUuids and videoUuids to map, so callers should not reuse it expecting
     * its original contents.
     */
    public void addSegement(final Map<String, Object> map, final List<String> pics, final List<String> videos) {
        mRepository.addSegement(map, pics, videos, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // True only when the server's ret is positive; false covers both a refused save
                // and any failed upload or request.
                addSegement.postValue(data);
            }
        });
    }
}
