/*
 * Fetches and saves rebar detection data over a RebarApiService created once per repository
 * instance. Every method builds the same chain: call the API with its RequestType order, compose
 * RxSchedulers.io_main(), bind with bindLifecycle(), then subscribe with an RxSubscriber. That
 * subscriber hands the unwrapped or whole result to the caller's DataCallBack and forwards the
 * final state to mModuleResposity. Saving is the one two-stage chain: both pictures go through
 * OssUtils first, and only then is the record posted with the uuids that the upload returns.
 */
package cn.dorbetec.zz.rebar.repository.impl;

import cn.dorbetec.zz.java.enums.RequestType;
import cn.dorbetec.zz.rebar.api.RebarApiService;
import cn.dorbetec.zz.rebar.data.ModelVersionData;
import cn.dorbetec.zz.rebar.data.RebarDictData;
import cn.dorbetec.zz.rebar.data.RebarRecordData;
import cn.dorbetec.zz.rebar.data.request.RebarSearchRequest;
import cn.dorbetec.zz.rebar.repository.IRebarRepository;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RebarRepositoryImpl extends BaseRepository implements IRebarRepository {

    protected RebarApiService apiService = null;

    /**
     * apiService is built here, before any request method can run; subclasses reach it as a
     * protected field.
     */
    public RebarRepositoryImpl() {
        apiService = RetrofitUtils.getInstance().create(RebarApiService.class);
    }

    @Override
    public void getRebarDictList(DataCallBack<RebarDictData> callBack) {
        // getObject() is passed on unchecked, so the callback receives null whenever the response
        // carries no object, unlike the record list below.
        apiService.rebarDictList(RequestType.REBAR_DICT.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<RebarDictData>>() {
                    @Override
                    public void onSuccess(BaseResult<RebarDictData> result) {
                        callBack.onSuccess(result.getObject());
                    }

                    @Override
                    protected void onComplete(int state) {
                        super.onComplete(state);
                        // super.onComplete runs first, then the same state is forwarded to
                        // mModuleResposity; the DataCallBack itself gets no completion signal.
                        mModuleResposity.complete(state);
                    }

                });
    }

    @Override
    public void getRebarRecordList(String pjId, Long lastId, int pageSize, DataCallBack<RebarRecordData> callBack) {
        apiService.rebarRecordList(pjId, lastId, pageSize, RequestType.REBAR_RECORD_SEARCH.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<RebarRecordData>>() {
                    @Override
                    public void onSuccess(BaseResult<RebarRecordData> result) {
                        // A missing object is replaced by an empty RebarRecordData, so on success
                        // the callback never receives null for the record list.
                        if (result.getObject() == null) {
                            result.setObject(new RebarRecordData());
                        }
                        callBack.onSuccess(result.getObject());
                    }

                    @Override
                    protected void onComplete(int state) {
                        super.onComplete(state);
                        mModuleResposity.complete(state);
                    }

                });
    }

    @Override
    public void getModelVersion(DataCallBack<ModelVersionData> callBack) {
        apiService.modelVersion(RequestType.REBAR_MODEL_VERSION.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<ModelVersionData>>() {
                    @Override
                    public void onSuccess(BaseResult<ModelVersionData> result) {
                        callBack.onSuccess(result.getObject());
                    }

                    @Override
                    protected void onComplete(int state) {
                        super.onComplete(state);
                        mModuleResposity.complete(state);
                    }

                });
    }

    @Override
    public void deleteRebarRecord(int id, DataCallBack<BaseResult> callBack) {
        apiService.deleteRebarRecord(id, RequestType.REBAR_RECORD_DELETE.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResult data) {
                        // The whole BaseResult is handed back, not its object, so the caller reads
                        // the response status itself.
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onComplete(int state) {
                        super.onComplete(state);
                        mModuleResposity.complete(state);
                    }

                });
    }

    @Override
    public void saveRebarRecord(String pjId, RebarSearchRequest request, DataCallBack<BaseResult> callBack) {
        // List order fixes the mapping: the original picture goes first and the read picture
        // second, and the returned uuids are read back in that same order.
        List<String> uids = new ArrayList<>();
        uids.add(request.getOriginalPicUuid());
        uids.add(request.getReadPicUuid());
        // upload both pictures first, then send the record with the returned uuids
        OssUtils.upLoadFilesQueue(uids)
                .flatMap(uuids -> {
                    // An answer of "u1,u2" sets originalPicUuid to u1 and readPicUuid to u2. An
                    // empty answer, or one without a comma such as "u1", leaves both fields
                    // holding what was sent to upload, and parts beyond the second are ignored.
                    if (StrUtil.isNotEmpty(uuids)) {
                        String[] split = uuids.split(",");
                        if (split.length > 1) {
                            // The caller's request object is changed in place, so afterwards it
                            // holds the uploaded uuids instead of its earlier values.
                            request.setOriginalPicUuid(split[0]);
                            request.setReadPicUuid(split[1]);
                        }
                    }
                    // pjId comes from the argument, not the request; counts, both picture uuids
                    // and modelVersionId are included for every type.
                    Map<String, Object> params = new HashMap<>();
                    params.put("pjId", pjId);
                    params.put("originalCnt", request.getOriginalCnt());
                    params.put("readCnt", request.getReadCnt());
                    params.put("originalPicUuid", request.getOriginalPicUuid());
                    params.put("readPicUuid", request.getReadPicUuid());
                    params.put("modelVersionId", request.getModelVersionId());
                    if (request.getRebarType() > 0) {
                        params.put("rebarType", request.getRebarType());
                    }
                    // Type 3 sends rebarLwh with rebarWeight, type 4 only rebarLength, and every
                    // other type, including 0, sends level, spec, length and weight. Fields
                    // outside the chosen group stay out of the map even when set.
                    if (request.getRebarType() == 3) {
                        params.put("rebarLwh", request.getRebarLwh());
                        params.put("rebarWeight", request.getRebarWeight());
                    } else if (request.getRebarType() == 4) {
                        params.put("rebarLength", request.getRebarLength());
                    } else {
                        params.put("rebarLevel", request.getRebarLevel());
                        params.put("rebarSpec", request.getRebarSpec());
                        params.put("rebarLength", request.getRebarLength());
                        params.put("rebarWeight", request.getRebarWeight());
                    }
                    // The map goes through filterMap before the call. This call's result replaces
                    // the upload result in the chain, so the subscriber sees only the API
                    // response.
                    return apiService.rebarUpload(filterMap(params), RequestType.REBAR_RECORD_UPLOAD.order());
                })
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {

                    @Override
                    public void onSuccess(BaseResult data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onComplete(int state) {
                        super.onComplete(state);
                        mModuleResposity.complete(state);
                    }

                });
    }
}
