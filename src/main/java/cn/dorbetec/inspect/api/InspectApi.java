/*
 * Declares the Retrofit service for inspection data. Every call is a form-encoded POST returning
 * an RxJava Flowable that wraps BaseResult. Most calls post to the "inspect" path and name the
 * backend operation in a fixed "itype" header. Calls to the "app" path carry no header, so the
 * caller picks the operation by passing itype as a form field. The methods share no state and need
 * no calling order.
 */
package cn.dorbetec.inspect.api;

import cn.dorbetec.inspect.data.CustomUniData;
import cn.dorbetec.inspect.data.DangerProportionData;
import cn.dorbetec.inspect.data.InspectCheckData;
import cn.dorbetec.inspect.data.InspectDataDetail;
import cn.dorbetec.inspect.data.InspectDeptData;
import cn.dorbetec.inspect.data.InspectIndexData;
import cn.dorbetec.inspect.data.InspectMode;
import cn.dorbetec.inspect.data.InspectProjectData;
import cn.dorbetec.inspect.data.InspectReplyData;
import cn.dorbetec.inspect.data.InspectSignData;
import cn.dorbetec.inspect.data.InspectStatisticsData;
import cn.dorbetec.inspect.data.InspectUniData;
import cn.dorbetec.inspect.data.IsZJXJ;
import cn.dorbetec.inspect.data.ProjectDangerAnalysisData;
import cn.dorbetec.inspect.data.ProjectHiddenDanger;
import cn.dorbetec.zz.construction.base.kt.model.EasyWorkProject;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.data.InspectRecordsData;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface InspectApi {
    /**
     * The raw BaseResult has no payload type, so only the envelope (success or failure) is read
     * from this response.
     */
    @FormUrlEncoded
    @Headers("itype:/inspect/deleteUnit")
    @POST("inspect")
    Flowable<BaseResult> deleteUnit(@Field("unitId") String unitId);

    @FormUrlEncoded
    @Headers("itype:/inspect/findInspectMode")
    @POST("inspect")
    Flowable<BaseResult<InspectMode>> findInspectMode(@Field("itemId") String itemId);

    /**
     * The caller supplies itype, and that value alone selects which "app" operation answers.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<InspectSignData>> findSign(@Field("itype") int itype);

    @FormUrlEncoded
    @Headers("itype:/inspect/findUnitList")
    @POST("inspect")
    Flowable<BaseResult<CustomUniData>> findUnitList(@Field("pjId") String pjId, @Field("page") int page, @Field("size") int size);

    /**
     * itemType is an int here but a String in getIndex; both are sent as form text.
     */
    @FormUrlEncoded
    @Headers("itype:/inspect/companyHiddenDanger")
    @POST("inspect")
    Flowable<BaseResult<DangerProportionData>> getDangerProportion(@Field("itemType") int itemType);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<InspectIndexData>> getIndex(@Field("itype") int itype, @Field("pjId") String pjId, @Field("itemType") String itemType);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<InspectCheckData>> getInspectCheck(@Field("itype") int itype, @Field("pjId") String pjId);

    @FormUrlEncoded
    @Headers("itype:/inspect/findDepartmentByCompany")
    @POST("inspect")
    Flowable<BaseResult<InspectDeptData>> getInspectDeptList(@Field("inspectId") int inspectId);

    @FormUrlEncoded
    @Headers("itype:/inspect/findInspectFrontDetail")
    @POST("inspect")
    Flowable<BaseResult<InspectDataDetail>> getInspectDetail(@Field("inspectId") int inspectId);

    @FormUrlEncoded
    @Headers("itype:/inspect/findProjectByCompany")
    @POST("inspect")
    Flowable<BaseResult<InspectProjectData>> getInspectProjectList(@Field("inspectId") int inspectId);

    /**
     * Each map entry becomes one form field, and Retrofit throws if the map holds a null key or
     * value.
     */
    @FormUrlEncoded
    @Headers("itype:/inspect/findInspectFrontList")
    @POST("inspect")
    Flowable<BaseResult<InspectRecordsData>> getInspectRecordsList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers("itype:/inspect/findInspectReplyList")
    @POST("inspect")
    Flowable<BaseResult<InspectReplyData>> getInspectReplyList(@Field("inspectId") int inspectId);

    /**
     * The date strings are sent exactly as given, so their format is up to the caller.
     */
    @FormUrlEncoded
    @Headers("itype:/inspect/findCountForProjectAndDepartment")
    @POST("inspect")
    Flowable<BaseResult<InspectStatisticsData>> getInspectStatisticsTable(@Field("itemType") int itemType, @Field("pjId") String pjId, @Field("departmentId") String departmentId, @Field("beginDate") String beginDate, @Field("endDate") String endDate);

    @FormUrlEncoded
    @Headers("itype:/inspect/companyHiddenDangerAnalysis")
    @POST("inspect")
    Flowable<BaseResult<ProjectDangerAnalysisData>> getProjectDangerAnalysis(@Field("itemType") int itemType, @Field("analysisType") int analysisType);

    @FormUrlEncoded
    @Headers("itype:/inspect/findProjectRectifyForWeb")
    @POST("inspect")
    Flowable<BaseResult<ProjectHiddenDanger>> getProjectRectification(@Field("itemType") int itemType);

    @FormUrlEncoded
    @Headers("itype:/inspect/findLabourCooperatorList")
    @POST("inspect")
    Flowable<BaseResult<InspectUniData>> getUnitList(@Field("pjId") String pjId);

    /**
     * Unlike the other fixed headers, this one carries a numeric itype and posts to the "project"
     * path. coIds travels as a single string field.
     */
    @FormUrlEncoded
    @Headers("itype:3050")
    @POST("project")
    Flowable<BaseResult<EasyWorkProject>> getWorkerProjectList(@Field("coIds") String coIds, @Field("page") int page, @Field("size") int size);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<IsZJXJ>> isZJXJ(@Field("itype") int itype);

    /**
     * The itype field is added alongside every map entry, so the map holds only the reply's own
     * fields.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<InspectRecordsData>> unifiedReply(@FieldMap Map<String, Object> params, @Field("itype") int itype);

}
