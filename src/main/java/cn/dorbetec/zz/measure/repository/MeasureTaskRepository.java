/*
 * Lists measure tasks for the current worker project with paging, keyword search, time range,
 * filters and sort, and deletes a task by id. Both requests pass a ConstructionRequestType code
 * and the project id from ContactApplicationLogic through apiService. Each is then composed with
 * RxSchedulers.io_main() and bound with bindLifecycle(). Unlike the other measure repositories in
 * this package, neither method checks the result before calling its callback.
 */
package cn.dorbetec.zz.measure.repository;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.measure.api.MeasureApi;
import cn.dorbetec.zz.measure.model.MeasureTaskData;

import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.List;

public class MeasureTaskRepository extends BaseRepository {
    /**
     * Retrofit proxy built in the constructor and shared by both requests.
     */
    private MeasureApi apiService;

    public MeasureTaskRepository() {
        apiService = RetrofitUtils.getInstance().create(MeasureApi.class);
    }

    //作业列表
    public void getTaskList(DataCallBack<List<MeasureTaskData>> callBack, int page, int pagesize, String keyword, String startTime, String endTime, String filterWorkStatus, String filterStatus, String filterJobStatus,
                            String sortName, String sortDirection) {
        // All twelve arguments pass through as given; no page, filter or sort value is checked or
        // defaulted here.
        apiService.getTaskList(ConstructionRequestType.MEASURE_TASK_LIST.order(), ContactApplicationLogic.gWorkerPjId(), page, pagesize, keyword, startTime, endTime, filterWorkStatus, filterStatus, filterJobStatus, sortName, sortDirection).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<MeasureTaskData>>() {
                    @Override
                    public void onSuccess(BaseResult<MeasureTaskData> taskData) {
                        // The list is forwarded exactly as returned, so the callback may receive
                        // null or an empty list and must handle both.
                        callBack.onSuccess(taskData.getList());


                    }

                    @Override
                    protected void onComplete(int value) {
                        super.onComplete(value);
                        mModuleResposity.complete(value);
                    }
                });
    }

    //删除数据
    public void deleteTask(String id, DataCallBack<String> callBack) {
        // Here the task id comes before the project id, the reverse of the order used by the other
        // requests.
        apiService.deleteTask(ConstructionRequestType.MEASURE_TASK_DELETE.order(), id, ContactApplicationLogic.gWorkerPjId()).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<String>>() {

                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        // The object is passed on even when null. With no onComplete override, a
                        // delete never forwards its completion code to mModuleResposity.
                        callBack.onSuccess(stringBaseResult.getObject());

                    }
                });
    }
}
