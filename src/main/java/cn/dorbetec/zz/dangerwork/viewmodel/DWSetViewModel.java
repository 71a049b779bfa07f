/*
 * Handles security-measure records through DWSetApi: create, query by id and delete. Each call
 * runs with the RxSchedulers and bindLifecycle transforms and reports into its own live data.
 * create reports to complete, query to sucurity and delete to delete, so a screen observes only
 * the channel for the action it started.
 */
package cn.dorbetec.zz.dangerwork.viewmodel;

import android.app.Application;

import cn.dorbetec.zz.dangerwork.api.DWSetApi;
import cn.dorbetec.zz.dangerwork.entity.DWSecurityMeasure;
import cn.dorbetec.zz.dangerwork.livedata.DWLiveData;
import cn.dorbetec.zz.dangerwork.repository.DWSetRepository;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;

import java.util.List;

public class DWSetViewModel extends BaseViewModel<DWSetRepository> {

    private DWSetApi api;

    /**
     * Holds the measure list from querySecurity, or its failure.
     */
    private DWLiveData<List<DWSecurityMeasure>> sucurity = new DWLiveData<>();

    /**
     * Receives true after a delete call succeeds, or the failure code and message.
     */
    private DWLiveData<Boolean> delete = new DWLiveData<>();

    /**
     * Receives true after a create call succeeds, or the failure code and message.
     */
    private DWLiveData<Boolean> complete = new DWLiveData<>();


    public DWSetViewModel(Application application) {
        super(application);
    }

    public DWSetApi api() {
        if (api == null) {
            api = RetrofitUtils.getInstance().create(DWSetApi.class);
        }
        return api;
    }

    public DWLiveData<List<DWSecurityMeasure>> getSucurity() {
        return sucurity;
    }

    public DWLiveData<Boolean> getDelete() {
        return delete;
    }

    public DWLiveData<Boolean> getComplete() {
        return complete;
    }

    /**
     * Sends the measure type, caption and content as given, with no checks here.
     */
    public void createSecurity(int type, String caption, String content) {
        api().addSecurityMeasure(type, caption, content).compose(RxSchedulers.io_main())
                .as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<Boolean>>() {
            @Override
            public void onSuccess(BaseResult<Boolean> ret) {
                // Posts true without reading ret, so observers learn only that the request
                // succeeded, not the server's Boolean.
                complete.postSuccess(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                complete.postFailed(code, msg);
            }
        });
    }

    /**
     * Looks up measures by the given id and posts the result's list part.
     */
    public void querySecurity(int id) {
        api().querySecurityMeasure(id).compose(RxSchedulers.io_main()).as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<DWSecurityMeasure>>() {
                    @Override
                    public void onSuccess(BaseResult<DWSecurityMeasure> ret) {
                        // Whatever getList returns, including null, reaches observers unchanged.
                        sucurity.postSuccess(ret.getList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        sucurity.postFailed(code, msg);
                    }
                });
    }

    /**
     * Deletes the measure with this id; the outcome goes only to the delete live data.
     */
    public void deleteSecurity(int id) {
        api().deleteSecurityMeasure(id).compose(RxSchedulers.io_main()).as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> ret) {
                        // As with create, the returned Boolean is ignored and true is posted.
                        delete.postSuccess(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        delete.postFailed(code, msg);
                    }
                });
    }
}
