/*
 * Declares the Retrofit service for patrol records and "handyshot" items, using form-encoded POSTs
 * that return BaseResult inside a Flowable. Handyshot calls post to "checkConveniently" and carry
 * a REST-style path in the itype header. Adding an inspection, listing patrol records and
 * inserting units go to "inspect", and role lookup goes to "company".
 */
package cn.dorbetec.inspect.api;

import cn.dorbetec.inspect.data.HandShotRecordData;
import cn.dorbetec.inspect.data.PatrolRecord;
import cn.dorbetec.inspect.data.WorkerPosition;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * <pre>
 *     desc   : 巡场记录
 * </pre>
 */
public interface PatrolApi {
    /**
     * Every field of the new record comes from the map. The untyped result only reports success or
     * failure.
     */
    @FormUrlEncoded
    @Headers("itype:/api/check-conveniently/handyshot/app/add")
    @POST("checkConveniently")
    Flowable<BaseResult> finAddHandShotRecord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers("itype:/api/check-conveniently/handyshot/app/delete")
    @POST("checkConveniently")
    Flowable<BaseResult> finDeleteHandShot(@Field("handyShotId") int handyShotId);

    @FormUrlEncoded
    @Headers("itype:/api/check-conveniently/handyshot/app/list")
    @POST("checkConveniently")
    Flowable<BaseResult<HandShotRecordData>> finHandShotRecord(@FieldMap Map<String, Object> params);

    /**
     * This marks the given item as needing no rectification, using the same id field as the delete
     * call.
     */
    @FormUrlEncoded
    @Headers("itype:/api/check-conveniently/rectify/app/noNeed")
    @POST("checkConveniently")
    Flowable<BaseResult> finNoNeedHandShotRecord(@Field("handyShotId") int handyShotId);

    /**
     * This uses a numeric itype rather than a path, although it still posts to "inspect".
     */
    @FormUrlEncoded
    @Headers("itype:3701")
    @POST("inspect")
    Flowable<BaseResult> findAddInspect(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers("itype:/inspect/findPatrolRecordList")
    @POST("inspect")
    Flowable<BaseResult<PatrolRecord>> findPatrolRecordList(@FieldMap Map<String, Object> params);

    /**
     * memberId is sent as text and returns the member's positions.
     */
    @FormUrlEncoded
    @Headers("itype:512")
    @POST("company")
    Flowable<BaseResult<WorkerPosition>> findRoleNamesByMemberId(@Field("memberId") String memberId);

    @FormUrlEncoded
    @Headers("itype:/inspect/insertUnit")
    @POST("inspect")
    Flowable<BaseResult> insertUnit(@FieldMap Map<String, Object> params);

}
