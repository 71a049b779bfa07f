/*
 * Loads permission items and saves worker certificates, and publishes each result as LiveData for
 * a screen to observe. Every request goes through a Retrofit service that is created on first use
 * and then reused. Permission results always reach permissionDataLive as a list that is never
 * null. Both the add and update calls write to certificateDaoLive, so an observer gets one boolean
 * per finished call but cannot tell which operation produced it.
 */
package cn.dorbetec.zz.labor.ls.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.zz.labor.ls.api.RequiredConfigurationApiService;
import cn.dorbetec.zz.labor.ls.data.PermissionItemData;

import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaborCertificateViewModel extends BaseViewModel<BaseRepository> {
    /**
     * Created on first use by api() and reused by every later request from this view model.
     */
    private RequiredConfigurationApiService api;

    private RequiredConfigurationApiService api() {
        if (api == null) {
            api = RetrofitUtils.getInstance().create(RequiredConfigurationApiService.class);
        }
        return api;
    }

    private final MutableLiveData<List<PermissionItemData>> permissionDataLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> certificateDaoLive = new MutableLiveData<>();

    public LaborCertificateViewModel(Application application) {
        super(application);
    }

    public LiveData<Boolean> getCertificateDaoLive() {
        return certificateDaoLive;
    }

    public LiveData<List<PermissionItemData>> getPermissionDataLive() {
        return permissionDataLive;
    }

    /**
     * 获取权限项列表
     *
     * @param parentId 上级权限集ID
     * @param dictType 类型，可为空
     * @param dictKey  权限项的唯一标识，可为空
     */
    public void getPermissionItem(String parentId, Integer dictType, String dictKey) {
        // parentId is always sent, even when it is null. dictType and dictKey are added only when
        // they are non-null, so an unused filter is left out of the request rather than sent as
        // null.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("parentId", parentId);
        if (dictType != null) {
            paramMap.put("dictType", dictType);
        }
        if (dictKey != null) {
            paramMap.put("dictKey", dictKey);
        }
        api().getPermission(paramMap).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<PermissionItemData>>() {
            @Override
            public void onSuccess(BaseResult<PermissionItemData> t) {
                // Falls back to an empty list when the result or its list is null, so observers
                // always get a list and can clear the screen instead of showing stale items.
                List<PermissionItemData> permissionItemData = new ArrayList<>();
                if (t != null && t.getList() != null) {
                    permissionItemData = t.getList();
                }
                permissionDataLive.setValue(permissionItemData);
            }
        });
    }

    /**
     * 建筑施工企业务工人员证件上传（新增）
     */
    public void addCertificate(Map<String, Object> addParam) {
        api().addCertificate(addParam).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult>() {
            @Override
            public void onSuccess(BaseResult t) {
                // A positive ret counts as saved. A ret of zero or less publishes false, the same
                // value a failure publishes.
                certificateDaoLive.setValue(t.getRet() > 0);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // Publishes false after the base handling, so the screen learns of a failed call
                // through the same LiveData as a rejected save.
                certificateDaoLive.setValue(false);
            }
        });
    }

    /**
     * 建筑施工企业务工人员证件修改
     */
    public void updateCertificate(Map<String, Object> updateParam) {
        api().updateCertificate(updateParam).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult>() {
            @Override
            public void onSuccess(BaseResult t) {
                // Uses the same rule as addCertificate: only a ret above zero means the update was
                // saved.
                certificateDaoLive.setValue(t.getRet() > 0);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                certificateDaoLive.setValue(false);
            }
        });
    }
}
