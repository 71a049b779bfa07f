/*
 * Retrofit calls for adding, listing and deleting the safety measures of one page. Every call
 * posts form fields to the dangerWork path and is told apart by its itype header.
 */
package cn.dorbetec.zz.dangerwork.api;

import cn.dorbetec.zz.dangerwork.entity.DWSecurityMeasure;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Add and query are keyed by pageId, while delete takes only the safeId carried by a
 * DWSecurityMeasure, not the pageId.
 */
public interface DWSetApi {

    /**
     * 添加安全措施
     */
    @Headers(value = "itype:6201")
    @FormUrlEncoded
    @POST("dangerWork")
    Flowable<BaseResult<Boolean>> addSecurityMeasure(@Field("pageId") int pageId,
                                                     @Field("content") String content,
                                                     @Field("comment") String comment);

    /**
     * 获取安全措施列表
     */
    @Headers(value = "itype:6202")
    @FormUrlEncoded
    @POST("dangerWork")
    Flowable<BaseResult<DWSecurityMeasure>> querySecurityMeasure(@Field("pageId") int pageId);

    /**
     * 删除安全措施
     */
    @Headers(value = "itype:6203")
    @FormUrlEncoded
    @POST("dangerWork")
    Flowable<BaseResult<Boolean>> deleteSecurityMeasure(@Field("safeId") int safeId);

}
