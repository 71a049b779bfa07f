/*
 * Retrofit endpoint that posts a form-encoded pjId to the lw path, with an itype header naming the
 * operation, and emits the raw response body.
 */
package com.sytevio.wq.modules.work.api;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MainApiService {
	@FormUrlEncoded
	@Headers("itype:/api/lw/app/getPositionsByCooperator")
	@POST("lw")
	Flowable<ResponseBody> getPositionsByCooperator(@Field("pjId") String pajectId);
}
