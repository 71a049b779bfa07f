/*
 * Implements the repository by turning each call into a reactive request on a Retrofit-created
 * BimApiService, tagging every request with a CCBimRequestType order value. Each chain is composed
 * with RxSchedulers.io_main, bound with bindLifecycle, and subscribed with an RxSubscriber whose
 * onSuccess hands the payload to the caller's DataCallBack. Every subscriber's onComplete reports
 * the completion code to the inherited mModuleResposity after the base handling. The two upload
 * methods run a file upload before their request, and the single-object reads replace a null
 * payload with an empty instance.
 */
package cn.dorbetec.module.ccbim.acceptance.responity.impl;

import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceFilterData;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceListFilterRequest;
import cn.dorbetec.module.ccbim.acceptance.responity.IAcceptanceResponity;
import cn.dorbetec.module.ccbim.api.BimApiService;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyFilterData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyListItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyProbremItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyRequest;
import cn.dorbetec.module.ccbim.rectify.data.RectifyStatisticsData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyUnitItem;
import cn.dorbetec.zz.kt.util.GsonUtils;

import com.alibaba.fastjson.JSON;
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

public class AcceptanceResponityImpl extends BaseRepository implements IAcceptanceResponity {


    /**
     * Assigned in the constructor; every request method in the class goes through this one
     * instance.
     */
    protected BimApiService apiService = null;

    /**
     * Obtains the service from the RetrofitUtils singleton's create, so the field is set before
     * any request method can run.
     */
    public AcceptanceResponityImpl() {
        this.apiService = RetrofitUtils.getInstance().create(BimApiService.class);
    }

