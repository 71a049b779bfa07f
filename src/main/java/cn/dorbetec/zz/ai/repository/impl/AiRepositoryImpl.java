/*
 * Implements the AI repository over two Retrofit services created in the constructor. Most
 * map-based queries call the shared ApiService.app endpoint with filterMap's output and a
 * RequestType order code, handing the call to getData from BaseRepository. Camera, alarm,
 * today-camera and product queries call AiApiSevice methods as Rx chains, composed with
 * RxSchedulers.io_main() and bound via as(bindLifecycle()). Each path unwraps the server's
 * BaseResult, to its list, its single object or the whole result, before calling the caller's
 * DataCallBack.onSuccess. The camera and alarm chains also report their completion code to
 * mModuleResposity.
 */
package cn.dorbetec.zz.ai.repository.impl;

import cn.dorbetec.zz.ai.api.AiApiSevice;
import cn.dorbetec.zz.ai.data.AIProductList;
import cn.dorbetec.zz.ai.data.AITodayCamera;
import cn.dorbetec.zz.ai.data.AiCameraListData;
import cn.dorbetec.zz.ai.data.AiEyePushData;
import cn.dorbetec.zz.ai.data.AiMessageSetListData;
import cn.dorbetec.zz.ai.data.AiProjectListItemData;
import cn.dorbetec.zz.ai.data.AiSnapRecordListData;
import cn.dorbetec.zz.ai.data.AiSnapRecordTotalData;
import cn.dorbetec.zz.ai.data.AiSnapStatisticsData;
import cn.dorbetec.zz.ai.repository.IAiRepository;
import cn.dorbetec.zz.java.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.api.ApiService;
import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * getData, filterMap, bindLifecycle and mModuleResposity are not declared here, so they come from
 * BaseRepository.
 */
public class AiRepositoryImpl  extends BaseRepository implements IAiRepository {

    /**
     * Generic service whose app method carries the map-based queries; the operation is chosen by
     * the order code passed with each call.
     */
    protected ApiService apiService = null;

    /**
     * AI-specific service used for the camera, alarm, today-camera and product queries.
     */
    protected AiApiSevice wqClientApi = null;

    public AiRepositoryImpl() {
        apiService = RetrofitUtils.getInstance().create(ApiService.class);

        // Field initializers run before this body, so the field is still null here and the service
        // is created on every construction.
        if (wqClientApi == null) {
            wqClientApi = RetrofitUtils.getInstance().create(AiApiSevice.class);
        }
    }

    /**
     * 获取AI 启禁配置列表
     */
    @Override
    public void getAiSetList(Map<String, Object> objectMap, int order, DataCallBack<List<AiMessageSetListData>> dataCallBack) {
        // The caller's order is passed straight through as the request code, so one method can
        // serve several server operations.
        getData(apiService.app(filterMap(objectMap), order), new DataCallBack<BaseResult<AiMessageSetListData>>() {
            @Override
            public void onSuccess(BaseResult<AiMessageSetListData> baseResult) {
                // When StrUtil.listIsNull flags the list, an empty ArrayList replaces it, so the
                // caller gets a list object instead. The same guard recurs in the other list
                // queries below.
                if(StrUtil.listIsNull(baseResult.getList())){
                    baseResult.setList(new ArrayList<>());
                }
                dataCallBack.onSuccess(baseResult.getList());
            }
        }, AiMessageSetListData.class);
    }

