/*
 * Retrofit declarations for loading the apply list and for submitting an apply. Both post form
 * fields from a caller-built map to the dangerWork path and differ only in their itype header.
 * Each returned Flowable sends its request only once subscribed.
 */
package cn.dorbetec.zz.dangerwork.api;

import cn.dorbetec.zz.dangerwork.entity.DangerWorkAppleItem;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DWApplyApi {

    /**
     * 获取申请列表
     */
    @Headers(value = "itype:6205")
    @FormUrlEncoded
    @POST("dangerWork")
    Flowable<BaseResult<DangerWorkAppleItem>> getWorkApplyList(@FieldMap Map<String, Object> params);

    /**
     * 提交申请
     */
    @Headers(value = "itype:6204")
    @FormUrlEncoded
    @POST("dangerWork")
    Flowable<BaseResult<Boolean>> commitApply(@FieldMap Map<String, Object> params);

}
