/*
 * Retrofit contract that posts patrol params form-encoded to the "patrol" path with header
 * itype:3300.
 */
package cn.dorbetec.zz.patrol.api

import com.sytevio.wq.data.BaseResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

const val PATROL = "patrol"
interface PatrolApi {
    @JvmSuppressWildcards
    @Headers("itype:3300")
    @FormUrlEncoded
    @POST(PATROL)
    suspend fun postPatrolData(@FieldMap params: MutableMap<String, Any>): BaseResult<String>
}
