/*
 * Loads the work list for the security screen through DWMainApi and exposes it as security.
 * queryData runs getWorkList through the RxSchedulers and bindLifecycle transforms. It then posts
 * the result's list, or the error code and message, into the live data that getSecurity returns.
 */
package cn.dorbetec.zz.dangerwork.viewmodel;

import android.app.Application;

import cn.dorbetec.zz.dangerwork.api.DWMainApi;
import cn.dorbetec.zz.dangerwork.entity.DWSecurity;
import cn.dorbetec.zz.dangerwork.livedata.DWLiveData;
import cn.dorbetec.zz.dangerwork.repository.DWSecurityRsposity;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;

import java.util.List;

public class DWSecurityViewModel extends BaseViewModel<DWSecurityRsposity> {
    private DWMainApi api;

    private DWLiveData<List<DWSecurity>> security = new DWLiveData<>();

    public DWSecurityViewModel(Application application) {
        super(application);
    }

    public DWLiveData<List<DWSecurity>> getSecurity() {
        return security;
    }

    /**
     * Created lazily on first call and reused afterwards; unlike the other view models here it is
     * private.
     */
    private DWMainApi mainApi() {
        if (api == null) {
            api = RetrofitUtils.getInstance().create(DWMainApi.class);
        }
        return api;
    }

    public void queryData() {
        mainApi().getWorkList().compose(RxSchedulers.io_main()).as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<DWSecurity>>() {
                    @Override
                    public void onSuccess(BaseResult<DWSecurity> result) {
                        // The list part of the result is posted as returned, with no null check,
                        // even though the request is typed by a single DWSecurity.
                        security.postSuccess(result.getList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handling runs before observers of security get the failure.
                        super.onFailure(code, msg);
                        security.postFailed(code, msg);
                    }
                });
    }

}
