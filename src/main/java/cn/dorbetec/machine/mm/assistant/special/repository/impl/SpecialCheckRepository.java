/*
 * Implements the special-check repository over two Retrofit services: the feature's own API for
 * reads, updates and deletion, and the common API whose submit call stores maintenance and detail
 * results. Each method builds a reactive request, binds it with bindLifecycle(), and unwraps the
 * BaseResult list or object into the caller's DataCallBack. The two save methods first upload each
 * item's files through OssUtils and only submit an item after its upload emits a uuid. The first
 * five read methods also forward the completion total count to mModuleResposity; the rest do not.
 */
package cn.dorbetec.machine.mm.assistant.special.repository.impl;

import cn.dorbetec.machine.mm.assistant.special.api.MachineManageApiService;
import cn.dorbetec.machine.mm.assistant.special.data.PersonTypeData;
import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckDetailItem;
import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckDetailListItem;
import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckItem;
import cn.dorbetec.machine.mm.assistant.special.data.StartSpecialCheckListItem;
import cn.dorbetec.machine.mm.assistant.special.data.UpdateItem;
import cn.dorbetec.machine.mm.assistant.special.data.request.SpecialCheckDetailItemRequest;
import cn.dorbetec.machine.mm.assistant.special.data.request.SpecialCheckDetailMaintenanceItemRequest;
import cn.dorbetec.machine.mm.assistant.special.repository.ISpecialCheckRepository;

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
import com.sytevio.wq.modules.work.data.machine.EnterPlanParams;
import com.sytevio.wq.modules.work.data.machine.MachineData;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

/**
 * Requests run on an io thread and deliver on the main thread. All of them are tied to the
 * owner's lifecycle through bindLifecycle().
 */
public class SpecialCheckRepository extends BaseRepository implements ISpecialCheckRepository {

    /**
     * Feature API, used by every read and by updateSpecialCheck, deleteSpecialCheck and
     * machineCheckedStatus.
     */
    protected MachineManageApiService apiService = null;
    /**
     * Common API; only its submit call is used here, by saveMachineMaintenance and
     * updateSpecialCheckDetailItem.
     */
    protected ApiService commonApiService = null;

    /**
     * Both services are created from the shared RetrofitUtils instance each time a repository is
     * constructed.
     */
    public SpecialCheckRepository() {
        apiService = RetrofitUtils.getInstance().create(MachineManageApiService.class);
        if (commonApiService == null) {
            commonApiService =
                    RetrofitUtils.getInstance().create(ApiService.class);
        }
    }


