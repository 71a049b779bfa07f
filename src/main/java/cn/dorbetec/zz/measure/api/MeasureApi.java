/*
 * Declares the Retrofit calls for measurement tasks: listing tasks and templates, creating,
 * loading, committing and fixing task details, deleting tasks, and reading project progress and
 * trends. Every call is a form-encoded POST to the same relative path "app", so requests differ
 * only in their form fields, and itype and pjId are sent on each. Each returns an RxJava Flowable,
 * so no request goes out until it is subscribed. The response body is parsed into a BaseResult
 * wrapper around the named model type.
 */
package cn.dorbetec.zz.measure.api;

import cn.dorbetec.zz.measure.model.MeasurePlaceData;
import cn.dorbetec.zz.measure.model.MeasureProgressData;
import cn.dorbetec.zz.measure.model.MeasureSpreadTaskStatusData;
import cn.dorbetec.zz.measure.model.MeasureTaskData;
import cn.dorbetec.zz.measure.model.MeasureTaskDetailData;
import cn.dorbetec.zz.measure.model.MeasureTaskTemplatesData;
import cn.dorbetec.zz.measure.model.MeasureTrendData;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 测量API
 */
public interface MeasureApi {

    /**
     * Paged, filtered task list. The pass-rate, time, status and type filters are all plain
     * strings, so a list such as statusList must already be encoded by the caller; Retrofit only
     * form-url-encodes the text.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<MeasureTaskData>> getTaskList(@Field("itype") int itype, @Field("pjId") String pjId,
                                                      @Field("page") int page, @Field("pageSize") int pageSize,
                                                      @Field("orderName") String orderName, @Field("orderType") String orderType,
                                                      @Field("startPassRate") String startPassRate, @Field("endPassRate") String endPassRate,
                                                      @Field("startTime") String startTime, @Field("endTime") String endTime,
                                                      @Field("statusList") String statusList, @Field("typeIdList") String typeIdList);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<MeasureSpreadTaskStatusData>> findSpreadTaskStatus(@Field("itype") int itype, @Field("pjId") String pjId);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<MeasureTaskTemplatesData>> getTaskTemplates(@Field("itype") int itype, @Field("pjId") String pjId,
                                                                    @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Shares the detail model with getTaskDetail but is keyed by template and type instead of by a
     * task id.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<MeasureTaskDetailData>> createTaskLocal(@Field("itype") int itype, @Field("pjId") String pjId,
                                                                @Field("templateId") String templateId, @Field("typeId") String typeId);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<MeasurePlaceData>> getMeasurePlace(@Field("itype") int itype, @Field("pjId") String pjId,
                                                           @Field("templateId") String templateId);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<MeasureTaskDetailData>> getTaskDetail(@Field("itype") int itype, @Field("pjId") String pjId,
                                                              @Field("taskId") String taskId);

    /**
     * Commit and fix use a raw BaseResult, so callers get no typed payload; itemList travels as
     * one pre-encoded string.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> commitTaskDetail(@Field("itype") int itype, @Field("pjId") String pjId,
                                          @Field("taskId") String taskId, @Field("unitName") String unitName,
                                          @Field("placeId") String placeId, @Field("commitType") String commitType,
                                          @Field("itemList") String itemList);

    /**
     * pointFormList, like itemList in the commit call, is sent as one string the caller has
     * already built.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> getTaskFix(@Field("itype") int itype, @Field("pjId") String pjId,
                                    @Field("taskId") String taskId, @Field("areaId") String areaId,
                                    @Field("itemSnapshotId") String itemSnapshotId, @Field("standardSnapshotId") String standardSnapshotId,
                                    @Field("pointFormList") String pointFormList);

    /**
     * Argument order here is itype, taskId, pjId, unlike the other calls which put pjId second, so
     * positional callers must match it; the payload is a String.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<String>> deleteTask(@Field("itype") int itype, @Field("taskId") String taskId, @Field("pjId") String pjId);

    /**
     * Both project-level summaries need only itype and pjId.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<MeasureProgressData>> getMeasureProgress(@Field("itype") int itype, @Field("pjId") String pjId);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<MeasureTrendData>> getTrend(@Field("itype") int itype, @Field("pjId") String pjId);

}
