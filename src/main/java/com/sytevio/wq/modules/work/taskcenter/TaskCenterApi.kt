/*
 * Retrofit call that fetches task-count data from taskCenter/myTaskCount and suspends until the
 * Result arrives.
 */
package com.sytevio.wq.modules.work.taskcenter

import cn.dorbetec.zz.kt.http.model.Result

import com.sytevio.wq.modules.work.data.TaskCenterData

import retrofit2.http.GET

interface TaskCenterApi {
    @GET("taskCenter/myTaskCount")
    suspend fun getData(): Result<TaskCenterData>
}
