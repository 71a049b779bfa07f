/*
 * Retrofit declarations for two form-encoded POST calls, each wrapped as a Flowable of BaseResult.
 * One sends an integer type and returns BehaviorData; the other sends a project id and returns
 * WorkerPersonData. Each call carries its own itype header.
 */
package cn.dorbetec.zz.safetystart.pi.api;

import cn.dorbetec.zz.safetystart.pi.data.BehaviorData;
import cn.dorbetec.zz.safetystart.pi.data.WorkerPersonData;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BehaviorApi {

    @FormUrlEncoded
    @Headers({"itype:4612"})
    @POST("positiveIncentive")
    Flowable<BaseResult<BehaviorData>> getBehavior(@Field("type") int type);

    /**
     * 获取人员类型
     */
    @FormUrlEncoded
    @Headers({"itype:4932"})
    @POST("lw")
    public Flowable<BaseResult<WorkerPersonData>> getPersonType(@Field("pjId") String pjId);
}
