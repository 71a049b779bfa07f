/*
 * Declares a suspend Retrofit GET call returning the company attendance overview wrapped in
 * Result.
 */
package com.sytevio.wq.modules.work.ls.panel

import cn.dorbetec.zz.kt.http.model.Result

import retrofit2.http.GET

/**
 * 劳资-人员维度数据
 */
interface PersonPanelApi {
    @GET("person/4012")
    //获取考勤概览数据-公司维度
    suspend fun getSiteAttendanceCompanyPanel(): Result<SiteAttendanceCompanyData>
}
