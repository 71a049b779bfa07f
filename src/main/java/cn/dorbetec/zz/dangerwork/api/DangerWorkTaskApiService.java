/*
 * Retrofit calls covering the life of one declared task: declaring it, approving or rejecting it,
 * deleting it, reading its operation records, detail and chart list, and marking it read. Every
 * call is a form POST to the dangerWork path, distinguished by its itype header, and all except
 * the declaration identify the task by workId. The declaration uses the same header and path as
 * DWApplyApi.commitApply.
 */
package cn.dorbetec.zz.dangerwork.api;

import cn.dorbetec.zz.dangerwork.entity.DangerWorkChartItem;
import cn.dorbetec.zz.dangerwork.entity.DangerWorkDetailResult;
import cn.dorbetec.zz.dangerwork.entity.DangerWorkTaskRecordItem;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * applyDangerWorkTask, approve and deleteTask return a raw BaseResult, so callers read no typed
 * payload. taskWorkReaded is typed with DangerWorkChartItem, like the chart list. Values put in
 * the FieldMap must be non-null, since Retrofit rejects null entries.
 */
public interface DangerWorkTaskApiService {

    /**
     * 申报作业
     */
    @Headers(value = "itype:6204")
    @FormUrlEncoded
    @POST("dangerWork")
    Flowable<BaseResult> applyDangerWorkTask(@FieldMap Map<String, Object> params);

    /**
     * 审核
     */
    @Headers(value = "itype:6209")
    @FormUrlEncoded
    @POST("dangerWork")
    Flowable<BaseResult> approve(@Field("pageId") int pageId,
                                 @Field("workId") int workId,
                                 @Field("type") int type,
                                 @Field("suggestion") String suggestion);

    /**
     * 删除任务
     */
    @Headers(value = "itype:6208")
    @FormUrlEncoded
    @POST("dangerWork")
    Flowable<BaseResult> deleteTask(@Field("pageId") int pageId, @Field("workId") int workId);

    /**
     * 获取申报任务操作记录
     */
    @Headers(value = "itype:6206")
    @FormUrlEncoded
    @POST("dangerWork")
    Flowable<BaseResult<DangerWorkTaskRecordItem>> getTaskRecordList(@Field("workId") int workId);

    /**
     * 获取作业详情
     */
    @Headers(value = "itype:6213")
    @FormUrlEncoded
    @POST("dangerWork")
    Flowable<BaseResult<DangerWorkDetailResult>> getDangerWorkTaskDetail(@Field("workId") int workId,
                                                                         @Field("isShowEndTime") int isShowEndTime);

    /**
     * 申请已阅读
     */
    @Headers(value = "itype:6210")
    @FormUrlEncoded
    @POST("dangerWork")
    Flowable<BaseResult<DangerWorkChartItem>> taskWorkReaded(@Field("workId") int workId);

    /**
     * 获取图形化报告列表
     */
    @Headers(value = "itype:6214")
    @FormUrlEncoded
    @POST("dangerWork")
    Flowable<BaseResult<DangerWorkChartItem>> getDangerWorkChartList(@Field("workId") int workId);


}
