/*
 * Declares Retrofit calls that all POST form-encoded bodies to the same relative path "app". The
 * operation is chosen by the itype value each caller passes, together with the other named fields.
 * Every result comes back wrapped in BaseResult inside an RxJava Flowable, so a request is only
 * made once that Flowable is subscribed. Methods taking a @FieldMap send every map entry as an
 * additional form field next to the named ones; Retrofit rejects null keys or values in such a
 * map.
 */
package cn.dorbetec.module.ccbim.api;

import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceFilterData;
import cn.dorbetec.module.ccbim.dangerousproject.data.DangerousPorjectData;
import cn.dorbetec.module.ccbim.rectify.data.BimProjecctMemberItem;
import cn.dorbetec.module.ccbim.rectify.data.ProjectDeptData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyFilterData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyListItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyProbremItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyStatisticsData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyUnitItem;
import cn.dorbetec.module.ccbim.safeprogram.data.SafeProgramData;
import cn.dorbetec.module.ccbim.safeprogram.data.SafeProgramStatsData;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * bim模块请求接口集合
 */
public interface BimApiService {

    /**
     * 获取筛选过滤数据
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<RectifyFilterData>> getRectifyFilterData(@Field("rType") int rType, @Field("listType") int listType, @Field("itype") int subType);
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<RectifyStatisticsData>> getRectifyStats(@Field("rType")int rType,@Field("itype") int subType);

    /**
     * The caller builds the filter and paging fields in requestMap; only itype is added here.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<RectifyListItem>> getRectifyList(@FieldMap Map<String, Object> requestMap,@Field("itype") int subType);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<RectifyUnitItem>> getRectifyUnitList(@Field("rType") int rType, @Field("size") int size, @Field("itype") int subType);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<RectifyProbremItem>> getRectifyProblem(@Field("rType") int rType,@Field("itype") int subType);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<BimProjecctMemberItem>> getRecentMember(@Field("rType") int rType, @Field("size") int size, @Field("itype") int subType);


    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<ProjectDeptData>> getProjectDept(@Field("pjId")String pjId, @Field("itype") int subType);

    /**
     * Fetches a single rectification record by its numeric id.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<RectifyDetailData>> rectifyDetail(@Field("id") int id, @Field("itype") int subType);

    /**
     * Uses the same RectifyDetailData result type as rectifyDetail, but also sends a project id.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<RectifyDetailData>> hotworkDetail(@Field("id") int id, @Field("pjId") int pjId, @Field("itype") int subType);


    /**
     * 整改单审核
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> rectifyApprove(@FieldMap Map<String, Object> map,  @Field("itype") int subType);

    /**
     * Returns a raw BaseResult, so callers can inspect only the status fields and not a typed
     * payload.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> hotworkCheckAdd( @FieldMap Map<String, Object> map, @Field("itype") int subType);

    /**
     * 获取验收相关接口
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<AcceptanceFilterData>> getAcceptanceFilterData(@Field("rType") int rType,@Field("listType")int type,@Field("pjId") int pjId, @Field("itype") int subType);
    /**
     * rType is sent as its own field next to the map, so the map should not carry rType as well,
     * or the field would be posted twice.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<RectifyListItem>> getAcceptanceList(@FieldMap Map<String, Object> requestMap,@Field("rType")int rType,@Field("itype") int subType);
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<RectifyStatisticsData>> getAcceptanceStats(@Field("rType")int rType,@Field("pjId") int pjId,@Field("itype") int subType);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<DangerousPorjectData>> dangerousPorjectList(@FieldMap Map<String, Object> requestMap,@Field("itype") int subType);
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<SafeProgramData>> safeprogramList(@FieldMap Map<String, Object> requestMap, @Field("itype") int subType);
    /**
     * cType is posted as a form field, alongside the project id.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<SafeProgramStatsData>> safeprogramStats(@Field("pjId")int pjId, @Field("cType")int cType, @Field("itype") int subType);

    /**
     * The whole payload travels as one pre-serialized string in the "json" field, so the caller
     * must serialize it before calling.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> submit(@Field("json")String json, @Field("itype") int itype);

}
