package com.sytevio.wq.component.api;

import com.sytevio.wq.data.BaseResult;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The common requests of the app service: any operation (itype) with the form fields given.
 * submit is for the saving operations, app for the reading ones.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> submit(@FieldMap Map<String, Object> params, @Field("itype") int itype);

    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult> app(@FieldMap Map<String, Object> params, @Field("itype") int itype);
}
