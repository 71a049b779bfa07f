package com.sytevio.wq.modules.work.inspect.api;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.data.InspectRecordsData;
import com.sytevio.wq.modules.work.inspect.data.DangerProportionData;
import com.sytevio.wq.modules.work.inspect.data.InspectSignData;
import com.sytevio.wq.modules.work.inspect.data.ProjectDangerAnalysisData;
import com.sytevio.wq.modules.work.inspect.data.ProjectRectification;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Inspection endpoints of this module. The statistics post to "inspect" with a fixed "itype"
 * header; the ones posting to "app" take itype as a form field supplied by the caller.
 */
public interface InspectApi {

    /** The signature stored for the current member. */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<InspectSignData>> findSign(@Field("itype") int itype);

    /** One reply (rectify/recheck) to an inspection record. */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<InspectRecordsData>> unifiedReply(@FieldMap Map<String, Object> params, @Field("itype") int itype);

    @FormUrlEncoded
    @Headers("itype:/inspect/companyHiddenDanger")
    @POST("inspect")
    Flowable<BaseResult<DangerProportionData>> getDangerProportion(@Field("itemType") int itemType);

    @FormUrlEncoded
    @Headers("itype:/inspect/companyHiddenDangerAnalysis")
    @POST("inspect")
    Flowable<BaseResult<ProjectDangerAnalysisData>> getProjectDangerAnalysis(@Field("itemType") int itemType, @Field("analysisType") int analysisType);

    @FormUrlEncoded
    @Headers("itype:/inspect/findProjectRectifyForWeb")
    @POST("inspect")
    Flowable<BaseResult<ProjectRectification>> getProjectRectification(@Field("itemType") int itemType);
}
