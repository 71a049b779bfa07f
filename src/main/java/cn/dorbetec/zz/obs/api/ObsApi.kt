package cn.dorbetec.zz.obs.api

import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.kt.room.table.ObsEmployee
import cn.dorbetec.zz.kt.room.table.ObsOrganization
import cn.dorbetec.zz.obs.data.ObsPage
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The company address book (OBS) of the cloud platform. The bodies are JSON: currentPage,
 * pageSize and, for the changes only, lastUpdateDate; the organizations take companyId.
 */
interface ObsApi {

    /** The first page of the employees changed since lastUpdateDate (all of them without it), with the total. */
    @POST("/api-gateway/obs/api/employee/search-by-time")
    suspend fun searchEmployeeByTime(@Body body: RequestBody): Result<ObsPage<ObsEmployee>>?

    /** A further page of the same search. */
    @POST("/api-gateway/obs/api/employee/search")
    suspend fun searchEmployeeData(@Body body: RequestBody): Result<ObsPage<ObsEmployee>>?

    /** The company's organizations changed since lastUpdateDate. */
    @POST("/api-gateway/obs/api/organization/search-by-time")
    suspend fun searchOrganizations(@Body body: RequestBody): Result<MutableList<ObsOrganization>>?
}
