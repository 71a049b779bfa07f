/*
 * Declares the Retrofit calls behind the company safety-star screens. Every method except
 * addBehavioral posts form-encoded fields to the "app" endpoint and returns an RxJava Flowable of
 * BaseResult; the caller-supplied "itype" field picks the operation. addBehavioral instead posts
 * its field map to the positiveIncentive path, with itype fixed at 4630 in a header. Being a
 * suspend function, it returns the BaseResult directly. The list calls narrow in order: projects,
 * then units by pjId, then groups by pjId and cId.
 */
package cn.dorbetec.zz.safetystart.pi.api

import cn.dorbetec.zz.safetystart.pi.data.BehaviorExchangeData
import cn.dorbetec.zz.safetystart.pi.data.ConfigData
import cn.dorbetec.zz.safetystart.pi.data.GroupData
import cn.dorbetec.zz.safetystart.pi.data.PersonalBehavioralStatistics
import cn.dorbetec.zz.safetystart.pi.data.ProjectBehavioralStatistics
import cn.dorbetec.zz.safetystart.pi.data.ProjectData
import cn.dorbetec.zz.safetystart.pi.data.UnitData
import com.sytevio.wq.data.BaseResult
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * When pjId, cId, gId or status is null, Retrofit leaves that field out of the form, so the
 * request goes without that filter. Page numbers are sent unchanged.
 */
interface CompanyBehavioralSafetyStarApi {

    /**
     * 公司安健星管理界面数据接口
     */
    @FormUrlEncoded
    @POST("app")
    fun getProjectBehaviorStatistics(@Field("itype") iType: Int, @Field("page") page: Int): Flowable<BaseResult<ProjectBehavioralStatistics>>

    /**
     * 项目列表接口
     */
    @FormUrlEncoded
    @POST("app")
    fun getProjectList(@Field("itype") iType: Int): Flowable<BaseResult<ProjectData>>

    /**
     * 单位列表接口
     */
    @FormUrlEncoded
    @POST("app")
    fun getUnitList(@Field("itype") iType: Int, @Field("pjId") pjId: String?): Flowable<BaseResult<UnitData>>

    /**
     * 班组列表接口
     */
    @FormUrlEncoded
    @POST("app")
    fun getGroupList(@Field("itype") iType: Int, @Field("pjId") pjId: String?, @Field("cId") cId: String?): Flowable<BaseResult<GroupData>>

    /**
     * 个人安健表现数据接口
     */
    @FormUrlEncoded
    @POST("app")
    fun getPersonalBehaviorStatistics(@Field("itype") iType: Int,@Field("page") page: Int ,
                                      @Field("pjId") pjId: String?, @Field("cId") cId: String?, @Field("gId") gId: String?, @Field("status") status: Int?): Flowable<BaseResult<PersonalBehavioralStatistics>>

    /**
     * 新增行为
     */
    @FormUrlEncoded
    @Headers("itype:4630")
    @POST(positiveIncentive)
    suspend fun addBehavioral(@FieldMap params: @JvmSuppressWildcards Map< String,Any>):BaseResult<Any>


    /**
     * 公共配置
     */
    @FormUrlEncoded
    @POST("app")
    fun commonConfig(@Field("itype") iType: Int):Flowable<BaseResult<ConfigData>>


    /**
     * 今日行为兑换数据
     */
    @FormUrlEncoded
    @POST("app")
    fun getTodayBehaviorExchangeData(@Field("itype") iType: Int):Flowable<BaseResult<BehaviorExchangeData>>

}
