/*
 * Declares the Retrofit endpoints for subway quality data, and SubwayReposity creates the
 * implementation once and calls it. Every method posts a form-encoded body to the same relative
 * path "pushConfig", and only the "itype" header tells the server which operation is meant. Each
 * result arrives as a Flowable of BaseResult, which callers read either as a list or as a single
 * object.
 */
package cn.dorbetec.zz.subwayquality.api;

import cn.dorbetec.zz.subwayquality.data.SubwayProName;
import cn.dorbetec.zz.subwayquality.data.SubwayQualityChildData;
import cn.dorbetec.zz.subwayquality.data.SubwayQualityNickData;
import cn.dorbetec.zz.subwayquality.data.SubwaySegmentData;
import cn.dorbetec.zz.subwayquality.data.SubwayWorkData;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ISubwayApi {

    @FormUrlEncoded
    @POST("pushConfig")
    @Headers({"itype:/procedure/list"})
    Flowable<BaseResult<SubwayQualityNickData>> getProcedureList(@Field("pjId") String pjId);

    /**
     * Returns one page of marks filtered by record item and procedure; page and size are sent
     * unchanged, so their numbering base is whatever the server expects.
     */
    @FormUrlEncoded
    @POST("pushConfig")
    @Headers({"itype:/mark/list"})
    Flowable<BaseResult<SubwaySegmentData>> getMarkList(@Field("pjId") String pjId,
                                                        @Field("recordItem") String recordItem,
                                                        @Field("procedureId") String procedureId,
                                                        @Field("page") int page,
                                                        @Field("size") int size);

    @FormUrlEncoded
    @POST("pushConfig")
    @Headers({"itype:/mark/types"})
    Flowable<BaseResult<SubwayWorkData>> getMarkTypes(@Field("pjId") String pjId);

    @FormUrlEncoded
    @POST("pushConfig")
    @Headers({"itype:/mark/select"})
    Flowable<BaseResult<SubwayProName>> getMarkSelect(@Field("pjId") String pjId,
                                                      @Field("type") int type);

    @FormUrlEncoded
    @POST("pushConfig")
    @Headers({"itype:/procedure/sublist"})
    Flowable<BaseResult<SubwayQualityChildData>> getProcedureSublist(@Field("pjId") String pjId,
                                                                     @Field("procedureId") String procedureId);

    /**
     * Sends every entry of params as a form field, so callers must put all save fields, including
     * the uploaded file ids, into the map first; Retrofit rejects a null key or value in the map
     * with an exception.
     */
    @FormUrlEncoded
    @POST("pushConfig")
    @Headers({"itype:/mark/save"})
    Flowable<BaseResult<Boolean>> addSegement(@FieldMap Map<String,Object> params);

    /**
     * Shares the element type of getMarkList, but the repository reads this response as a single
     * object rather than a list.
     */
    @FormUrlEncoded
    @POST("pushConfig")
    @Headers({"itype:/mark/info"})
    Flowable<BaseResult<SubwaySegmentData>> getMarkInfo(@Field("pjId") String pjId,
                                                      @Field("markId") String markId);
}
