/*
 * Wraps the rectification endpoints for the UI: the list, problems, responsible units, statistics,
 * filter options, detail, modification and approval. Every method builds a Flowable, moves it
 * through RxSchedulers.io_main(), binds it with bindLifecycle(), and hands the list or object from
 * BaseResult to the DataCallBack. Each subscriber also reports its completion code to
 * mModuleResposity. Approval uploads the media through OssUtils before submitting, and the unit
 * list zips two requests into one result.
 */
package cn.dorbetec.module.ccbim.rectify.responity.impl;

import cn.dorbetec.module.ccbim.api.BimApiService;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyFilterData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyListFilterRequest;
import cn.dorbetec.module.ccbim.rectify.data.RectifyListItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyProbremItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyRequest;
import cn.dorbetec.module.ccbim.rectify.data.RectifyStatisticsData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyUnitItem;
import cn.dorbetec.module.ccbim.rectify.responity.IRectifyResponity;
import cn.dorbetec.zz.kt.util.GsonUtils;

import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RectifyResponityImpl extends BaseRepository implements IRectifyResponity {

    /**
     * Retrofit proxy created in the constructor and used by every method.
     */
    protected BimApiService apiService = null;

    public RectifyResponityImpl(){
        apiService = RetrofitUtils.getInstance().create(BimApiService.class);
    }

    /**
     * A null filter becomes an empty RectifyListFilterRequest, so a json entry is always sent. The
     * filter is serialized inside flatMap, at subscription time. It is written into the caller's
     * baseParmas under "json" and stays there after the call, and filterMap is applied before the
     * request.
     */
    @Override
    public void getRectifyList(HashMap<String, Object> baseParmas, RectifyListFilterRequest filterRequest, DataCallBack<List<RectifyListItem>> callBack) {
        Flowable.just(filterRequest == null ? new RectifyListFilterRequest() : filterRequest).flatMap(v -> {
            baseParmas.put("json", GsonUtils.toJson(v));
            return apiService.getRectifyList(filterMap(baseParmas), CCBimRequestType.RECTIFY_LIST.order());
        }).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<RectifyListItem>>() {
            @Override
            public void onSuccess(BaseResult<RectifyListItem> baseResult) {
                callBack.onSuccess(baseResult.getList());
            }

            // Runs the base completion handling, then reports the code to mModuleResposity.
            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    /**
     * Passes the problem list for proId to the callback as returned.
     */
    @Override
    public void getRectifyProblemList(int proId,DataCallBack<List<RectifyProbremItem>> callBack) {
        Flowable<BaseResult<RectifyProbremItem>> flowable=apiService.getRectifyProblem(proId, CCBimRequestType.RECTIFY_PROBREM_LIST.order());
        flowable.compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<RectifyProbremItem>>() {
            @Override
            public void onSuccess(BaseResult<RectifyProbremItem> baseResult) {
                callBack.onSuccess(baseResult.getList());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    /**
     * Zips the recent-unit and all-unit requests. The callback gets two lists, with the recent
     * units at index 0 and all units at index 1, and gets nothing if either request fails.
     */
    @Override
    public void getRectifyUnitList(int proId,int recentSize, DataCallBack<List<List<RectifyUnitItem>>> callBack) {

        Flowable<BaseResult<RectifyUnitItem>> recentFlowable = apiService.getRectifyUnitList(proId, recentSize,CCBimRequestType.RECTIFY_RECENT_UNIT_LIST.order());
        Flowable<BaseResult<RectifyUnitItem>> allFlowable = apiService.getRectifyUnitList(proId,recentSize,CCBimRequestType.RECTIFY_UNIT_LIST.order());
        Flowable.zip(recentFlowable,allFlowable, (baseResult, result) -> {
            List<List<RectifyUnitItem>> allDataList = new ArrayList<>();
            allDataList.add(baseResult.getList());
            allDataList.add(result.getList());
            return allDataList;
        }).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<List<List<RectifyUnitItem>>>() {
            @Override
            public void onSuccess(List<List<RectifyUnitItem>> result) {
                callBack.onSuccess(result);
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    /**
     * Sends only the recent-unit request, the same one that getRectifyUnitList uses for index 0.
     */
    @Override
    public void getRectifyUnitMoreList(int proId, int recentSize, DataCallBack<List<RectifyUnitItem>> callBack) {
        Flowable<BaseResult<RectifyUnitItem>> recentFlowable = apiService.getRectifyUnitList(proId, recentSize,CCBimRequestType.RECTIFY_RECENT_UNIT_LIST.order());
        recentFlowable.compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<RectifyUnitItem>>() {
            @Override
            public void onSuccess(BaseResult<RectifyUnitItem> baseResult) {
                callBack.onSuccess(baseResult.getList());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    /**
     * A missing statistics object is replaced with an empty one, so the callback receives an
     * object.
     */
    @Override
    public void getRectifyStatistics(int proId, DataCallBack<RectifyStatisticsData> callBack) {
        apiService.getRectifyStats(proId, CCBimRequestType.RECTIFY_STATISTICS.order()).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<RectifyStatisticsData>>() {
            @Override
            public void onSuccess(BaseResult<RectifyStatisticsData> result) {
                if (result.getObject() == null) result.setObject(new RectifyStatisticsData());
                callBack.onSuccess(result.getObject());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    /**
     * Uses the same empty-object replacement for the filter options; recentSize is forwarded to
     * the server.
     */
    @Override
    public void getRectifyFilterData(int proId, int recentSize, DataCallBack<RectifyFilterData> callBack) {
        apiService.getRectifyFilterData(proId, recentSize, CCBimRequestType.RECTIFY_FILTER.order()).compose(RxSchedulers.io_main()).as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<RectifyFilterData>>() {
                    @Override
                    public void onSuccess(BaseResult<RectifyFilterData> result) {
                        if (result.getObject() == null) result.setObject(new RectifyFilterData());
                        callBack.onSuccess(result.getObject());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }

    /**
     * Serializes the request inside flatMap, so the work happens on subscription, then submits it.
     * throttleFirst passes the first result and drops any other emitted within the next second.
     * The whole BaseResult goes to the callback.
     */
    @Override
    public void modify(RectifyRequest request, DataCallBack callBack) {

        Flowable.just(request).flatMap(v -> apiService.submit(GsonUtils.toJson(v), CCBimRequestType.RECTIFY_MODIFY.order()))
                .compose(RxSchedulers.io_main())
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult courseResult) {
                        callBack.onSuccess(courseResult);
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }

    /**
     * proId is sent as the detail identifier; a missing object becomes an empty RectifyDetailData.
     */
    @Override
    public void detail(int proId, DataCallBack<RectifyDetailData> callBack) {
        apiService.rectifyDetail(proId, CCBimRequestType.RECTIFY_DETAIL.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<RectifyDetailData>>() {
                    @Override
                    public void onSuccess(BaseResult<RectifyDetailData> baseResult) {
                        if (baseResult.getObject() == null) baseResult.setObject(new RectifyDetailData());
                        callBack.onSuccess(baseResult.getObject());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }

    /**
     * Uploads the media first and submits the approval only after the upload emits its file ids.
     * The ids are put into the caller's baseParmas under "fileIds" before filterMap is applied. An
     * upload error ends the chain before the approval is sent, and throttling passes only the
     * first result in any one-second window.
     */
    @Override
    public void rectifyApprove(HashMap<String, Object> baseParmas,List<String> mediaList, DataCallBack callBack) {
        OssUtils.upLoadFiles(mediaList).flatMap(fileIds -> {
            baseParmas.put("fileIds", fileIds);
            return apiService.rectifyApprove(filterMap(baseParmas), CCBimRequestType.RECTIFY_APPROVE.order());
        }).throttleFirst(1, TimeUnit.SECONDS).compose(RxSchedulers.io_main()).as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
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
