/*
 * Loads work statistics through DWStatisApi for the statistics screen. queryStatis fetches
 * per-type totals and the per-project figures for one month at the same time. Outside project mode
 * it puts a synthetic overall entry before the project list, and the combined list goes to statis.
 * queryProjectStatis fetches only the per-project figures into projectStatis. Both run through the
 * RxSchedulers and bindLifecycle transforms.
 */
package cn.dorbetec.zz.dangerwork.viewmodel;

import android.app.Application;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.dangerwork.api.DWStatisApi;
import cn.dorbetec.zz.dangerwork.entity.DWProjectStatis;
import cn.dorbetec.zz.dangerwork.livedata.DWLiveData;
import cn.dorbetec.zz.dangerwork.repository.DWSetRepository;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class DWStatisViewModel extends BaseViewModel<DWSetRepository> {

    private DWStatisApi api;

    private DWLiveData<List<DWProjectStatis>> statis = new DWLiveData<>();

    private DWLiveData<List<DWProjectStatis>> projectStatis = new DWLiveData<>();

    public DWStatisViewModel(Application application) {
        super(application);
    }

    public DWLiveData<List<DWProjectStatis>> getStatis() {
        return statis;
    }

    public DWLiveData<List<DWProjectStatis>> getProjectStatis() {
        return projectStatis;
    }

    /**
     * Created on first use and shared by both queries; this if has no braces, so only the
     * assignment is guarded.
     */
    public DWStatisApi api() {
        if (api == null)
            api = RetrofitUtils.getInstance().create(DWStatisApi.class);
        return api;
    }


    public void queryStatis(int year, int month) {
        // zip waits for one result from each request and pairs them. If either fails, the lambda
        // does not run and the error goes to onFailure, so statis never gets a partial list.
        Flowable.zip(api().queryStatis(), api().queryProjectStatis(year, month),
                (result, result1) -> {
                    List<DWProjectStatis> ps = new ArrayList<>();
                    // Kept as a raw List so the type totals can be set as the overall entry's list
                    // without conversion.
                    List mainTypes = result.getList();
                    // Outside project mode, an entry with id "0" holding the totals goes first.
                    // For example, three projects returned give four entries, with the overall one
                    // at index 0; in project mode the same reply gives three.
                    if (!ContactApplicationLogic.isProjectMode()) {
                        DWProjectStatis pt = new DWProjectStatis();
                        pt.setProjectId("0");
                        pt.setProjectTitle("各项目作业统计");
                        pt.setList(mainTypes);
                        ps.add(pt);
                    }
                    List<DWProjectStatis> projectStatisList = result1.getList();
                    // A missing project list is skipped, so the result may hold only the overall
                    // entry, or be empty in project mode.
                    if (projectStatisList != null)
                        ps.addAll(projectStatisList);
                    return ps;
                }).compose(RxSchedulers.io_main()).as(bindLifecycle())
                .subscribe(new RxSubscriber<List<DWProjectStatis>>() {
                    @Override
                    public void onSuccess(List<DWProjectStatis> list) {
                        statis.postSuccess(list);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        statis.postFailed(code, msg);
                    }
                });
    }

    /**
     * Same request as inside queryStatis, but posted alone to projectStatis without the overall
     * entry.
     */
    public void queryProjectStatis(int year, int month) {
        api().queryProjectStatis(year, month).compose(RxSchedulers.io_main()).as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<DWProjectStatis>>() {
                    @Override
                    public void onSuccess(BaseResult<DWProjectStatis> result) {
                        projectStatis.postSuccess(result.getList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        projectStatis.postFailed(code, msg);
                    }
                });
    }
}
