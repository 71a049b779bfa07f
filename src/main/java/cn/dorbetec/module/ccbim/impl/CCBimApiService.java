package cn.dorbetec.module.ccbim.impl;

import com.sytevio.wq.component.utils.request.ResultEx;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface with one form-encoded POST to the relative path "app". Retrofit generates the
 * implementation, and the RxJava Flowable it returns is cold, so the request is sent only when
 * subscribed.
 */
public interface CCBimApiService {

    @FormUrlEncoded
    @POST("app")
    Flowable<ResultEx> contractInfos(@Field("pjId") String pjId, @Field("mid") String mid, @Field("contractType") int contractType, @Field("searchWord") String searchWord,
                                     @Field("page") int page, @Field("size") int size);

}
