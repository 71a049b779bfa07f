/*
 * Reads, creates and changes a single measure task and reads its places, all for the current
 * worker project. Every method sends a ConstructionRequestType code and the project id from
 * ContactApplicationLogic through the shared apiService. Each schedules with
 * RxSchedulers.io_main() and ties the subscription to bindLifecycle(). Object and list results
 * reach the DataCallBack only when present, and the two save requests report success only when ret
 * equals 1. getTaskDetail and createTaskLocal also call callBack.onComplete(), a completion signal
 * the other three methods do not send to their callers.
 */
package cn.dorbetec.zz.measure.repository;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.measure.api.MeasureApi;
import cn.dorbetec.zz.measure.model.MeasurePlaceData;
import cn.dorbetec.zz.measure.model.MeasureTaskDetailData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.List;

public class MeasureTaskDetailsRepository extends BaseRepository {
    /**
     * Created in the constructor from the RetrofitUtils instance; all five requests use it.
     */
    private MeasureApi apiService;

    public MeasureTaskDetailsRepository() {
        apiService = RetrofitUtils.getInstance().create(MeasureApi.class);
    }

    //作业详情
    public void getTaskDetail(DataCallBack<MeasureTaskDetailData> callBack, String id) {
        apiService.getTaskDetail(ConstructionRequestType.MEASURE_TASK_DETAIL.order(), ContactApplicationLogic.gWorkerPjId(), id).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<MeasureTaskDetailData>>() {

                    @Override
                    public void onSuccess(BaseResult<MeasureTaskDetailData> measureTaskDetailData) {
                        // A null detail object is not forwarded, so onSuccess may never run; the
                        // callback's onComplete below still tells the caller the request ended.
                        if (measureTaskDetailData.getObject() != null) {
                            callBack.onSuccess(measureTaskDetailData.getObject());

                        }

                    }

                    @Override
                    protected void onComplete(int value) {
                        super.onComplete(value);
                        mModuleResposity.complete(value);
                        // Runs after mModuleResposity.complete(value) returns, so the module
                        // repository has the code before the caller reacts.
                        callBack.onComplete();
                    }


                });
    }

    //获取放展点查
    public void getMeasurePlace(String MeasureUID, DataCallBack<List<MeasurePlaceData>> callBack) {
        // MeasureUID is sent after the request code and the project id.
        apiService.getMeasurePlace(ConstructionRequestType.MEASURE_TASK_DETAIL_PLACE.order(), ContactApplicationLogic.gWorkerPjId(), MeasureUID).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<MeasurePlaceData>>() {

                    @Override
                    public void onSuccess(BaseResult<MeasurePlaceData> measurePlaceData) {
                        // Returns early on a null or empty list. This subscriber has no onComplete
                        // override, so neither mModuleResposity nor the callback gets a completion
                        // call from this method.
                        if (StrUtil.listIsNull(measurePlaceData.getList())) return;
                        callBack.onSuccess(measurePlaceData.getList());

                    }
                });
    }

    //上传作业详情信息
    public void commitTaskDetail(DataCallBack<Integer> callBack, String bacthUID, String spreadkind, String batchNumber, String brandCateCode, String brandCateName) {
        apiService.commitTaskDetail(ConstructionRequestType.MEASURE_TASK_SAVE.order(), ContactApplicationLogic.gWorkerPjId(), bacthUID, spreadkind, batchNumber, brandCateCode, brandCateName).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {

                    @Override
                    public void onSuccess(BaseResult result) {
                        // Only ret == 1 counts as success, and the callback then receives the
                        // value 1. A ret of 0, for example, sends nothing through onSuccess.
                        if (result.getRet() == 1) {
                            callBack.onSuccess(result.getRet());
                        }

                    }

                    @Override
                    protected void onComplete(int value) {
                        super.onComplete(value);
                        mModuleResposity.complete(value);
                    }
                });
    }

    //本地化创建任务
    public void createTaskLocal(DataCallBack<MeasureTaskDetailData> callBack, String batchNumber, String spreadkind) {
        apiService.createTaskLocal(ConstructionRequestType.MEASURE_TASK_LOCAL.order(), ContactApplicationLogic.gWorkerPjId(), batchNumber, spreadkind).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<MeasureTaskDetailData>>() {

                    @Override
                    public void onSuccess(BaseResult<MeasureTaskDetailData> measureTaskDetailData) {
                        // Same handling as getTaskDetail: only a non-null object is passed on, and
                        // the callback's onComplete fires after the module repository has been
                        // told.
                        if (measureTaskDetailData.getObject() != null) {
                            callBack.onSuccess(measureTaskDetailData.getObject());
                        }

                    }

                    @Override
                    protected void onComplete(int value) {
                        super.onComplete(value);
                        mModuleResposity.complete(value);
                        callBack.onComplete();
                    }
                });
    }

    //修改任务信息
    public void getTaskFix(DataCallBack<Integer> callBack, String value1, String value2, String value3, String value4, String value5) {
        // The five strings go to the API unchanged and in this order, after the request code and
        // the project id.
        apiService.getTaskFix(ConstructionRequestType.MEASURE_TASK_FIX.order(), ContactApplicationLogic.gWorkerPjId(), value1, value2, value3, value4, value5).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {

                    @Override
                    public void onSuccess(BaseResult result) {
                        // As in commitTaskDetail, any ret other than 1 produces no onSuccess call.
                        if (result.getRet() == 1) {

                            callBack.onSuccess(result.getRet());
                        }

                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }
}
