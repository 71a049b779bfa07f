/*
 * Connects the screen to CommunistBuildMainRepository by turning each callback result into a
 * LiveData update. The message list goes into a LiveData this view model creates and keeps. Reply
 * lists and every Boolean outcome are posted into LiveData objects the caller passes in, so the
 * caller decides who observes them. Only successful results are posted, so observers see nothing
 * when a request does not succeed.
 */
package cn.dorbetec.zz.communist.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.zz.communist.model.CommunistBuildMsgItemData;
import cn.dorbetec.zz.communist.model.CommunistBuildReplyItemData;
import cn.dorbetec.zz.communist.repository.CommunistBuildMainRepository;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.DataCallBack;

import java.util.List;

public class CommunistBuildMainViewModel extends BaseViewModel<CommunistBuildMainRepository> {

    /**
     * Created in the constructor and never replaced, so observers attached through the getter stay
     * valid across every load.
     */
    private MutableLiveData<List<CommunistBuildMsgItemData>> msgListLiveData;

    public CommunistBuildMainViewModel(Application application) {
        super(application);
        msgListLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<CommunistBuildMsgItemData>> getMsgListLiveData() {
        return msgListLiveData;
    }

    public void loadMsgList(int page){
        mRepository.getMsgList(page, new DataCallBack<List<CommunistBuildMsgItemData>>() {
            @Override
            public void onSuccess(List<CommunistBuildMsgItemData> result) {
                // postValue hands the value to the main thread, and if several pages arrive before
                // it runs, observers see only the last. Each page replaces the previous value
                // rather than adding to it, so merging pages is the caller's job.
                msgListLiveData.postValue(result);
            }
        });
    }

    public void loadReplyList(String infoId, MutableLiveData<List<CommunistBuildReplyItemData>> replyListLiveData){
        mRepository.getReplyList(infoId, new DataCallBack<List<CommunistBuildReplyItemData>>() {
            @Override
            public void onSuccess(List<CommunistBuildReplyItemData> result) {
                // The caller-supplied LiveData must be non-null by the time the reply callback
                // fires.
                replyListLiveData.postValue(result);
            }
        });
    }

    public void loadPraise(String infoId, MutableLiveData<Boolean> praiseSuccessLiveData){
        mRepository.praise(infoId, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Always posts true, since the repository reports success only as true; the other
                // Boolean methods below behave the same.
                praiseSuccessLiveData.postValue(result);
            }
        });
    }

    public void loadUnPraise(String infoId, MutableLiveData<Boolean> unPraiseSuccessLiveData){
        mRepository.unPraise(infoId, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                unPraiseSuccessLiveData.postValue(result);
            }
        });
    }

    public void sendReply(String infoId, String replyContent, MutableLiveData<Boolean> sendReplySuccessLiveData){
        mRepository.sendReply(infoId, replyContent, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                sendReplySuccessLiveData.postValue(result);
            }
        });
    }

    public void deleteMsg(String infoId, MutableLiveData<Boolean> deleteMsgSuccessLiveData){
        mRepository.deleteMsg(infoId, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                deleteMsgSuccessLiveData.postValue(result);
            }
        });
    }

    public void deleteReply(String replyId, MutableLiveData<Boolean> deleteReplySuccessLiveData){
        mRepository.deleteReply(replyId, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                deleteReplySuccessLiveData.postValue(result);
            }
        });
    }
}