    /**
     * Sends the filter request and the extra options as one list query and delivers the item list
     * from the BaseResult. fieldType is passed to the service unchanged.
     */
    @Override
    public void getAcceptanceList(HashMap<String, Object> options, Integer fieldType, AcceptanceListFilterRequest d, DataCallBack<List<RectifyListItem>> callBack) {

        // Here o and d are the same object, so the edits made to d below are what gets serialized
        // from o.
        Flowable.just(d).flatMap(o -> {
            // If there is no searchWord key, d keeps whatever search word it already held, so an
            // earlier term stays in the query. With options {searchWord: "pipe"}, d's word becomes
            // "pipe".
            if (options.containsKey("searchWord"))
                d.setSearchWord((String) options.get("searchWord"));
            // The search word must be set before this serialization. The caller's options map is
            // changed in place, and its json entry is overwritten on every call.
            options.put("json", GsonUtils.toJson(o));
            return apiService.getAcceptanceList(filterMap(options), fieldType, CCBimRequestType.ACCEPTANCE_LIST.order());
        }).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<RectifyListItem>>() {

                    // The list is passed through exactly as returned. No empty-list substitute is
                    // made here, unlike in the single-object reads.
                    @Override
                    public void onSuccess(BaseResult<RectifyListItem> data) {
                        callBack.onSuccess(data.getList());
                    }

                    // Runs after the base handling so that the shared module repository is told
                    // the completion code. Every request in this class ends the same way.
                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });

    }

    /**
     * Fetches the problem list for keyId in one request and passes the list straight to the
     * callback.
     */
    @Override
    public void getRectifyProblemList(int keyId, DataCallBack<List<RectifyProbremItem>> callBack) {
        apiService.getRectifyProblem(keyId, CCBimRequestType.RECTIFY_PROBREM_LIST.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<RectifyProbremItem>>() {

                    @Override
                    public void onSuccess(BaseResult<RectifyProbremItem> data) {
                        callBack.onSuccess(data.getList());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }

    /**
     * zip issues the recent-unit query and the full-unit query with the same arguments and waits
     * for both. The combined result always has two entries: index 0 is the recent list and index 1
     * is the full list. If either request fails, zip fails as a whole, so onSuccess never fires
     * with only half of the pair.
     */
    @Override
    public void getRectifyUnitList(int unitId, int fieldType, DataCallBack<List<List<RectifyUnitItem>>> callBack) {

        Flowable.zip(apiService.getRectifyUnitList(unitId, fieldType, CCBimRequestType.RECTIFY_RECENT_UNIT_LIST.order()),
                apiService.getRectifyUnitList(unitId, fieldType, CCBimRequestType.RECTIFY_UNIT_LIST.order()),
                (x, y) -> {
                    // The order of the adds sets each list's index; swapping them would swap the
                    // recent units and the full units for the caller.
                    List<List<RectifyUnitItem>> l = new ArrayList<>();
                    l.add(x.getList());
                    l.add(y.getList());
                    return l;
                }).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<List<List<RectifyUnitItem>>>() {
                    @Override
                    public void onSuccess(List<List<RectifyUnitItem>> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }

    /**
     * Issues only the recent-unit query, the same one that fills index 0 of getRectifyUnitList,
     * and delivers that list on its own.
     */
    @Override
    public void getRectifyUnitMoreList(int unitId, int fieldType, DataCallBack<List<RectifyUnitItem>> callBack) {
        apiService.getRectifyUnitList(unitId, fieldType, CCBimRequestType.RECTIFY_RECENT_UNIT_LIST.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<RectifyUnitItem>>() {
                    @Override
                    public void onSuccess(BaseResult<RectifyUnitItem> data) {
                        callBack.onSuccess(data.getList());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }

    /**
     * Reads the statistics for keyId in one request.
     */
    @Override
    public void getRectifyStatistics(int keyId, DataCallBack<RectifyStatisticsData> callback) {
        apiService.getRectifyStats(keyId, CCBimRequestType.RECTIFY_STATISTICS.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<RectifyStatisticsData>>() {
                    @Override
                    public void onSuccess(BaseResult<RectifyStatisticsData> data) {
                        // A null payload is replaced with a newly constructed
                        // RectifyStatisticsData, so the callback never receives null here. Its
                        // fields are whatever the no-argument constructor leaves.
                        if (data.getObject() == null) data.setObject(new RectifyStatisticsData());
                        callback.onSuccess(data.getObject());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }

    @Override
    public void getRectifyFilterData(int officeId, int fieldType, DataCallBack<RectifyFilterData> callback) {

        apiService.getRectifyFilterData(officeId, fieldType, CCBimRequestType.ACCEPTANCEFILTERLIST.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<RectifyFilterData>>() {
                    @Override
                    public void onSuccess(BaseResult<RectifyFilterData> data) {
                        // This uses the same null substitution as the statistics read, so callers
                        // get an empty RectifyFilterData rather than null when the service sends
                        // no object.
                        if (data.getObject() == null) data.setObject(new RectifyFilterData());
                        callback.onSuccess(data.getObject());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }

    /**
     * Serializes the whole RectifyRequest to JSON inside flatMap, so the serialization happens at
     * subscription time, and submits it as one payload. throttleFirst lets the first result
     * through and drops any others within one second. The callback receives the full BaseResult,
     * not an unwrapped object.
     */
    @Override
    public void modify(RectifyRequest data, DataCallBack callback) {
        Flowable.just(data)
                .flatMap(t -> apiService.submit(GsonUtils.toJson(t), CCBimRequestType.RECTIFY_MODIFY.order()))
                .compose(RxSchedulers.io_main())
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {

                    @Override
                    public void onSuccess(BaseResult o) {
                        callback.onSuccess(o);
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }

    /**
     * Loads one record by id. A missing payload becomes an empty RectifyDetailData before the
     * callback runs.
     */
    @Override
    public void detail(int id, DataCallBack<RectifyDetailData> callback) {
        apiService.rectifyDetail(id, CCBimRequestType.ACCEPTANCEDETAIL.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<RectifyDetailData>>() {
                    @Override
                    public void onSuccess(BaseResult<RectifyDetailData> data) {
                        if (data.getObject() == null)
                            data.setObject(new RectifyDetailData());
                        callback.onSuccess(data.getObject());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }

    /**
     * Uploads filePaths first and sends the approval only after the upload emits its result m. If
     * the upload fails, the approval request is never sent and the callback is not reached. The
     * params map passed in is changed in place.
     */
    @Override
    public void rectifyApprove(HashMap<String, Object> params, List<String> filePaths, DataCallBack callback) {
        OssUtils.upLoadFiles(filePaths)
                .flatMap(m -> {
                    // The JSON snapshot is taken before fileIds is added, so the json entry holds
                    // the params without the file ids. If the map already held a json key from an
                    // earlier call, that old value becomes part of the new snapshot.
                    params.put("json", JSON.toJSONString(params));
                    // m is stored exactly as the upload produced it. filterMap is applied only
                    // after both entries are in place.
                    params.put("fileIds", m);
                    return apiService.rectifyApprove(filterMap(params), CCBimRequestType.ACCEPTANCEAPPROVAL.order());
                })
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }

    /**
     * Queries filter options by office, check type and field type, and substitutes an empty
     * AcceptanceFilterData for a null payload.
     */
    @Override
    public void getAcceptanceFilterData(int officeId, int checkType, int fieldType, DataCallBack<AcceptanceFilterData> callback) {
        apiService.getAcceptanceFilterData(officeId, checkType, fieldType, CCBimRequestType.RECTIFYFILTERLIST.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<AcceptanceFilterData>>() {
                    @Override
                    public void onSuccess(BaseResult<AcceptanceFilterData> data) {
                        if (data.getObject() == null)
                            data.setObject(new AcceptanceFilterData());
                        callback.onSuccess(data.getObject());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }

    /**
     * Reads the statistics for one office and check type. It shares its result type with
     * getRectifyStatistics, and a null payload becomes an empty RectifyStatisticsData.
     */
    @Override
    public void getAcceptanceStatistics(int officeId, int checkType, DataCallBack<RectifyStatisticsData> callback) {
        apiService.getAcceptanceStats(officeId, checkType, CCBimRequestType.ACCEPTANCE_STATS.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<RectifyStatisticsData>>() {
                    @Override
                    public void onSuccess(BaseResult<RectifyStatisticsData> data) {
                        if (data.getObject() == null)
                            data.setObject(new RectifyStatisticsData());
                        callback.onSuccess(data.getObject());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }

    /**
     * Loads a hot-work record by checkId and forwards isApplication unchanged. It reuses
     * RectifyDetailData and the same null-to-empty substitution as detail.
     */
    @Override
    public void hotworkDetail(int checkId, int isApplication, DataCallBack<RectifyDetailData> callback) {
        apiService.hotworkDetail(checkId, isApplication, CCBimRequestType.HOTWORKDETAIL.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<RectifyDetailData>>() {
                    @Override
                    public void onSuccess(BaseResult<RectifyDetailData> data) {
                        if (data.getObject() == null)
                            data.setObject(new RectifyDetailData());
                        callback.onSuccess(data.getObject());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }

    /**
     * Like rectifyApprove, this waits for the upload of filePaths before sending. It adds only
     * fileIds to params and takes no json snapshot, so the request carries the caller's keys plus
     * the upload result.
     */
    @Override
    public void hotworkCheckAdd(HashMap<String, Object> params, List<String> filePaths, DataCallBack callback) {
        OssUtils.upLoadFiles(filePaths)
                .flatMap(m -> {
                    params.put("fileIds", m);
                    return apiService.hotworkCheckAdd(filterMap(params), CCBimRequestType.ADDHOTWORKCHECK.order());
                })
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }
}
