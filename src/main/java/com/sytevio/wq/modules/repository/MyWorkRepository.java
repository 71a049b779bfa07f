/*
 * Sends the work tab's three form POSTs to the app endpoint through one lazily created Retrofit
 * service, each call tagged by its itype header. The company id, and in project mode the project
 * id, come from ContactApplicationLogic at call time. getPanelList is the exception: its caller
 * passes the project id. Each call runs through RxSchedulers.io_main and bindLifecycle, then turns
 * the BaseResult into a list, an object or a failure on the given DataCallBack.
 */
package com.sytevio.wq.modules.repository;

import cn.dorbetec.commonmodule.work.PanelData;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.BoardModeData;
import com.sytevio.wq.data.CustomPluginData;
import com.sytevio.wq.data.DataCallBack;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The work tab's requests: the user's own plugins, the board mode of the current organization and
 * its panels. Answers go to the DataCallBack on the main thread.
 */
public class MyWorkRepository extends BaseRepository {

    /**
     * The work tab's endpoints on the app service. The operation names of the itype headers are
     * this repository's own (the server's numbers for them are not in the code).
     */
    public interface MyWorkApiService {

        /** 用户自定义插件 of the current company / project */
        @FormUrlEncoded
        @Headers("itype:customPluginList")
        @POST("app")
        Flowable<BaseResult<CustomPluginData>> getCustomPluginList(@Field("coId") String coId, @Field("pjId") String pjId);

        /** whether the board (panels) is open for the current company / project */
        @FormUrlEncoded
        @Headers("itype:appBoardMode")
        @POST("app")
        Flowable<BaseResult<BoardModeData>> getAppBoardMode(@Field("coId") String coId, @Field("pjId") String pjId);

        /** the panels; pjId only in project mode */
        @FormUrlEncoded
        @Headers("itype:panelList")
        @POST("app")
        Flowable<BaseResult<PanelData>> getPanelList(@Field("coId") String coId, @Field("pjId") String pjId);
    }

    /**
     * Created on first use by api() and reused after that.
     */
    private MyWorkApiService api;

    private MyWorkApiService api() {
        if (api == null) {
            api = RetrofitUtils.getInstance().create(MyWorkApiService.class);
        }
        return api;
    }

    private static String pjIdOfMode() {
        // Outside project mode the project id is null, and Retrofit leaves a null @Field out of
        // the form, so the request names the company only.
        return ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : null;
    }

    public void getCustomPluginList(DataCallBack<List<CustomPluginData>> callBack) {
        api().getCustomPluginList(ContactApplicationLogic.getgMCoId(), pjIdOfMode())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<CustomPluginData>>() {
                    @Override
                    public void onSuccess(BaseResult<CustomPluginData> result) {
                        // A missing result or list becomes an empty list, so onSuccess never hands
                        // the caller null.
                        callBack.onSuccess(result == null || result.getList() == null
                                ? new ArrayList<>() : result.getList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base subscriber handles the failure first, then the caller is told.
                        super.onFailure(code, msg);
                        callBack.onFailure(code, msg);
                    }
                });
    }

    public void getAppBoardMode(DataCallBack<BoardModeData> callBack) {
        api().getAppBoardMode(ContactApplicationLogic.getgMCoId(), pjIdOfMode())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<BoardModeData>>() {
                    @Override
                    public void onSuccess(BaseResult<BoardModeData> result) {
                        // A success without an object is reported through the no-argument
                        // onFailure, so the caller never receives a null mode.
                        if (result == null || result.getObject() == null) {
                            callBack.onFailure();
                        } else {
                            callBack.onSuccess(result.getObject());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures go straight to the callback, without the base subscriber's
                        // onFailure.
                        callBack.onFailure(code, msg);
                    }
                });
    }

    public void getPanelList(String pjId, DataCallBack<List<PanelData>> callBack) {
        // Unlike the other two calls, the project id comes from the caller rather than the current
        // mode; a null id is left out of the form.
        api().getPanelList(ContactApplicationLogic.getgMCoId(), pjId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<PanelData>>() {
                    @Override
                    public void onSuccess(BaseResult<PanelData> result) {
                        // Same empty-list rule as the plugin list.
                        callBack.onSuccess(result == null || result.getList() == null
                                ? new ArrayList<>() : result.getList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.onFailure(code, msg);
                    }
                });
    }
}
