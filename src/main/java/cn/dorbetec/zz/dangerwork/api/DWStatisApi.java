/*
 * Statistics calls on the dangerWork path, chosen by the itype header: a GET with no parameters
 * for totals per type, and a paged form POST for totals per project.
 */
package cn.dorbetec.zz.dangerwork.api;

import cn.dorbetec.zz.dangerwork.entity.DWProjectStatis;
import cn.dorbetec.zz.dangerwork.entity.DWStatis;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * perPage is sent under the form field name size, so renaming the Java parameter changes nothing
 * sent, but renaming the annotation does.
 */
public interface DWStatisApi {

    /**
     * 获取统计信息
     */
    @Headers(value = "itype:6211")
    @GET("dangerWork")
    Flowable<BaseResult<DWStatis>> queryStatis();

    /**
     * 分页获取工程作业统计情况
     */
    @Headers(value = "itype:6212")
    @FormUrlEncoded
    @POST("dangerWork")
    Flowable<BaseResult<DWProjectStatis>> queryProjectStatis(@Field("page") int page, @Field("size") int perPage);

}