    @Override
    public void getSpecialCheckList(Map<String, Object> map, final DataCallBack<List<SpecialCheckItem>> dataCallBack) {
        // The caller's map goes through the inherited filterMap before being sent, as it does in
        // every map-taking call in this class.
        apiService.specialCheckList(filterMap(map), ConstructionRequestType.MACHINE_SPECIAL_CHECK_LIST.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribeWith(new RxSubscriber<BaseResult<SpecialCheckItem>>() {
                    @Override
                    public void onSuccess(BaseResult<SpecialCheckItem> result) {
                        // When StrUtil.listIsNull flags the list, a new empty ArrayList is set, so
                        // a response with no checks reaches the callback as a size-0 list rather
                        // than null.
                        if (StrUtil.listIsNull(result.getList())) {
                            result.setList(new ArrayList<>());
                        }
                        dataCallBack.onSuccess(result.getList());
                    }

                    @Override
                    protected void onComplete(int totalCount) {
                        super.onComplete(totalCount);
                        // The total count reported on completion is passed on to mModuleResposity
                        // after the base handling runs.
                        mModuleResposity.complete(totalCount);
                    }
                });
    }


    @Override
    public void getMachineCodeList(String projectId, String machineCodeIdentity, final DataCallBack<List<List<MachineData>>> dataCallBack) {
        // Tower cranes and construction lifts are fetched together; the result holds one list per machine type
        Flowable
                .zip(
                        apiService.machineCodeList(projectId, machineCodeIdentity, EnterPlanParams.machineType.TOWERCRANE.value(), ConstructionRequestType.MACHINE_ACCOUNT_MACHINE_LIST.order()),
                        apiService.machineCodeList(projectId, machineCodeIdentity, EnterPlanParams.machineType.CONSTRUCTIONLIFTS.value(), ConstructionRequestType.MACHINE_ACCOUNT_MACHINE_LIST.order()),
                        (result, result2) -> {
                            // Index 0 holds tower cranes and index 1 construction lifts, matching
                            // the order of the zip arguments, so the outer list always has exactly
                            // two entries.
                            List<List<MachineData>> list = new ArrayList<>();

                            // zip pairs one emission from each request; a null result or flagged
                            // list becomes empty, so e.g. three cranes and no lifts give [[c1, c2,
                            // c3], []] instead of a null slot.
                            if (result == null) {
                                result = new BaseResult<>();
                            }
                            if (StrUtil.listIsNull(result.getList())) {
                                result.setList(new ArrayList<>());
                            }
                            if (result2 == null) {
                                result2 = new BaseResult<>();
                            }
                            if (StrUtil.listIsNull(result2.getList())) {
                                result2.setList(new ArrayList<>());
                            }
                            list.add(result.getList());
                            list.add(result2.getList());
                            return list;
                        })
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribeWith(new RxSubscriber<List<List<MachineData>>>() {
                    @Override
                    public void onSuccess(List<List<MachineData>> result) {
                        // Reached only when both requests succeed; an error from either request
                        // ends the zip and this callback is not called.
                        dataCallBack.onSuccess(result);
                    }

                    @Override
                    protected void onComplete(int totalCount) {
                        super.onComplete(totalCount);
                        mModuleResposity.complete(totalCount);
                    }
                });
    }

    @Override
    public void getStartSpecialCheckList(Map<String, Object> map, DataCallBack<StartSpecialCheckListItem> dataCallBack) {
        apiService.startSpecialCheckList(filterMap(map), ConstructionRequestType.MACHINE_SPECIAL_CHECK_START_LIST.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribeWith(new RxSubscriber<BaseResult<StartSpecialCheckListItem>>() {
                    @Override
                    public void onSuccess(BaseResult<StartSpecialCheckListItem> result) {
                        // A missing object is replaced by a default StartSpecialCheckListItem, so
                        // the callback never receives null here.
                        if(result.getObject() == null) {
                            result.setObject(new StartSpecialCheckListItem());
                        }
                        dataCallBack.onSuccess(result.getObject());
                    }

                    @Override
                    protected void onComplete(int totalCount) {
                        super.onComplete(totalCount);
                        mModuleResposity.complete(totalCount);
                    }
                });
    }

    @Override
    public void getPersonTypeOfMachine(DataCallBack<PersonTypeData> dataCallBack) {

        apiService.getPersonTypeOfMachine(ConstructionRequestType.MACHINE_SPECIAL_GET_PERSONTYPE_OFMACHINE.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribeWith(new RxSubscriber<BaseResult<PersonTypeData>>() {
                    @Override
                    public void onSuccess(BaseResult<PersonTypeData> result) {
                        // The object is forwarded as the response holds it, with no default
                        // substituted.
                        dataCallBack.onSuccess(result.getObject());
                    }

                    @Override
                    protected void onComplete(int totalCount) {
                        super.onComplete(totalCount);
                        mModuleResposity.complete(totalCount);
                    }
                });
    }

    @Override
    public void getSpecialCheckDetailItemList(Map<String, Object> map, DataCallBack<List<SpecialCheckDetailListItem>> dataCallBack) {
        apiService.getSpecialCheckItemList(filterMap(map), ConstructionRequestType.MACHINE_SPECIAL_GET_STARTSPECIAL_CHECKDETAIL.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribeWith(new RxSubscriber<BaseResult<SpecialCheckDetailListItem>>() {
                    @Override
                    public void onSuccess(BaseResult<SpecialCheckDetailListItem> result) {
                        // The list is forwarded as returned, without the empty-list substitution
                        // done in getSpecialCheckList.
                        dataCallBack.onSuccess(result.getList());
                    }

                    @Override
                    protected void onComplete(int totalCount) {
                        super.onComplete(totalCount);
                        mModuleResposity.complete(totalCount);
                    }
                });
    }

    @Override
    public void saveMachineMaintenance(List<SpecialCheckDetailMaintenanceItemRequest> maintenanceItemList, DataCallBack<BaseResult> dataCallBack) {
        // Upload each item's files first, then submit the item with the returned uuid
        Flowable.fromIterable(maintenanceItemList)
                .flatMap(new Function<SpecialCheckDetailMaintenanceItemRequest, Publisher<BaseResult>>() {
                    @Override
                    public Publisher<BaseResult> apply(SpecialCheckDetailMaintenanceItemRequest request) throws Exception {
                        // The upload starts from the request's current maintenanceUuid, and the
                        // uuid it emits, not the request's own, is the one put into the submitted
                        // map.
                        return OssUtils.upLoadFiles(request.getMaintenanceUuid())
                                .flatMap(new Function<String, Publisher<BaseResult>>() {
                                    @Override
                                    public Publisher<BaseResult> apply(String uuid) throws Exception {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("maintenanceUuid", uuid);
                                        map.put("specialId", request.getSpecialId());
                                        map.put("templateResultId", request.getTemplateResultId());
                                        map.put("maintenanceContent", request.getMaintenanceContent());
                                        // Each item becomes its own submit call with the
                                        // save-maintenance request type.
                                        return commonApiService.submit(filterMap(map), ConstructionRequestType.MACHINE_SPECIAL_SAVE_MACHINE_MAINTENANCE.order());
                                    }
                                });
                    }
                })
                .toList()
                .toFlowable()
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribeWith(new RxSubscriber<List<BaseResult>>() {
                    // Called once after every item has been uploaded and submitted; an empty input
                    // list reaches here at once with an empty list, while any failed upload or
                    // submit ends the whole chain before this point.
                    @Override
                    public void onSuccess(List<BaseResult> baseResults) {
                        // A new empty BaseResult is reported; the individual server responses
                        // collected in baseResults are not passed on, and no completion count is
                        // forwarded since onComplete is not overridden.
                        dataCallBack.onSuccess(new BaseResult());
                    }
                });

    }

    @Override
    public void updateSpecialCheckDetailItem(boolean isSubmit, List<SpecialCheckDetailItemRequest> detailItemList, DataCallBack<BaseResult> dataCallBack) {
        // Follows the same upload-then-submit pattern as saveMachineMaintenance, one concurrent
        // chain per detail item.
        Flowable.fromIterable(detailItemList)
                .flatMap(new Function<SpecialCheckDetailItemRequest, Publisher<BaseResult>>() {
                    @Override
                    public Publisher<BaseResult> apply(SpecialCheckDetailItemRequest request) throws Exception {
                        // The uuid emitted by the upload replaces the request's resultInfoUuid in
                        // the submitted map.
                        return OssUtils.upLoadFiles(request.getResultInfoUuid())
                                .flatMap(new Function<String, Publisher<BaseResult>>() {
                                    @Override
                                    public Publisher<BaseResult> apply(String uuid) throws Exception {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("resultInfoUuid", uuid);
                                        map.put("specialId", request.getSpecialId());
                                        map.put("resultInfoType", request.getResultInfoType());
                                        map.put("templateInfoId", request.getTemplateInfoId());
                                        map.put("type", request.getType());
                                        // With isSubmit true the map also carries templateResultId
                                        // and uses the update request type; with false that key is
                                        // left out and the save request type is used, e.g. a first
                                        // save omits templateResultId and a later submit includes
                                        // it.
                                        if (isSubmit) {
                                            map.put("templateResultId", request.getTemplateResultId());
                                            return commonApiService.submit(filterMap(map), ConstructionRequestType.MACHINE_SPECIAL_UPDATE_TEMPLATEINFO_RESULT.order());
                                        } else {
                                            return commonApiService.submit(filterMap(map), ConstructionRequestType.MACHINE_SPECIAL_SAVE_TEMPLATEINFO_RESULT.order());
                                        }
                                    }
                                });
                    }
                })
                .toList()
                .toFlowable()
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribeWith(new RxSubscriber<List<BaseResult>>() {
                    // Fires once all items are done, with an empty BaseResult in place of the
                    // collected responses; any single failure ends the chain before this point.
                    @Override
                    public void onSuccess(List<BaseResult> baseResults) {
                        dataCallBack.onSuccess(new BaseResult());
                    }
                });
    }

    @Override
    public void getSpecialCheckDetail(Integer specialCheckId, final DataCallBack<SpecialCheckDetailItem> dataCallBack) {
        // From here on the calls use subscribe without overriding onComplete, so no total count
        // reaches mModuleResposity.
        apiService.getSpecialCheckDetail(specialCheckId, ConstructionRequestType.MACHINE_SPECIAL_GET_SPECIALCHECK_DETAIL.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<SpecialCheckDetailItem>>() {
                    @Override
                    public void onSuccess(BaseResult<SpecialCheckDetailItem> result) {
                        // The detail object is forwarded unchanged, with no default for a missing
                        // value.
                        dataCallBack.onSuccess(result.getObject());
                    }
                });
    }

    @Override
    public void updateSpecialCheck(Map<String, Object> paramsMap, final DataCallBack<UpdateItem> dataCallBack) {
        // The filtered paramsMap carries the fields to change; the UpdateItem from the response is
        // passed straight to the callback.
        apiService.updateSpecialCheck(filterMap(paramsMap), ConstructionRequestType.MACHINE_SPECIAL_UPDATE_SPECIALCHECK.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<UpdateItem>>() {
                    @Override
                    public void onSuccess(BaseResult<UpdateItem> result) {
                        dataCallBack.onSuccess(result.getObject());
                    }
                });
    }

    @Override
    public void deleteSpecialCheck(Integer specialCheckId, final DataCallBack<UpdateItem> dataCallBack) {
        // The id is sent directly rather than through a filtered map.
        apiService.deleteSpecialCheck(specialCheckId, ConstructionRequestType.MACHINE_DELETE_SPECIALCHECK.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<UpdateItem>>() {
                    @Override
                    public void onSuccess(BaseResult<UpdateItem> result) {
                        dataCallBack.onSuccess(result.getObject());
                    }
                });
    }

    @Override
    public void machineCheckedStatus(Map<String, Object> paramsMap, final DataCallBack<UpdateItem> dataCallBack) {
        // The filtered paramsMap is sent with the checked-status request type, and the returned
        // UpdateItem is forwarded as is.
        apiService.machineCheckedStatus(filterMap(paramsMap), ConstructionRequestType.MACHINE_CHECKED_STATUS.order())
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<UpdateItem>>() {
                    @Override
                    public void onSuccess(BaseResult<UpdateItem> result) {
                        dataCallBack.onSuccess(result.getObject());
                    }
                });
    }
}
