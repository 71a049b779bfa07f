/*
 * Retrofit endpoints for the rebar module, each a form-encoded POST to the same relative path
 * "app", with the operation chosen by the itype field the caller passes. Replies come back as
 * RxJava Flowables of BaseResult, typed wherever a payload is read.
 */
package cn.dorbetec.zz.rebar.api;

import cn.dorbetec.zz.rebar.data.ModelVersionData;
import cn.dorbetec.zz.rebar.data.RebarDictData;
import cn.dorbetec.zz.rebar.data.RebarRecordData;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RebarApiService {

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<ModelVersionData>> modelVersion(@Field("itype") int itype);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<RebarRecordData>> rebarRecordList(@Field("pjId") String pjId, @Field("date") Long date, @Field("page") int page, @Field("itype") int itype);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> deleteRebarRecord(@Field("recordId") int recordId, @Field("itype") int itype);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<RebarDictData>> rebarDictList(@Field("itype") int itype);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> rebarUpload(@FieldMap Map<String, Object> params, @Field("itype") int itype);

    /**
     * 得到真正的文件下载地址
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<String>> getFileRealUrl(@Field("urls") String urls, @Field("itype") int itype);

}
