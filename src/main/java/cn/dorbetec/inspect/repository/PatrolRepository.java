/*
 * Wraps PatrolApi calls for patrol records, unit insertion, worker role names, hand-shot records
 * and new inspections, and reports unwrapped results through DataCallBack. The API proxy is
 * created lazily by api() and reused by every call. Requests are switched by RxSchedulers.io_main
 * and most are bound to the owner's lifecycle. List methods turn a null or empty response into an
 * empty list, so callers never see null. Write methods report success in different ways: some
 * compare ret with 1, some require ret above 0, and some report true whenever the request
 * succeeds. findAddInspect is the only method that also reports a failure, as false.
 */
package cn.dorbetec.inspect.repository;

import cn.dorbetec.inspect.api.PatrolApi;
import cn.dorbetec.inspect.data.HandShotRecordData;
import cn.dorbetec.inspect.data.PatrolRecord;
import cn.dorbetec.inspect.data.WorkerPosition;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.xinlan.imageeditlibrary.editimage.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PatrolRepository extends BaseRepository {

    /**
     * Null until api() first runs; read it only through api().
     */
    private PatrolApi api;

    /**
     * Builds the Retrofit proxy on the first call and returns the same instance afterwards.
     */
    private PatrolApi api() {
        if (api == null) {
            api = RetrofitUtils.getInstance().create(PatrolApi.class);
        }
        return api;
    }

    /**
     * params are sent unchanged; a null result or empty list gives a new empty list instead of the
     * response's own.
     */
    public void findPatrolRecordList(Map<String, Object> params, DataCallBack<List<PatrolRecord>> callBack) {
        api().findPatrolRecordList(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<PatrolRecord>>() {
                    @Override
                    public void onSuccess(BaseResult<PatrolRecord> result) {
                        List<PatrolRecord> patrolRecords = new ArrayList<>();
                        if (result != null && !ListUtil.isEmpty(result.getList())) {
                            patrolRecords = result.getList();
                        }
                        callBack.onSuccess(patrolRecords);
                    }
                });

    }

    public void insertUnit(Map<String, Object> body, DataCallBack<Boolean> callBack) {
        api().insertUnit(body)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Only ret equal to 1 is reported as success.
                        callBack.onSuccess(result.getRet() == 1);
                    }
                });
    }

    /**
     * Joins the member's non-blank position names into one comma-separated string.
     */
    public void findRoleNamesByMemberId(String memberId, DataCallBack<String> callBack) {
        api().findRoleNamesByMemberId(memberId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<WorkerPosition>>() {
                    @Override
                    public void onSuccess(BaseResult<WorkerPosition> result) {
                        StringBuilder roleNames = new StringBuilder();
                        if (result != null && !ListUtil.isEmpty(result.getList())) {
                            List<WorkerPosition> workerPositionList = result.getList();
                            // Blank position names are skipped. Kept names are separated by
                            // commas. For example, names "A", "", "B"
                            // give "A,B", and an empty response gives "".
                            for (int i = 0; i < workerPositionList.size(); i++) {
                                if (StrUtil.notEmptyOrNull(workerPositionList.get(i).getPositionName())) {
                                    if (roleNames.length() > 0) {
                                        roleNames.append(",");
                                    }
                                    roleNames.append(workerPositionList.get(i).getPositionName());
                                }
                            }
                        }
                        callBack.onSuccess(roleNames.toString());
                    }
                });
    }

    /**
     * Same null and empty handling as findPatrolRecordList: the callback always gets a list.
     */
    public void finHandShotRecord(Map<String, Object> params, DataCallBack<List<HandShotRecordData>> callBack) {
        api().finHandShotRecord(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<HandShotRecordData>>() {
                    @Override
                    public void onSuccess(BaseResult<HandShotRecordData> result) {

                        List<HandShotRecordData> handShotRecordDataList = new ArrayList<>();
                        if (result != null && !ListUtil.isEmpty(result.getList())) {
                            handShotRecordDataList = result.getList();
                        }
                        callBack.onSuccess(handShotRecordDataList);

                    }
                });
    }

    /**
     * Reports true for any successful response; ret is not examined.
     */
    public void finAddHandShot(Map<String, Object> params, DataCallBack<Boolean> callBack) {
        api().finAddHandShotRecord(params)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        callBack.onSuccess(true);
                    }
                });
    }

    /**
     * Like finAddHandShot, any successful response is reported as true.
     */
    public void finDeleteHandShot(int id, DataCallBack<Boolean> callBack) {
        api().finDeleteHandShot(id).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        callBack.onSuccess(true);
                    }
                });
    }

    /**
     * Again true on any successful response, whatever ret holds.
     */
    public void finNoNeedHandShotRecord(int id, DataCallBack<Boolean> callBack) {
        api().finNoNeedHandShotRecord(id).compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        callBack.onSuccess(true);
                    }
                });
    }

    /**
     * Counts any positive ret as success and, unlike the other methods, is not bound to the
     * lifecycle.
     */
    public void findAddInspect(Map<String, Object> params, DataCallBack<Boolean> callBack) {
        api().findAddInspect(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        callBack.onSuccess(result.getRet() > 0);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base failure handling runs first, then the caller is told false, so
                        // it learns of failures too.
                        super.onFailure(code, msg);
                        callBack.onSuccess(false);
                    }
                });
    }
}
