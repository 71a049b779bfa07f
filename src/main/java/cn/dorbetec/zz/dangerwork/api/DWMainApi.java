/*
 * Two GET calls with no parameters on the dangerWork path, one for the apply counts and one for
 * the work page list, told apart only by their itype header values.
 */
package cn.dorbetec.zz.dangerwork.api;

import cn.dorbetec.zz.dangerwork.entity.DWApplyCount;
import cn.dorbetec.zz.dangerwork.entity.DWSecurity;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface DWMainApi {

    /**
     * 获取数量
     */
    @Headers(value = "itype:6207")
    @GET("dangerWork")
    Flowable<BaseResult<DWApplyCount>> getApplyCount();

    /**
     * 获取工种列表
     */
    @Headers(value = "itype:6200")
    @GET("dangerWork")
    Flowable<BaseResult<DWSecurity>> getWorkList();

}