    /**
     * 获取AI 监控点位列表
     */
    @Override
    public void getAiCameraList(Map<String, Object> objectMap, DataCallBack<List<AiCameraListData>> dataCallBack) {
        // Sends the map through AiApiSevice rather than the shared app endpoint, with
        // AI_CAMERA_List as the request code. Whatever getList returns is forwarded without the
        // empty-list guard.
        wqClientApi.aiCameraList(filterMap(objectMap), RequestType.AI_CAMERA_List
                .order()).compose(RxSchedulers.io_main()).as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<AiCameraListData>>() {
                    @Override
                    public void onSuccess(BaseResult<AiCameraListData> t) {
                        dataCallBack.onSuccess(t.getList());
                    }

                    // Runs the base handling first, then forwards the completion code to
                    // mModuleResposity. The getData-based queries do not do this themselves.
                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        mModuleResposity.complete(code);
                    }
                });
        }

    /**
     * 获取项目列表
     */
    @Override
    public void getAiProjectList(Map<String, Object> objectMap, DataCallBack<List<AiProjectListItemData>> dataCallBack) {
        getData(apiService.app(filterMap(objectMap), RequestType.AI_PROJECT_LIST
                .order()), new DataCallBack<BaseResult<AiProjectListItemData>>() {
            @Override
            public void onSuccess(BaseResult<AiProjectListItemData> baseResult) {
                if(StrUtil.listIsNull(baseResult.getList())){
                    baseResult.setList(new ArrayList<>());
                }
                dataCallBack.onSuccess(baseResult.getList());
            }
        }, AiProjectListItemData.class);
    }

    /**
     *
     * AI配置消息推送
     */
    @Override
    public void setAiMsgPush(Map<String, Object> objectMap, DataCallBack<BaseResult> dataCallBack) {
        // Items are typed as String, and the whole BaseResult is handed to the caller, not a list,
        // so the caller reads the reply's fields itself.
        getData(apiService.app(filterMap(objectMap), RequestType.AI_ALGORITHM_LIST
                .order()), new DataCallBack<BaseResult<String>>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                    dataCallBack.onSuccess(baseResult);
            }
        }, String.class);

    }

    /**
     * 获取AI消息列表
     */
    @Override
    public void getAiMsgList(Map<String, Object> objectMap, DataCallBack<List<AiEyePushData>> dataCallBack) {
        getData(apiService.app(filterMap(objectMap), RequestType.AI_MSG_LIST
                .order()), new DataCallBack<BaseResult<AiEyePushData>>() {
            @Override
            public void onSuccess(BaseResult<AiEyePushData> baseResult) {
                if(StrUtil.listIsNull(baseResult.getList())){
                    baseResult.setList(new ArrayList<>());
                }
                dataCallBack.onSuccess(baseResult.getList());
            }
        }, AiEyePushData.class);
    }

    /**
     * 获取项目过滤列表
     */
    @Override
    public void getAiProjectFilterList(Map<String, Object> objectMap, int   order, DataCallBack<List<AiProjectListItemData>> dataCallBack) {
        // Same body as getAiProjectList except that the caller supplies the request code.
        getData(apiService.app(filterMap(objectMap), order), new DataCallBack<BaseResult<AiProjectListItemData>>() {
            @Override
            public void onSuccess(BaseResult<AiProjectListItemData> baseResult) {
                if(StrUtil.listIsNull(baseResult.getList())){
                    baseResult.setList(new ArrayList<>());
                }
                dataCallBack.onSuccess(baseResult.getList());
            }
        }, AiProjectListItemData.class);
    }

    /**
     * 查询预警项目
     */
    @Override
    public void getAiProjectAlarmList(Map<String, Object> objectMap, DataCallBack<List<AiProjectListItemData>> dataCallBack) {
        getData(apiService.app(filterMap(objectMap), RequestType.AI_ALARM_LIST
                .order()), new DataCallBack<BaseResult<AiProjectListItemData>>() {
            @Override
            public void onSuccess(BaseResult<AiProjectListItemData> baseResult) {
                if(StrUtil.listIsNull(baseResult.getList())){
                    baseResult.setList(new ArrayList<>());
                }
                dataCallBack.onSuccess(baseResult.getList());
            }
        }, AiProjectListItemData.class);
    }

    /**
     * 查询当日项目算法统计
     */
    @Override
    public void getAiStatistics(Map<String, Object> objectMap, DataCallBack<AiSnapStatisticsData> dataCallBack) {
        // Statistics come back as one object; getObject is forwarded as is, with no empty-value
        // substitution.
        getData(apiService.app(filterMap(objectMap), RequestType.AI_STATISTICS
                .order()), new DataCallBack<BaseResult<AiSnapStatisticsData>>() {
            @Override
            public void onSuccess(BaseResult<AiSnapStatisticsData> baseResult) {
                    dataCallBack.onSuccess(baseResult.getObject());
            }
        }, AiSnapStatisticsData.class);
    }

    /**
     * 统计每次抓拍的预警次数
     */
    @Override
    public void getAiAlarmTotal(String pointNo, int classify, String day, DataCallBack<List<AiSnapRecordTotalData>> dataCallBack) {
        // Takes point number, classify and day as plain arguments rather than a map, with
        // AI_ALG_TOTAL_LIST as the request code.
        wqClientApi.aiAlarmStatistics(pointNo, classify, day, RequestType.AI_ALG_TOTAL_LIST.order()).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<AiSnapRecordTotalData>>() {
            @Override
            public void onSuccess(BaseResult<AiSnapRecordTotalData> baseResult) {
                if(StrUtil.listIsNull(baseResult.getList())){
                    baseResult.setList(new ArrayList<>());
                }
                dataCallBack.onSuccess(baseResult.getList());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    /**
     * 查询每次抓拍的预警次数
     */
    @Override
    public void getAiAlarm(String pointNo, int classify, String day, DataCallBack<List<AiSnapRecordListData>> dataCallBack) {
        // Same flow and arguments as getAiAlarmTotal, but calls aiSnapRecordList with
        // AI_SINGLE_TOTAL_LIST and yields per-snapshot records rather than totals.
        wqClientApi.aiSnapRecordList(pointNo, classify, day, RequestType.AI_SINGLE_TOTAL_LIST.order()).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<AiSnapRecordListData>>() {
            @Override
            public void onSuccess(BaseResult<AiSnapRecordListData> baseResult) {
                if(StrUtil.listIsNull(baseResult.getList())){
                    baseResult.setList(new ArrayList<>());
                }
                dataCallBack.onSuccess(baseResult.getList());
            }

            @Override
            protected void onComplete(int code) {
                super.onComplete(code);
                mModuleResposity.complete(code);
            }
        });
    }

    @Override
    public void queryTodayCamera(String accountNo, int order, DataCallBack<AITodayCamera> dataCallBack) {
        // The caller's order becomes the second API argument. This chain has no onComplete
        // override, so it does not report to mModuleResposity.
        wqClientApi.queryTodayCamera(accountNo, order).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<AITodayCamera>>() {
            @Override
            public void onSuccess(BaseResult<AITodayCamera> baseResult) {
                dataCallBack.onSuccess(baseResult.getObject());
            }

            // Defers entirely to RxSubscriber; the caller's callback gets no error of its own.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * query product list
     */
    @Override
    public void queryProductList(String projectId, int offset, int limit, DataCallBack<List<AIProductList>> dataCallBack) {
        // The first argument, named accountNo in the interface, is sent with offset and limit. The
        // list is forwarded without the empty-list guard and without a completion report.
        wqClientApi.queryProductList(projectId, offset, limit).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new RxSubscriber<BaseResult<AIProductList>>() {
            @Override
            public void onSuccess(BaseResult<AIProductList> baseResult) {
                dataCallBack.onSuccess(baseResult.getList());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

}
