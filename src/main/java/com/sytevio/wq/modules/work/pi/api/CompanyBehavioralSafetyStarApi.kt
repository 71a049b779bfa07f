/*
 * Declares Retrofit calls that each post a form-encoded body to the same relative path app and
 * return an RxJava Flowable of BaseResult. Every call carries an itype field, and the other fields
 * differ per call. The filter lists form a chain: projects first, then units by pjId, then groups
 * by pjId and cId, so each list needs the ids picked from the one before.
 */
package com.sytevio.wq.modules.work.pi.api

import com.sytevio.wq.data.BaseResult
import com.sytevio.wq.modules.work.pi.data.BehaviorExchangeData
import com.sytevio.wq.modules.work.pi.data.ConfigData
import com.sytevio.wq.modules.work.pi.data.GroupData
import com.sytevio.wq.modules.work.pi.data.PersonalBehavioralStatistics
import com.sytevio.wq.modules.work.pi.data.ProjectBehavioralStatistics
import com.sytevio.wq.modules.work.pi.data.ProjectData
import com.sytevio.wq.modules.work.pi.data.UnitData
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CompanyBehavioralSafetyStarApi {
    //当前施工公司的公共参数
    @FormUrlEncoded
    @POST("app")
    fun commonConfig(@Field("itype") itype: Int): Flowable<BaseResult<ConfigData>>

    //今日安全奖励发放情况统计数
    @FormUrlEncoded
    @POST("app")
    fun getTodayBehaviorExchangeData(@Field("itype") itype: Int): Flowable<BaseResult<BehaviorExchangeData>>

    //获取条件查询-项目列表的接口
    @FormUrlEncoded
    @POST("app")
    fun getProjectList(@Field("itype") itype: Int): Flowable<BaseResult<ProjectData>>

    //获取条件查询-项目层级关系-分包列表的接口
    @FormUrlEncoded
    @POST("app")
    fun getUnitList(@Field("itype") itype: Int,
                    @Field("pjId") pjId: String): Flowable<BaseResult<UnitData>>


    //获取条件查询-项目层级关系-班组列表的接口

    @FormUrlEncoded
    @POST("app")
    fun getGroupList(@Field("itype") itype: Int,
                     @Field("pjId") pjId: String,
                     @Field("cId") cId: String): Flowable<BaseResult<GroupData>>

    //个人行为安全星统计列表接口

    @FormUrlEncoded
    @POST("app")
    fun getPersonalBehaviorStatistics(@Field("itype") itype: Int,
                                      @Field("page") page: Int,
                                      @Field("pjId") pjId: String,
                                      @Field("cId") cId: String,
                                      @Field("gId") gId: String,
                                      @Field("status") status: Int?): Flowable<BaseResult<PersonalBehavioralStatistics>>


    //项目行为安全星统计列表接口
    @FormUrlEncoded
    @POST("app")
    fun getProjectBehaviorStatistics(@Field("itype") itype: Int,
                                     @Field("page") page: Int): Flowable<BaseResult<ProjectBehavioralStatistics>>
}
