/*
 * Loads filtered worker search results and publishes them as LiveData for observers. The Retrofit
 * API is created on the first call and reused afterwards. filterWorker builds the query, runs it
 * off the main thread and posts the returned list to searchData.
 */
package cn.dorbetec.zz.labor.ls.impl;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.zz.labor.ls.api.AttendancePanelApiService;
import cn.dorbetec.zz.labor.ls.data.LaborSearchData;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaborVM extends BaseViewModel {

    private MutableLiveData<List<LaborSearchData>> searchData;

    public LaborVM(@NonNull Application application) {
        super(application);
        searchData = new MutableLiveData<>();
    }

    public MutableLiveData<List<LaborSearchData>> getSearchData() {
        return searchData;
    }

    private AttendancePanelApiService api;

    /**
     * Creates the service on first use, so the ViewModel builds no Retrofit service until a
     * request is actually made.
     */
    private AttendancePanelApiService api() {
        if (api == null) {
            api = RetrofitUtils.getInstance().create(AttendancePanelApiService.class);
        }
        return api;
    }

    /**
     * 筛选人员
     */
    @SuppressLint("CheckResult")
    public void filterWorker(int pjId, int teamRoleId, int isTest, int page, int size) {
        Map<String, Object> param = new HashMap<>();
        param.put("pjId", pjId);
        param.put("teamRoleId", teamRoleId);
        param.put("page", page);
        param.put("size", size);
        // A negative isTest such as -1 leaves the key out of the query entirely, so the server
        // receives no test filter; 0 and above are sent as given.
        if (isTest > -1) {
            param.put("isTest", isTest);
        }
        api().filterWork(param)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<LaborSearchData>>() {
                    @Override
                    public void onSuccess(BaseResult<LaborSearchData> res) {
                        List<LaborSearchData> data = res.getList();
                        // A null list from the server is posted as is, so observers must accept
                        // null.
                        searchData.postValue(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors go only to the base subscriber; searchData keeps its previous
                        // value.
                        super.onError(throwable);
                    }
                });
    }


}
