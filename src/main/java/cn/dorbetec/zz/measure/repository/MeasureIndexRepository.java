/*
 * Fetches three dashboard views of measure work for the current worker project: the trend, the
 * task-status counts and the progress list. Each method sends its own ConstructionRequestType code
 * together with the project id from ContactApplicationLogic. It runs the call through
 * RxSchedulers.io_main() and bindLifecycle(), and passes a result to its DataCallBack only when
 * one is present. The methods share only the apiService proxy and the inherited mModuleResposity,
 * so none of them depends on another having run first.
 */
package cn.dorbetec.zz.measure.repository;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.measure.api.MeasureApi;
import cn.dorbetec.zz.measure.model.MeasureProgressData;
import cn.dorbetec.zz.measure.model.MeasureSpreadTaskStatusData;
import cn.dorbetec.zz.measure.model.MeasureTrendData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.List;

public class MeasureIndexRepository extends BaseRepository {
    /**
     * Built once per repository from the RetrofitUtils instance and reused by all three requests.
     */
    private MeasureApi apiService;

    public MeasureIndexRepository() {
        apiService = RetrofitUtils.getInstance().create(MeasureApi.class);
    }

    //放展趋势
    public void getTrend(DataCallBack<MeasureTrendData> callBack) {
        apiService.getTrend(ConstructionRequestType.MEASURE_BURST_TREND.order(), ContactApplicationLogic.gWorkerPjId()).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<MeasureTrendData>>() {

                    @Override
                    public void onSuccess(BaseResult<MeasureTrendData> measureTrendData) {
                        // Only a non-null object is forwarded; when the object is null, this
                        // subscriber never calls the callback.
                        if (measureTrendData.getObject() != null) {
                            callBack.onSuccess(measureTrendData.getObject());
                        }

                    }

                    @Override
                    protected void onComplete(int value) {
                        super.onComplete(value);
                        // Forwards the completion code to the module repository inherited from
                        // BaseRepository; the callback itself gets no completion call from this
                        // class.
                        mModuleResposity.complete(value);
                    }
                });
    }

    //放展任务状态统计
    public void findSpreadTaskStatus(DataCallBack<MeasureSpreadTaskStatusData> callBack) {
        apiService.findSpreadTaskStatus(ConstructionRequestType.MEASURE_SPREAD_TASK_STATUS.order(), ContactApplicationLogic.gWorkerPjId()).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<MeasureSpreadTaskStatusData>>() {

                    @Override
                    public void onSuccess(BaseResult<MeasureSpreadTaskStatusData> spreadTaskStatusDatas) {
                        // Same null filter as getTrend: status counts reach the callback only when
                        // the object is present.
                        if (spreadTaskStatusDatas.getObject() != null) {
                            callBack.onSuccess(spreadTaskStatusDatas.getObject());
                        }

                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
    }

    //获取放展进程
    public void getMeasureProgress(DataCallBack<List<MeasureProgressData>> callBack) {
        apiService.getMeasureProgress(ConstructionRequestType.MEASURE_PROGRESS.order(), ContactApplicationLogic.gWorkerPjId()).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<MeasureProgressData>>() {

                    @Override
                    public void onSuccess(BaseResult<MeasureProgressData> measureProgressData) {
                        // Unlike the two object requests, this one reads getList(), and a null or
                        // empty list is not passed on, so the callback never receives an empty
                        // progress list.
                        if (StrUtil.listNotNull(measureProgressData.getList())) {
                            callBack.onSuccess(measureProgressData.getList());
                        }

                    }

                    @Override
                    protected void onComplete(int value) {
                        super.onComplete(value);
                        mModuleResposity.complete(value);
                    }
                });
    }
}
