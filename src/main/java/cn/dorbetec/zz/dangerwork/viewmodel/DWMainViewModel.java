/*
 * Loads the apply-count summary from the server through DWMainApi and exposes it as applyCount.
 * queryApplyCount runs the request with the RxSchedulers and bindLifecycle transforms. It then
 * publishes the returned object, or the error code and message, into the live data that
 * getApplyCount hands to observers.
 */
package cn.dorbetec.zz.dangerwork.viewmodel;

import android.app.Application;

import cn.dorbetec.zz.dangerwork.api.DWMainApi;
import cn.dorbetec.zz.dangerwork.entity.DWApplyCount;
import cn.dorbetec.zz.dangerwork.livedata.DWLiveData;
import cn.dorbetec.zz.dangerwork.repository.DWSetRepository;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;

public class DWMainViewModel extends BaseViewModel<DWSetRepository> {
    private DWMainApi api;

    private DWLiveData<DWApplyCount> applyCount = new DWLiveData<>();

    public DWMainViewModel(Application application) {
        super(application);
    }

    public DWLiveData<DWApplyCount> getApplyCount() {
        return applyCount;
    }

    /**
     * The Retrofit service is created on first use and reused by every later request from this
     * view model.
     */
    public DWMainApi api() {
        if (api == null) {
            api = RetrofitUtils.getInstance().create(DWMainApi.class);
        }
        return api;
    }

    public void queryApplyCount() {
        api().getApplyCount().compose(RxSchedulers.io_main()).as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<DWApplyCount>>() {
                    @Override
                    public void onSuccess(BaseResult<DWApplyCount> ret) {
                        // The single payload from getObject goes to observers, with no null check
                        // on it.
                        applyCount.setSuccess(ret.getObject());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base subscriber handles the error first, then the code and message
                        // reach applyCount observers.
                        super.onFailure(code, msg);
                        applyCount.postFailed(code, msg);
                    }
                });
    }
}
