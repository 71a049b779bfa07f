/*
 * Implements the special inspection repository by calling Retrofit services and returning results
 * through DataCallBack. Each method builds an RxJava Flowable from MachineManageApiService or the
 * shared ApiService, applies RxSchedulers.io_main and bindLifecycle, and subscribes an
 * RxSubscriber whose onSuccess unwraps the BaseResult for the caller. The earlier query methods
 * also override onComplete to forward the status to mModuleResposity, inherited from
 * BaseRepository. The two save methods first pass each request's uuid to OssUtils.upLoadFiles and
 * submit every string it emits, then gather all submissions before one callback.
 */
package com.sytevio.wq.modules.work.mm.assistant.special.repository.impl;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.api.ApiService;
import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.MachineData;
import com.sytevio.wq.modules.work.mm.assistant.special.api.MachineManageApiService;
import com.sytevio.wq.modules.work.mm.assistant.special.data.PersonTypeData;
import com.sytevio.wq.modules.work.mm.assistant.special.data.SpecialCheckDetailItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.SpecialCheckDetailListItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.SpecialCheckItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.StartSpecialCheckListItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.UpdateItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.request.SpecialCheckDetailItemRequest;
import com.sytevio.wq.modules.work.mm.assistant.special.data.request.SpecialCheckDetailMaintenanceItemRequest;
import com.sytevio.wq.modules.work.mm.assistant.special.repository.ISpecialCheckRepository;
import com.sytevio.wq.modules.work.mm.machineaccount.enterplan.data.EnterPlanParams;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

public class SpecialCheckRepository extends BaseRepository implements ISpecialCheckRepository {

    /**
     * Machine-management endpoints; every method except the two upload-and-submit saves calls this
     * service.
     */
    protected MachineManageApiService apiService;
    /**
     * Generic service used here only for its submit call in saveMachineMaintenance and
     * updateSpecialCheckDetailItem.
     */
    protected ApiService commonApiService;

    /**
     * apiService is set to null just before its check and commonApiService has no initializer, so
     * each construction creates both services from the RetrofitUtils singleton.
     */
    public SpecialCheckRepository() {
        apiService = null;
        if (apiService == null) {
            apiService = RetrofitUtils.getInstance().create(MachineManageApiService.class);
        }
        if (commonApiService == null) {
            commonApiService = RetrofitUtils.getInstance().create(ApiService.class);
        }
    }

