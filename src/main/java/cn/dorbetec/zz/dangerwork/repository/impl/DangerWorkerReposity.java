/*
 * Implements IDangerWorkRepository over a Retrofit-created DangerWorkTaskApiService. Every method
 * runs a service call as an Rx stream and composes RxSchedulers.io_main(). It ties the
 * subscription to the repository's lifecycle with bindLifecycle(). It then subscribes with an
 * RxSubscriber whose onSuccess forwards the response to the caller's DataCallBack. callBack is
 * referenced only from those onSuccess overrides, so callers get no callback from this class on
 * other outcomes.
 */
package cn.dorbetec.zz.dangerwork.repository.impl;

import cn.dorbetec.zz.dangerwork.api.DangerWorkTaskApiService;
import cn.dorbetec.zz.dangerwork.entity.DangerWorkDetailResult;
import cn.dorbetec.zz.dangerwork.repository.IDangerWorkRepository;
import cn.dorbetec.zz.kt.util.GsonUtils;

import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.ApproveNewTaskItem;
import com.sytevio.wq.data.ApproveTaskItem;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * @des 高危作业 核心 Repository
 */

public class DangerWorkerReposity extends BaseRepository implements IDangerWorkRepository {

    /**
     * Created once in the constructor and shared by every request of this instance.
     */
    protected DangerWorkTaskApiService apiService = null;

    public DangerWorkerReposity() {
        this.apiService = RetrofitUtils.getInstance().create(DangerWorkTaskApiService.class);
    }

    @Override
    public void applyDangerWork(Map<String, Object> puramMap, List<ApproveTaskItem> taskItems, DataCallBack<BaseResult> callBack) {
        // Wrapping the list in Flowable.just moves serialization and the map write into the
        // flatMap, so an exception from them reaches the subscriber instead of the caller.
        Flowable.just(taskItems)
                .flatMap(taskItems1 -> {
                    // Overwrites any attributes entry already in the caller's map, which stays
                    // modified after the call; the inherited filterMap is applied to the map
                    // before it is sent.
                    puramMap.put("attributes", GsonUtils.toJson(taskItems1));
                    return apiService.applyDangerWorkTask(filterMap(puramMap));
                })
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult model) {
                        callBack.onSuccess(model);
                    }
                });
    }

    @Override
    public void applyNewDangerWork(Map<String, Object> puramMap, List<ApproveNewTaskItem> newTaskItems, DataCallBack<BaseResult> callBack) {
        Flowable.just(newTaskItems)
                .flatMap(newTaskItems1 -> {
                    // Sends through the same applyDangerWorkTask endpoint as applyDangerWork; only
                    // the serialized item type differs.
                    puramMap.put("attributes", GsonUtils.toJson(newTaskItems1));
                    return apiService.applyDangerWorkTask(filterMap(puramMap));
                })
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult model) {
                        callBack.onSuccess(model);
                    }
                });
    }

    @Override
    public void getDangerWorkDetail(int taskId, DataCallBack<DangerWorkDetailResult> callBack) {
        // The second argument is a fixed 1 for every detail request.
        apiService.getDangerWorkTaskDetail(taskId, 1)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<DangerWorkDetailResult>>() {
                    @Override
                    public void onSuccess(BaseResult<DangerWorkDetailResult> model) {
                        // The callback receives the unwrapped entity from getObject(), not the
                        // BaseResult envelope that the other methods pass through.
                        callBack.onSuccess(model.getObject());
                    }
                });
    }

    @Override
    public void approve(int projectId, int taskId, int status, String remark, DataCallBack<BaseResult> callBack) {
        apiService.approve(projectId,taskId,status,remark)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult model) {
                        callBack.onSuccess(model);
                    }
                });
    }

    @Override
    public void delete(int companyId, int taskId, DataCallBack<BaseResult> callBack) {
        apiService.deleteTask(companyId, taskId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        callBack.onSuccess(baseResult);
                    }
                });
    }
}
