/*
 * View model that sends a voice broadcast request to the server and reports the outcome through
 * LiveData. The API client is created on first use. Each request runs on an IO thread and delivers
 * its result on the main thread. Observers of getReportVoice receive true or false for each
 * request.
 */
package cn.dorbetec.zz.intelligentvoice.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.zz.intelligentvoice.api.IntelligentApi;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;

/**
 * 智能语音
 */
public class IntelligentVM extends BaseViewModel {

    private IntelligentApi api;

    private IntelligentApi api() {
        if (api == null) {
            api = RetrofitUtils.getInstance().create(IntelligentApi.class);
        }
        return api;
    }

    private MutableLiveData<Boolean> reportVoice;

    public IntelligentVM(Application application) {
        super(application);
        reportVoice = new MutableLiveData<Boolean>();
    }

    public MutableLiveData<Boolean> getReportVoice() {
        return reportVoice;
    }

    /**
     * 语音播放 voiceText :播放内容
     */
    public void voicePush(String time, int msgType, String voiceText, int voiceType) {
        api().voicePush(time, msgType, voiceText, voiceType).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<Boolean>>() {

            @Override
            public void onSuccess(BaseResult<Boolean> result) {
                //扫码成功的回调不更新播报结果
                if (voiceText.equals("扫码成功")){
                    return;
                }
                // A ret of 1 posts true, while 0 or a negative ret posts false.
                reportVoice.postValue(result.getRet() > 0);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Network and conversion errors reach observers as a failed broadcast.
                reportVoice.postValue(false);
            }
        });
    }

}
