/*
 * Loads the data behind an inspection index screen through InspectIndexRepository and publishes
 * each result to its own LiveData. Each load method's callback posts on success with postValue, so
 * values may arrive from a background thread, and only the latest pending value reaches observers.
 * The project list is cached in workProjectList and reused by later calls, while index, unit and
 * delete results are posted fresh each time.
 */
package cn.dorbetec.inspect.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.inspect.constant.ConstructionConstant;
import cn.dorbetec.inspect.data.InspectIndexData;
import cn.dorbetec.inspect.data.UniData;
import cn.dorbetec.inspect.repository.InspectIndexRepository;
import cn.dorbetec.zz.construction.base.kt.model.EasyWorkProject;

import com.annimon.stream.Stream;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InspectIndexViewModel extends BaseViewModel<InspectIndexRepository> {

    /**
     * Filled in the constructor with ConstructionConstant's toBeRectified, toBeRetested and
     * completed colors, at indexes 0, 1 and 2; getColors hands out this same instance.
     */
    private final ArrayList<Integer> colors = new ArrayList<>();
    /**
     * Cache reused by getAllProject; getWorkProjectList and the posted LiveData value expose this
     * same instance.
     */
    private List<EasyWorkProject> workProjectList = new ArrayList<>();
    private final MutableLiveData<InspectIndexData> indexLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isZJXJLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<EasyWorkProject>> workProjectListLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<UniData>> uniDataLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> deleteUniLive = new MutableLiveData<>();

    public InspectIndexViewModel(Application application) {
        super(application);
        colors.add(ConstructionConstant.toBeRectifiedColor);
        colors.add(ConstructionConstant.toBeRetestedColor);
        colors.add(ConstructionConstant.completedColor);
    }

    public LiveData<List<UniData>> getUniDataLive() {
        return uniDataLive;
    }

    public List<EasyWorkProject> getWorkProjectList() {
        return workProjectList;
    }

    public MutableLiveData<List<EasyWorkProject>> getWorkProjectListLiveData() {
        return workProjectListLiveData;
    }

    public MutableLiveData<InspectIndexData> getIndexLiveData() {
        return indexLiveData;
    }

    public MutableLiveData<Boolean> getIsZJXJLiveData() {
        return isZJXJLiveData;
    }

    public LiveData<Boolean> getDeleteUniLive() {
        return deleteUniLive;
    }

    public ArrayList<Integer> getColors() {
        return colors;
    }

    public void getIndex(String uId, String projectId){
        String workerPjId = projectId;
        // In project mode the projectId argument is ignored and the id from
        // ContactApplicationLogic.gWorkerPjId is sent instead.
        if (ContactApplicationLogic.isProjectMode()) {
            workerPjId = ContactApplicationLogic.gWorkerPjId();
        }
        mRepository.getIndex(uId, workerPjId, new DataCallBack<InspectIndexData>() {
            @Override
            public void onSuccess(InspectIndexData searchResult) {
                indexLiveData.postValue(searchResult);
            }
        });
    }

    public void isZJXJ(){
        mRepository.isZJXJ(new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean searchResult) {
                isZJXJLiveData.postValue(searchResult);
            }
        });
    }

    public void getAllProject(){
        // A request is made only while StrUtil.listIsNull holds for the cache; otherwise the
        // cached list is posted again with no request.
        if (StrUtil.listIsNull(workProjectList)) {
            mRepository.getAllProject(new DataCallBack<List<EasyWorkProject>>() {
                @Override
                public void onSuccess(List<EasyWorkProject> searchResult) {
                    // Clearing first keeps a single copy of the results if two calls start
                    // requests before the first answer arrives.
                    workProjectList.clear();
                    // Prepends an entry with a null first argument and a fixed label, so the
                    // posted list is one longer than the repository result.
                    EasyWorkProject workProject = new EasyWorkProject(null, "全部");
                    workProjectList.add(workProject);
                    workProjectList.addAll(searchResult);
                    workProjectListLiveData.postValue(workProjectList);
                }
            });
        }else {
            workProjectListLiveData.postValue(workProjectList);
        }
    }

    public void getUniList(String pjId, int type, String selectId){
        mRepository.getUnitList(pjId, type, new DataCallBack<List<UniData>>() {
            @Override
            public void onSuccess(List<UniData> searchResult) {
                // Marks each unit selected when its id equals selectId and clears the flag on the
                // rest, changing the repository's objects in place before posting them in a new
                // list.
                List<UniData> data = Stream.of(searchResult).map(uniData -> {
                    uniData.setSelect(StrUtil.equals(selectId, uniData.getUniId()));
                    return uniData;
                }).toList();
                uniDataLive.postValue(data);
            }
        });
    }

    public void getMultipleUniList(String pjId, String uniIds){
        mRepository.getUnitList(pjId, new DataCallBack<List<UniData>>() {
            @Override
            public void onSuccess(List<UniData> searchResult) {
                // Splits the comma-separated ids; for example "a,b" selects the units with ids a
                // and b and unselects all others, while "," gives no ids, so the flags stay as the
                // repository returned them.
                String[] ids = uniIds.split(",");
                if(ids.length > 0){
                    List<String> list = Arrays.asList(ids);
                    Stream.of(searchResult).forEach(uniData -> uniData.setSelect(list.contains(uniData.getUniId())));
                }
                uniDataLive.postValue(searchResult);
            }
        });
    }

    public void deleteUnit(String props){
        mRepository.deleteUnit(props, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean searchResult) {
                deleteUniLive.postValue(searchResult);
            }
        });
    }

}
