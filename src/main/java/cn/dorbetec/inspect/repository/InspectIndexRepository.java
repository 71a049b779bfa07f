/*
 * Wraps InspectApi requests for the inspection index, the ZJXJ flag, the project list and unit
 * lists, and delivers unwrapped results through DataCallBack. Each request is switched by
 * RxSchedulers.io_main and, in most methods, tied to the owner's lifecycle by bindLifecycle. Only
 * onSuccess is overridden, so when a request fails the callback receives nothing and the failure
 * goes to RxSubscriber's own handling. The two getUnitList overloads differ: one returns a flat
 * list of participating units, the other merges two requests into a grouped list with header rows.
 */
package cn.dorbetec.inspect.repository;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.inspect.api.InspectApi;
import cn.dorbetec.inspect.data.CustomUniData;
import cn.dorbetec.inspect.data.InspectIndexData;
import cn.dorbetec.inspect.data.InspectUniData;
import cn.dorbetec.inspect.data.IsZJXJ;
import cn.dorbetec.inspect.data.UniData;
import cn.dorbetec.zz.construction.base.kt.model.EasyWorkProject;

import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.xinlan.imageeditlibrary.editimage.utils.ListUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class InspectIndexRepository extends BaseRepository {

    /**
     * Created once, when the repository instance is built, and shared by every method.
     */
    private InspectApi apiService = RetrofitUtils.getInstance().create(InspectApi.class);

    public void getIndex(String coId, String projectName, DataCallBack<InspectIndexData> callBack) {

        // Arguments go to the API as request type, projectName, coId, which is not the order of
        // this method's parameters.
        apiService.getIndex(ConstructionRequestType.INSPECT_INDEX.order(), projectName, coId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<InspectIndexData>>() {
                    @Override
                    public void onSuccess(BaseResult<InspectIndexData> result) {
                        callBack.onSuccess(result.getObject());
                    }
                });
    }

    public void isZJXJ(DataCallBack<Boolean> callBack) {
        apiService.isZJXJ(ConstructionRequestType.INSPECT_IS_ZJXJ.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<IsZJXJ>>() {
                    @Override
                    public void onSuccess(BaseResult<IsZJXJ> result) {
                        // The response wraps an IsZJXJ object; only its result flag is passed on.
                        callBack.onSuccess(result.getObject().getResult());
                    }
                });
    }

    public void getAllProject(DataCallBack<List<EasyWorkProject>> callBack){
        // Requests page 1 with size Integer.MAX_VALUE to fetch every project of the current
        // company in a single page.
        apiService.getWorkerProjectList(ContactApplicationLogic.getgMCoId(), 1, Integer.MAX_VALUE)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<EasyWorkProject>>() {
                    @Override
                    public void onSuccess(BaseResult<EasyWorkProject> result) {
                        // This is a list response, so getList is read rather than getObject.
                        callBack.onSuccess(result.getList());
                    }
                });
    }


    /**
     * Maps each participating unit to a type-2 UniData row whose id is the cooperator id as a
     * string; a null response or empty list yields an empty list, not null.
     */
    public void getUnitList(String coId, DataCallBack<List<UniData>> callBack) {
        apiService.getUnitList(coId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<InspectUniData>>() {
                    @Override
                    public void onSuccess(BaseResult<InspectUniData> result) {
                        List<UniData> uniData = new ArrayList<>();
                        if (result != null && !ListUtil.isEmpty(result.getList())) {
                            for (InspectUniData datum : result.getList()) {
                                UniData uniData1 = new UniData(2, datum.getUnitName(), String.valueOf(datum.getCooperatorId()), "参建单位", false);
                                uniData.add(uniData1);
                            }
                        }
                        callBack.onSuccess(uniData);
                    }
                });
    }

    /**
     * Zip waits for both requests and runs the combiner once with both results; if either request
     * fails, the zipped stream fails and the callback is not called. pageNumber is used only by
     * the custom-unit request.
     */
    public void getUnitList(String coId, int pageNumber, DataCallBack<List<UniData>> callBack) {
        Flowable.zip(
                apiService.getUnitList(coId),
                apiService.findUnitList(coId, pageNumber, Integer.MAX_VALUE),
                (baseResult, baseResult2) -> {
                    // Each non-empty group gets a type-1 header row followed by its type-2 rows,
                    // and an empty group is left out entirely; for example, two participating
                    // units and no custom units give header, unit, unit.
                    List<UniData> uniData = new ArrayList<>();
                    if (baseResult != null && !ListUtil.isEmpty(baseResult.getList())) {
                        uniData.add(new UniData(1, null, null, "参建单位", false));
                        for (InspectUniData datum : baseResult.getList()) {
                            UniData uniData1 = new UniData(2, datum.getUnitName(), String.valueOf(datum.getCooperatorId()), "参建单位", false);
                            uniData.add(uniData1);
                        }
                    }
                    if (baseResult2 != null && !ListUtil.isEmpty(baseResult2.getList())) {
                        uniData.add(new UniData(1, null, null, "自定义单位", false));
                        for (CustomUniData datum : baseResult2.getList()) {
                            // Custom units use their own unit id and also carry credit code and
                            // unit type, which participating-unit rows lack.
                            UniData uniData1 = new UniData(2, datum.getUnitName(), datum.getUnitId(), "自定义单位", false, datum.getUnitCreditCode(), datum.getUnitType());
                            uniData.add(uniData1);
                        }
                    }
                    return uniData;
                })
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<List<UniData>>() {
                    @Override
                    public void onSuccess(List<UniData> uniData) {
                        // Guarantees the callback gets a list even if the combiner produced null.
                        if (uniData == null) {
                            uniData = new ArrayList<>();
                        }
                        callBack.onSuccess(uniData);
                    }
                });
    }

    public void deleteUnit(String unitId, DataCallBack<Boolean> callBack) {
        apiService.deleteUnit(unitId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Only ret equal to 1 counts as deleted; every other value reports false.
                        callBack.onSuccess(result.getRet() == 1);
                    }
                });
    }
}
