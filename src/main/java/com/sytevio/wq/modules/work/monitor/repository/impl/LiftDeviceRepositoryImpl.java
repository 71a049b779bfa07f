/*
 * Fetches and submits lift device data for the monitor module through Retrofit services, and hands
 * each outcome to a DataCallBack. Each call builds a Flowable from DeviceApiService, composes it
 * with RxSchedulers.io_main(), binds it with bindLifecycle(), then subscribes an RxSubscriber.
 * That subscriber's onSuccess passes the payload to the caller, and its onComplete forwards the
 * code to mModuleResposity.complete. saveDevice runs a file upload before the submit request.
 * checkDeviceSn makes one or two serial-number checks, pairing secrets with codes by index.
 */
package com.sytevio.wq.modules.work.monitor.repository.impl;

import cn.dorbetec.zz.kt.util.GsonUtils;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.api.ApiService;
import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.UploadConfig;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.monitor.api.DeviceApiService;
import com.sytevio.wq.modules.work.monitor.data.DeviceProductorData;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceDetailData;
import com.sytevio.wq.modules.work.monitor.data.LiftMonitorRequest;
import com.sytevio.wq.modules.work.monitor.data.MonitorUnitData;
import com.sytevio.wq.modules.work.monitor.repository.ILiftDeviceRepository;

import io.reactivex.Flowable;

import java.util.List;

public class LiftDeviceRepositoryImpl extends BaseRepository implements ILiftDeviceRepository {

    /**
     * Device service proxy, built in the constructor; every request method in this class goes
     * through it.
     */
    DeviceApiService apiService;
    /**
     * Common service proxy, built from the same RetrofitUtils instance as apiService.
     */
    ApiService commonService;

    /**
     * Builds both Retrofit service proxies up front, so any request method can be called right
     * after construction.
     */
    public LiftDeviceRepositoryImpl() {
        if (null == apiService) {
            apiService = RetrofitUtils.getInstance().create(DeviceApiService.class);
            commonService = RetrofitUtils.getInstance().create(ApiService.class);
        }
    }

    @Override
    public void getLiftUnit(String projectId, DataCallBack<MonitorUnitData> callBack) {
        // The response wraps a single MonitorUnitData object, which is read through getObject().
        apiService.liftUnit(projectId).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<MonitorUnitData>>() {
            @Override
            public void onSuccess(BaseResult<MonitorUnitData> result) {
                // A null object is replaced with an empty MonitorUnitData, so the callback never
                // receives null on success.
                if (result.getObject() == null) {
                    result.setObject(new MonitorUnitData());
                }
                callBack.onSuccess(result.getObject());
            }

            @Override
            protected void onComplete(int code) {
                // The parent handler runs first, then the same code is reported to
                // mModuleResposity; every request in this class finishes this way.
                super.onComplete(code);
                mModuleResposity.complete(code);
            }

        });
    }

    @Override
    public void getDeviceProductor(String projectId, DataCallBack<List<DeviceProductorData>> callBack) {
        apiService.deviceProductorList(projectId).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<DeviceProductorData>>() {
            @Override
            public void onSuccess(BaseResult<DeviceProductorData> result) {
                // The list is handed on exactly as returned, with no null substitution, unlike the
                // single-object methods.
                callBack.onSuccess(result.getList());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    @Override
    public void getDeviceDetail(String deviceId, int deviceType, DataCallBack<LiftDeviceDetailData> callBack) {
        apiService.liftDeviceDetail(deviceId, deviceType).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<LiftDeviceDetailData>>() {
            @Override
            public void onSuccess(BaseResult<LiftDeviceDetailData> result) {
                // A missing detail object becomes an empty LiftDeviceDetailData, so callers can
                // read its fields without a null check.
                if (result.getObject() == null) {
                    result.setObject(new LiftDeviceDetailData());
                }
                callBack.onSuccess(result.getObject());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    @Override
    public void saveDevice(final LiftMonitorRequest request, List<String> keys, int isAdd, DataCallBack<BaseResult> callBack) {
        // The upload of the files named by keys runs first. flatMap starts the submit only after
        // the upload emits its value s, so an upload error ends the chain and the submit never
        // runs.
        OssUtils.upLoadFiles(keys, new UploadConfig(null, false, 0L)).flatMap(s -> {
            // The capability must be set before the request is serialized on the next line, or the
            // submitted JSON would not contain the upload result.
            request.setCapability(s);
            // The request goes out as a JSON string, and isAdd is passed through unchanged.
            return apiService.submit(GsonUtils.toJson(request), isAdd);
        }).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                callBack.onSuccess(result);
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    @Override
    public void changeDeviceState(String projectId, int deviceId, int status, DataCallBack<BaseResult> callBack) {
        apiService.changeStatus(projectId, deviceId, status).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                callBack.onSuccess(result);
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    @Override
    public void checkDeviceSn(String projectId, List<String> secrets, List<String> codes, DataCallBack<BaseResult> callBack) {
        // When StrUtil.listIsNull reports the secrets list, no request is made: the callback gets
        // a fresh BaseResult and complete(0) is signalled directly, so the caller still sees
        // completion.
        if (StrUtil.listIsNull(secrets)) {
            callBack.onSuccess(new BaseResult());
            mModuleResposity.complete(0);
            return;
        }
        Flowable<BaseResult> zip;
        // Secrets and codes are paired by index, so codes must hold at least as many entries as
        // are read from secrets. For example, secrets [a] with codes [x] checks the pair (a, x)
        // once.
        if (secrets.size() == 1) {
            zip = apiService.checkLiftDeviceSn(projectId, secrets.get(0), codes.get(0));
        } else {
            // With two or more secrets, indexes 0 and 1 are checked. zip waits for both responses
            // and replaces them with one new BaseResult, so neither check's own result reaches the
            // callback. An error from either check ends the combined flow.
            zip = Flowable.zip(apiService.checkLiftDeviceSn(projectId, secrets.get(0), codes.get(0)), apiService.checkLiftDeviceSn(projectId, secrets.get(1), codes.get(1)), (baseResult, baseResult2) -> new BaseResult());
        }
        zip.compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                callBack.onSuccess(result);
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }
}
