/*
 * Runs the subway quality requests and hands their results to DataCallBack instances, which
 * SubwayViewModel supplies. Each fetch method calls the lazily created ISubwayApi, passes the
 * Flowable through RxSchedulers.io_main and bindLifecycle, then unwraps BaseResult in an
 * RxSubscriber. Depending on the method, a missing list either becomes an empty list or drops the
 * callback, while a null single-object result always drops it. Saving a mark first uploads the
 * pictures, then the videos, then posts the form with the returned ids.
 */
package cn.dorbetec.zz.subwayquality.viewmodel;

import cn.dorbetec.zz.subwayquality.api.ISubwayApi;
import cn.dorbetec.zz.subwayquality.data.SubwayProName;
import cn.dorbetec.zz.subwayquality.data.SubwayQualityChildData;
import cn.dorbetec.zz.subwayquality.data.SubwayQualityNickData;
import cn.dorbetec.zz.subwayquality.data.SubwaySegmentData;
import cn.dorbetec.zz.subwayquality.data.SubwayWorkData;

import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

public class SubwayReposity extends BaseRepository {

    /**
     * Null until api() first runs; the methods here reach it only through api().
     */
    private ISubwayApi subwayApi;

    /**
     * Creates the Retrofit proxy on first use and reuses it for every later call on this
     * repository instance.
     */
    private  ISubwayApi api() {
        if (subwayApi == null) {
            subwayApi = RetrofitUtils.getInstance().create(ISubwayApi.class);
        }
        return subwayApi;
    }

    public void getProcedureList(String pjId, final DataCallBack<List<SubwayQualityNickData>> callBack) {
        api().getProcedureList(pjId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<SubwayQualityNickData>>() {
                    @Override
                    public void onSuccess(BaseResult<SubwayQualityNickData> data) {
                        // A null list becomes an empty one, so on success the callback always
                        // receives a non-null list.
                        List<SubwayQualityNickData> records = data.getList();
                        if (records == null) {
                            records = new ArrayList<>();
                        }
                        callBack.onSuccess(records);
                    }

                    // Only defers to RxSubscriber; the callback is not told about failures, so the
                    // caller's last value stands.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * itemType is sent as the recordItem form field; page and size pass through untouched.
     */
    public void getMarkList(String pjId, String itemType, String procedureId, int page, int size, final DataCallBack<List<SubwaySegmentData>> callBack) {
        api().getMarkList(pjId, itemType, procedureId, page, size)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<SubwaySegmentData>>() {
                    @Override
                    public void onSuccess(BaseResult<SubwaySegmentData> data) {
                        List<SubwaySegmentData> records = data.getList();
                        if (records == null) {
                            records = new ArrayList<>();
                        }
                        callBack.onSuccess(records);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    public void getMarkTypes(String pjId, final DataCallBack<List<SubwayWorkData>> callBack) {
        api().getMarkTypes(pjId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<SubwayWorkData>>() {
                    @Override
                    public void onSuccess(BaseResult<SubwayWorkData> data) {
                        List<SubwayWorkData> records = data.getList();
                        // Unlike getProcedureList, a null list returns without calling back, and
                        // errors get only the default RxSubscriber handling because onError is not
                        // overridden here.
                        if (records == null) {
                            return;
                        }
                        callBack.onSuccess(records);
                    }
                });
    }

    public void getMarkSelect(String pjId, int type, final DataCallBack<SubwayProName> callBack) {
        api().getMarkSelect(pjId, type)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<SubwayProName>>() {
                    @Override
                    public void onSuccess(BaseResult<SubwayProName> data) {
                        SubwayProName records = data.getObject();
                        // A null object skips the callback, so the caller sees no change for an
                        // empty response.
                        if (records == null) {
                            return;
                        }
                        callBack.onSuccess(records);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    public void getProcedureSublist(String pjId, String procedureId, final DataCallBack<List<SubwayQualityChildData>> callBack) {
        api().getProcedureSublist(pjId, procedureId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<SubwayQualityChildData>>() {
                    @Override
                    public void onSuccess(BaseResult<SubwayQualityChildData> data) {
                        List<SubwayQualityChildData> records = data.getList();
                        // Same empty-list fallback as getProcedureList, so an empty sublist still
                        // reaches the callback.
                        if (records == null) {
                            records = new ArrayList<>();
                        }
                        callBack.onSuccess(records);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    public void getMarkInfo(String pjId, String markId, final DataCallBack<SubwaySegmentData> callBack) {
        api().getMarkInfo(pjId, markId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<SubwaySegmentData>>() {
                    @Override
                    public void onSuccess(BaseResult<SubwaySegmentData> data) {
                        SubwaySegmentData records = data.getObject();
                        // A missing record drops the callback, as in getMarkSelect.
                        if (records == null) {
                            return;
                        }
                        callBack.onSuccess(records);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Writes the upload results into the caller's map, so after the call the map holds picUuids
     * and videoUuids. The steps run strictly in order: the video upload starts only from the
     * picture upload's emission, and the save starts only from the video upload's emission;
     * flatMap runs the next step once for each string emitted.
     */
    public void addSegement(final Map<String, Object> map, List<String> pics, List<String> videos, final DataCallBack<Boolean> callBack) {
        OssUtils.upLoadFiles(pics)
                .flatMap(new Function<String, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(String uuids) throws Exception {
                        // Must be stored before the save request is built, because addSegement
                        // sends the map's entries as form fields.
                        map.put("picUuids", uuids);
                        return OssUtils.upLoadFiles(videos);
                    }
                })
                .flatMap(new Function<String, Publisher<BaseResult<Boolean>>>() {
                    @Override
                    public Publisher<BaseResult<Boolean>> apply(String video) throws Exception {
                        map.put("videoUuids", video);
                        return api().addSegement(map);
                    }
                })
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> data) {
                        // Success is any positive ret: ret 1 gives true, while 0 or -1 gives
                        // false; the data payload itself is not read.
                        callBack.onSuccess(data.getRet() > 0);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Unlike the fetch methods, a failed upload or save still calls back, with
                        // false.
                        callBack.onSuccess(false);
                    }
                });
    }
}
