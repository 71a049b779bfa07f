package com.sytevio.wq.modules.work.inspect.api

import cn.dorbetec.zz.kt.http.model.Result

import com.sytevio.wq.modules.work.inspect.data.HiddenDangerLevel
import com.sytevio.wq.modules.work.inspect.data.HiddenDangerProportion
import com.sytevio.wq.modules.work.inspect.data.InspectStatusDangerLevel
import com.sytevio.wq.modules.work.inspect.data.ProjectRectification

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every call is a suspend function returning Result, so callers must run it inside a coroutine.
 */
interface InspectNewApi {

    /**
     *全部项目整改情况汇总
     * @param itemType -1.全部 1.检查 2.教育
     */
    @GET("inspect/inspect/rectificationRate")
    suspend fun getProjectRectification(@Query("itemType") itemType: Int): Result<ProjectRectification>

    /**
     * 企业隐患等级(三大事故,三级隐患,一般隐患)占比数量
     * @param itemType -1.全部 1.检查 2.教育
     */
    @GET("inspect/inspect/hiddenDangerLevel")
    suspend fun getHiddenDangerLevel(@Query("itemType") itemType: Int): Result<HiddenDangerLevel>

    /**
     * 企业隐患分类(深基坑,高支模,坠落等)占比数量
     * @param itemType -1.全部 1.检查 2.教育
     */
    @GET("inspect/inspect/hiddenDanger")
    suspend fun getHiddenDangerProportion(@Query("itemType") itemType: Int): Result<HiddenDangerProportion>

    /**
     * 项目企业隐患整改完成情况
     * @param itemType -1.全部 1.检查 2.教育
     * @param pjId 项目id
     * @param year 年
     * @param type 企业-1 项目-2
     */
    @GET("inspect/3715")
    suspend fun getInspectStatusDangerLevel(
        @Query("itemType") itemType: Int?,
        @Query("year") year: String?,
        @Query("month") month: String?,
        @Query("pjId") pjId: String?,
        @Query("type") type: String?
    ): Result<InspectStatusDangerLevel>
}
