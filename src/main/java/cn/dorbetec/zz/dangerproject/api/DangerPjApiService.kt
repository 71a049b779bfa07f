package cn.dorbetec.zz.dangerproject.api

import cn.dorbetec.zz.dangerproject.bean.DangerProjectApplyPlanParams
import com.sytevio.wq.data.BaseResult
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 危大工程（RxJava 调用）：提交申请、上报、一键检查
 */
interface DangerPjApiService {

    /**
     * 危大工程实施项目-提交申请
     */
    @POST("danger2/implementation/add")
    fun addApply(@Body postData: DangerProjectApplyPlanParams): Flowable<BaseResult<String>>

    /**
     * 危大工程实施项目-上报
     */
    @POST("danger2/implementation/edit")
    fun dangerProjectPlanApply(@Body postData: DangerProjectApplyPlanParams): Flowable<BaseResult<String>>

    /**
     * 危大工程项目-一键检查
     */
    @FormUrlEncoded
    @POST("danger2/dangerPlan/check")
    fun check(
        @Field("pjId") pjId: String?,
        @Field("planId") planId: String?,
        @Field("files") files: String?
    ): Flowable<BaseResult<String>>
}