    /**
     * 特检维护列表
     *
     * @param map
     * @param callBack
     */
    @Override
    public void getSpecialCheckList(Map<String, Object> map, DataCallBack<List<SpecialCheckItem>> callBack) {
        Disposable disposable = apiService.specialCheckList(BaseRepository.filterMap(map),
                ConstructionRequestType.MACHINE_SPECIAL_CHECK_LIST.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribeWith(new RxSubscriber<BaseResult<SpecialCheckItem>>() {
                    // When StrUtil.listIsNull flags the list, it is replaced with a new empty
                    // ArrayList, so the callback is handed a list object rather than a missing
                    // list.
                    @Override
                    public void onSuccess(BaseResult<SpecialCheckItem> specialCheckItemBaseResult) {
                        if (StrUtil.listIsNull(specialCheckItemBaseResult.getList())) {
                            specialCheckItemBaseResult.setList(new ArrayList<>());
                        }
                        callBack.onSuccess(specialCheckItemBaseResult.getList());
                    }

                    // Forwards the final status to mModuleResposity after RxSubscriber's own
                    // handling. The five methods up to getSpecialCheckDetailItemList do this, and
                    // the later methods do not override onComplete.
                    @Override
                    protected void onComplete(int status) {
                        super.onComplete(status);
                        mModuleResposity.complete(status);
                    }
                });
    }

    /**
     * 塔机、升降机设备编号
     *
     * @param callBack
     */
    @Override
    public void getMachineCodeList(String projectId, String keyword, DataCallBack<List<List<MachineData>>> callBack) {
        // zip pairs the tower crane response with the construction lift response, so the combiner
        // runs only once both requests have emitted. If either request fails, the combined stream
        // fails and onSuccess is not called.
        Disposable disposable = Flowable.zip(apiService.machineCodeList(projectId,
                keyword, EnterPlanParams.machineType.TOWERCRANE.value(),
                ConstructionRequestType.MACHINE_ACCOUNT_MACHINE_LIST.order()),
                apiService.machineCodeList(projectId, keyword,
                        EnterPlanParams.machineType.CONSTRUCTIONLIFTS.value(),
                        ConstructionRequestType.MACHINE_ACCOUNT_MACHINE_LIST.order()),
                (towerCraneBaseResult, constructionliftsBaseResult) -> {
                    // The result always has two entries: index 0 holds tower crane machines and
                    // index 1 construction lift machines. For example, three tower cranes and a
                    // missing lift list give a first list of three items and an empty second list,
                    // never null.
                    List<List<MachineData>> machineData4Type = new ArrayList<>();
                    if (towerCraneBaseResult == null) {
                        towerCraneBaseResult = new BaseResult<>();
                    }
                    if (StrUtil.listIsNull(towerCraneBaseResult.getList())) {
                        towerCraneBaseResult.setList(new ArrayList<>());
                    }
                    if (constructionliftsBaseResult == null) {
                        constructionliftsBaseResult = new BaseResult<>();
                    }
                    if (StrUtil.listIsNull(constructionliftsBaseResult.getList())) {
                        constructionliftsBaseResult.setList(new ArrayList<>());
                    }
                    machineData4Type.add(towerCraneBaseResult.getList());
                    machineData4Type.add(constructionliftsBaseResult.getList());
                    return machineData4Type;
                })
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribeWith(new RxSubscriber<List<List<MachineData>>>() {
                    @Override
                    public void onSuccess(List<List<MachineData>> listList) {
                        callBack.onSuccess(listList);
                    }

                    @Override
                    protected void onComplete(int status) {
                        super.onComplete(status);
                        mModuleResposity.complete(status);
                    }
                });
    }

    /**
     * 发起特检的设备列表
     *
     * @param callBack
     */
    @Override
    public void getStartSpecialCheckList(Map<String, Object> map, DataCallBack<StartSpecialCheckListItem> callBack) {
        Disposable disposable = apiService.startSpecialCheckList(BaseRepository.filterMap(map),
                ConstructionRequestType.MACHINE_SPECIAL_CHECK_START_LIST.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribeWith(new RxSubscriber<BaseResult<StartSpecialCheckListItem>>() {

                    // A missing object is replaced with a new StartSpecialCheckListItem, so the
                    // callback receives an item even when the response carries none.
                    @Override
                    public void onSuccess(BaseResult<StartSpecialCheckListItem> startSpecialCheckListItemBaseResult) {
                        if (startSpecialCheckListItemBaseResult.getObject() == null) {
                            startSpecialCheckListItemBaseResult.setObject(new StartSpecialCheckListItem());
                        }
                        callBack.onSuccess(startSpecialCheckListItemBaseResult.getObject());
                    }

                    @Override
                    protected void onComplete(int status) {
                        super.onComplete(status);
                        mModuleResposity.complete(status);
                    }
                });
    }

    /**
     * 当前登录人是否的设备的维护保养负责人
     *
     * @param callBack
     */
    @Override
    public void getPersonTypeOfMachine(DataCallBack<PersonTypeData> callBack) {
        Disposable disposable = apiService.getPersonTypeOfMachine(ConstructionRequestType
                .MACHINE_SPECIAL_GET_PERSONTYPE_OFMACHINE.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribeWith(new RxSubscriber<BaseResult<PersonTypeData>>() {
                    // The object is passed through without a null check, so the callback must
                    // handle a missing value.
                    @Override
                    public void onSuccess(BaseResult<PersonTypeData> personTypeDataBaseResult) {
                        callBack.onSuccess(personTypeDataBaseResult.getObject());
                    }

                    @Override
                    protected void onComplete(int status) {
                        super.onComplete(status);
                        mModuleResposity.complete(status);
                    }
                });
    }

    /**
     * 特检开始的特检检查项明细
     *
     * @param map
     * @param callBack
     */
    @Override
    public void getSpecialCheckDetailItemList(Map<String, Object> map, DataCallBack<List<SpecialCheckDetailListItem>> callBack) {
        Disposable disposable = apiService.getSpecialCheckItemList(BaseRepository.filterMap(map),
                ConstructionRequestType.MACHINE_SPECIAL_GET_STARTSPECIAL_CHECKDETAIL.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribeWith(new RxSubscriber<BaseResult<SpecialCheckDetailListItem>>() {
                    // The list goes to the callback as is, with no empty-list substitution as in
                    // getSpecialCheckList, so callers must cope with a missing list.
                    @Override
                    public void onSuccess(BaseResult<SpecialCheckDetailListItem> specialCheckDetailListItemBaseResult) {
                        callBack.onSuccess(specialCheckDetailListItemBaseResult.getList());
                    }

                    @Override
                    protected void onComplete(int status) {
                        super.onComplete(status);
                        mModuleResposity.complete(status);
                    }
                });
    }

    /**
     * 提交新建的设备维护保养信息
     *
     * @param list
     * @param callBack
     */
    @Override
    public void saveMachineMaintenance(List<SpecialCheckDetailMaintenanceItemRequest> list, DataCallBack<BaseResult> callBack) {
        // fromIterable emits each request, and flatMap runs the upload-then-submit chain for it.
        // flatMap merges the inner streams, so submissions can overlap and finish in any order.
        Disposable disposable = Flowable.fromIterable(list).flatMap(new Function<SpecialCheckDetailMaintenanceItemRequest,
                Publisher<BaseResult>>() {

            @Override
            public Publisher<BaseResult> apply(SpecialCheckDetailMaintenanceItemRequest specialCheckDetailMaintenanceItemRequest) throws Exception {
                // The request's maintenanceUuid goes to OssUtils.upLoadFiles, and each string it
                // emits becomes the maintenanceUuid of one submit, so a request yields as many
                // submits as the upload stream emits strings.
                return OssUtils.upLoadFiles(specialCheckDetailMaintenanceItemRequest.getMaintenanceUuid()).flatMap(new
                                                                                                                           Function<String, Publisher<BaseResult>>() {
                                                                                                                               @Override
                                                                                                                               public Publisher<BaseResult> apply(String s) throws Exception {
                                                                                                                                   // The remaining fields are copied straight from the
                                                                                                                                   // request, and filterMap is applied to the whole map
                                                                                                                                   // before it is sent.
                                                                                                                                   Map<String, Object> map = new HashMap<>();
                                                                                                                                   map.put("maintenanceUuid", s);
                                                                                                                                   map.put("specialId", specialCheckDetailMaintenanceItemRequest.getSpecialId());
                                                                                                                                   map.put("templateResultId", specialCheckDetailMaintenanceItemRequest.getTemplateResultId());
                                                                                                                                   map.put("maintenanceContent", specialCheckDetailMaintenanceItemRequest.getMaintenanceContent());
                                                                                                                                   return commonApiService.submit(BaseRepository.filterMap(map),
                                                                                                                                           ConstructionRequestType.MACHINE_SPECIAL_SAVE_MACHINE_MAINTENANCE.order());
                                                                                                                               }
                                                                                                                           }

                        );
                    }


                }
        ).toList().toFlowable()
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribeWith(new RxSubscriber<List<BaseResult>>() {
                    // toList waits for every submit to end, then the caller gets a new empty
                    // BaseResult instead of any server response. An empty input list still reaches
                    // onSuccess with an empty list. A failed upload or submit ends the chain
                    // before onSuccess, and no status is forwarded to mModuleResposity.
                    @Override
                    public void onSuccess(List<BaseResult> baseResultList) {
                        callBack.onSuccess(new BaseResult());
                    }
                });
    }

    @Override
    public void updateSpecialCheckDetailItem(boolean isSubmit, List<SpecialCheckDetailItemRequest> list, DataCallBack<BaseResult> callBack) {
        // Same shape as saveMachineMaintenance: each request's resultInfoUuid is passed to
        // OssUtils.upLoadFiles, every emitted string is submitted, and toList collects all
        // results.
        Disposable disposable = Flowable.fromIterable(list).flatMap(new Function<SpecialCheckDetailItemRequest,
                Publisher<BaseResult>>() {
            @Override
            public Publisher<BaseResult> apply(SpecialCheckDetailItemRequest request) throws Exception {
                return OssUtils.upLoadFiles(request.getResultInfoUuid()).flatMap(new Function<String, Publisher<BaseResult>>() {
                    @Override
                    public Publisher<BaseResult> apply(String s) throws Exception {
                        Map<String, Object> map = new HashMap<>();
                        map.put("resultInfoUuid", s);
                        map.put("specialId", request.getSpecialId());
                        map.put("resultInfoType", request.getResultInfoType());
                        map.put("templateInfoId", request.getTemplateInfoId());
                        map.put("type", request.getType());
                        // isSubmit picks the endpoint. When true, templateResultId is added and
                        // the update type is used; when false, it is left out and the save type is
                        // used. For example, with isSubmit true, a request holding
                        // templateResultId 7 sends that id with
                        // MACHINE_SPECIAL_UPDATE_TEMPLATEINFO_RESULT.
                        if (isSubmit) {
                            map.put("templateResultId", request.getTemplateResultId());
                            return commonApiService.submit(BaseRepository.filterMap(map),
                                    ConstructionRequestType.MACHINE_SPECIAL_UPDATE_TEMPLATEINFO_RESULT.order());
                        }
                        return commonApiService.submit(BaseRepository.filterMap(map),
                                ConstructionRequestType.MACHINE_SPECIAL_SAVE_TEMPLATEINFO_RESULT.order());
                    }
                });
            }
        })
                .toList().toFlowable()
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribeWith(new RxSubscriber<List<BaseResult>>() {
                    // The caller gets a fresh BaseResult only after every submit completes, and
                    // the per-item server results are discarded.
                    @Override
                    public void onSuccess(List<BaseResult> baseResultList) {
                        callBack.onSuccess(new BaseResult());
                    }
                });
    }

    @Override
    public void getSpecialCheckDetail(Integer specialId, DataCallBack<SpecialCheckDetailItem> callBack) {
        // Uses subscribe and keeps no reference to the result. The detail object reaches the
        // callback without a null check, and no status is forwarded to mModuleResposity.
        apiService.getSpecialCheckDetail(specialId, ConstructionRequestType.MACHINE_SPECIAL_GET_SPECIALCHECK_DETAIL.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<SpecialCheckDetailItem>>() {
                    @Override
                    public void onSuccess(BaseResult<SpecialCheckDetailItem> specialCheckDetailItemBaseResult) {
                        callBack.onSuccess(specialCheckDetailItemBaseResult.getObject());
                    }
                });
    }

    @Override
    public void updateSpecialCheck(Map<String, Object> map, DataCallBack<UpdateItem> callBack) {
        // filterMap is applied to the caller's map, and the response's UpdateItem goes to the
        // callback without a null check.
        apiService.updateSpecialCheck(BaseRepository.filterMap(map),
                ConstructionRequestType.MACHINE_SPECIAL_UPDATE_SPECIALCHECK.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<UpdateItem>>() {
                    @Override
                    public void onSuccess(BaseResult<UpdateItem> updateItemBaseResult) {
                        callBack.onSuccess(updateItemBaseResult.getObject());
                    }
                });
    }

    @Override
    public void machineCheckedStatus(Map<String, Object> map, DataCallBack<UpdateItem> callBack) {
        // Same pattern as updateSpecialCheck: filterMap is applied to the caller's map and the
        // response object is passed through unchecked.
        apiService.machineCheckedStatus(BaseRepository.filterMap(map), ConstructionRequestType.MACHINE_CHECKED_STATUS.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<UpdateItem>>() {
                    @Override
                    public void onSuccess(BaseResult<UpdateItem> updateItemBaseResult) {
                        callBack.onSuccess(updateItemBaseResult.getObject());
                    }
                });
    }

    @Override
    public void deleteSpecialCheck(Integer specialId, DataCallBack<UpdateItem> callBack) {
        // Sends the delete for specialId and hands the response's UpdateItem to the callback as
        // is. There is no onComplete override here either.
        apiService.deleteSpecialCheck(specialId, ConstructionRequestType.MACHINE_DELETE_SPECIALCHECK.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<UpdateItem>>() {
                    @Override
                    public void onSuccess(BaseResult<UpdateItem> updateItemBaseResult) {
                        callBack.onSuccess(updateItemBaseResult.getObject());
                    }
                });
    }
}
