/*
 * Runs patrol and hand-shot record queries and updates through PatrolRepository and publishes each
 * success result to a LiveData that screens observe. Each action method's callback posts with
 * postValue, so values may come from a background thread, and quick repeats can collapse into the
 * latest one. The add, delete and no-need hand-shot actions all report through one shared
 * LiveData.
 */
package cn.dorbetec.inspect.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.inspect.data.HandShotRecordData;
import cn.dorbetec.inspect.data.PatrolRecord;
import cn.dorbetec.inspect.repository.PatrolRepository;

import com.annimon.stream.Stream;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;

import java.util.List;
import java.util.Map;

public class PatrolViewModel extends BaseViewModel<PatrolRepository> {

    private final MutableLiveData<List<PatrolRecord>> patrolRecordLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> unitAddlive = new MutableLiveData<>();
    /**
     * Public as well as exposed read-only through getWorkerNameLive, so outside code can also post
     * to it directly.
     */
    public final MutableLiveData<String> workerNameLive = new MutableLiveData<>();
    private final MutableLiveData<List<HandShotRecordData>> handShotRecordLive = new MutableLiveData<>();
    /**
     * Shared by finAddHandShot, finDeleteHandShot and finNoNeedHandShotRecord, so an observer sees
     * only the Boolean and cannot tell which of the three produced it.
     */
    private final MutableLiveData<Boolean> handShotDao = new MutableLiveData<>();
    private final MutableLiveData<Boolean> inspectAddLive = new MutableLiveData<>();

    public PatrolViewModel(Application application) {
        super(application);
    }

    public LiveData<Boolean> getInspectAddLive() {
        return inspectAddLive;
    }

    public LiveData<Boolean> getHandShotDaoLive() {
        return handShotDao;
    }

    public LiveData<String> getWorkerNameLive() {
        return workerNameLive;
    }

    public LiveData<Boolean> getUniLive(){
        return unitAddlive;
    }

    public LiveData<List<PatrolRecord>> getPatrolRecordLive() {
        return patrolRecordLive;
    }

    public LiveData<List<HandShotRecordData>> getHandShotRecordLive() {
        return handShotRecordLive;
    }

    /**
     * Marks each record whose note_id equals recordId as selected and every other record as
     * unselected; with recordId 5 and records with ids 3, 5 and 7, only the second is selected.
     */
    public void findPatrolRecordList(Map<String, Object> args, int recordId){
        mRepository.findPatrolRecordList(args, new DataCallBack<List<PatrolRecord>>() {
            @Override
            public void onSuccess(List<PatrolRecord> searchResult) {
                List<PatrolRecord> data = Stream.of(searchResult).map(record -> {
                    record.setSelect(record.getNote_id() == recordId);
                    return record;
                }).toList();
                patrolRecordLive.postValue(data);
            }
        });
    }

    /**
     * Makes the same repository call as findPatrolRecordList but posts the results unchanged,
     * leaving the selection flags as returned.
     */
    public void search(Map<String, Object> args){
        mRepository.findPatrolRecordList(args, new DataCallBack<List<PatrolRecord>>() {
            @Override
            public void onSuccess(List<PatrolRecord> searchResult) {
                patrolRecordLive.postValue(searchResult);
            }
        });
    }

    /**
     * Posts the repository's Boolean to the LiveData returned by getUniLive.
     */
    public void insertUnit(Map<String, Object> args){
        mRepository.insertUnit(args, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean searchResult) {
                unitAddlive.postValue(searchResult);
            }
        });
    }

    public void findRoleNamesByMemberId(String memberId){
        mRepository.findRoleNamesByMemberId(memberId, new DataCallBack<String>() {
            @Override
            public void onSuccess(String searchResult) {
                workerNameLive.postValue(searchResult);
            }
        });
    }

    public void finHandShotRecord(Map<String, Object> args){
        mRepository.finHandShotRecord(args, new DataCallBack<List<HandShotRecordData>>() {
            @Override
            public void onSuccess(List<HandShotRecordData> searchResult) {
                handShotRecordLive.postValue(searchResult);
            }
        });
    }

    public void finAddHandShot(Map<String, Object> args){
        mRepository.finAddHandShot(args, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean searchResult) {
                handShotDao.postValue(searchResult);
            }
        });
    }

    /**
     * Takes only the note id, unlike the add call, which takes an argument map; the outcome goes
     * to the shared hand-shot LiveData.
     */
    public void finDeleteHandShot(int noteId){
        mRepository.finDeleteHandShot(noteId, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean searchResult) {
                handShotDao.postValue(searchResult);
            }
        });
    }

    public void finNoNeedHandShotRecord(int noteId){
        mRepository.finNoNeedHandShotRecord(noteId, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean searchResult) {
                handShotDao.postValue(searchResult);
            }
        });
    }

    /**
     * The result goes to inspectAddLive, kept apart from the hand-shot LiveData.
     */
    public void findAddInspect(Map<String, Object> args){
        mRepository.findAddInspect(args, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean searchResult) {
                inspectAddLive.postValue(searchResult);
            }
        });
    }
}
