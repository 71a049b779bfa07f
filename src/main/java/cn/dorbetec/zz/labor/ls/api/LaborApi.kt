/*
 * Declares the Retrofit endpoints for labour management: workers, visitors, regions, teams,
 * cooperators, health records and long-term absence. Every method is a suspend function, so it
 * must be called from a coroutine. The form-encoded POSTs go to the short paths "person" or "lw"
 * and pick the operation through an "itype" header; they return BaseResult. The other calls put
 * the operation in the URL path and return Result. The editor methods share one URL and differ
 * only in the body type that gets serialized.
 */
package cn.dorbetec.zz.labor.ls.api

import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.labor.ls.data.AreaVisitorData
import cn.dorbetec.zz.labor.ls.data.LaborCooperatorData
import cn.dorbetec.zz.labor.ls.data.LaborLongTermAbsenceData
import cn.dorbetec.zz.labor.ls.data.LaborTeamData
import cn.dorbetec.zz.labor.ls.data.LaborVisitorData
import cn.dorbetec.zz.labor.ls.data.LaborWorkerFuzzyData
import cn.dorbetec.zz.labor.ls.data.LaborWorkerHealthCodeData
import cn.dorbetec.zz.labor.ls.data.LaborWorkerNucleicData
import cn.dorbetec.zz.labor.ls.data.LaborWorkerTravelData
import cn.dorbetec.zz.labor.ls.data.LaborWorkerVaccinesData
import cn.dorbetec.zz.labor.ls.data.MemberInfo
import com.sytevio.wq.data.BaseResult
import com.sytevio.wq.modules.work.data.ProductModeData
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface LaborApi {

    /**
     *黑名单
     */
    @FormUrlEncoded
    @Headers("itype:3086")
    @POST("person")
    suspend fun  addBlack(@FieldMap params: @JvmSuppressWildcards Map<String,Any>): BaseResult<String>

    /**
     *新增工人
     */
    @FormUrlEncoded
    @Headers("itype:3076")
    @POST("lw")
    suspend fun  addWorker(@FieldMap params: @JvmSuppressWildcards Map<String,Any>): BaseResult<String>

    /**
     * Retrofit sends each element of applyIds as its own repeated applyIds query parameter. Any
     * null argument drops that parameter from the URL.
     */
    @GET("labour/api/lw/app/visitor/audit")
    suspend fun auditLaborVisitor(
        @Query("applyIds") applyIds: Array<Int?>?,
        @Query("companyId") companyId: Int?,
        @Query("projectId") projectId: Int?,
        @Query("reviewResult") reviewResult: Int?,
        @Query("accessType") accessType:Int?,
        @Query("accessAreaId") accessAreaId:String?,
        @Query("expirationDate") expirationDate:String?
    ): Result<String>

    /**
     * Worker ids travel as one pre-joined string, so the caller builds the list format.
     */
    @GET("person/3085")
    suspend fun exit(
        @Query("wkIds") wkIds: String?
    ): Result<String>

    /**
     * editHealthCode, editNucleic, editTravel and editVaccines all post to person/4931. Only the
     * Kotlin type of the serialized body differs between them.
     */
    @POST("person/4931")
    suspend fun editHealthCode(
        @Body data:LaborWorkerHealthCodeData
    ): Result<String>

    @POST("person/4931")
    suspend fun editNucleic(
        @Body data:LaborWorkerNucleicData
    ): Result<String>

    @POST("person/4931")
    suspend fun editTravel(
        @Body data:LaborWorkerTravelData
    ): Result<String>

    @POST("person/4931")
    suspend fun editVaccines(
        @Body data:LaborWorkerVaccinesData
    ): Result<String>

    @GET("labour/api/lw/app/worker/fuzzy")
    suspend fun searchWorker(
        @Query("keyword") keyword: String?
    ): Result<LaborWorkerFuzzyData>

    /**
     * The payload goes in the query string, not a body, so Retrofit URL-encodes it into the
     * request URL.
     */
    @GET("person/3094")
    suspend fun uploadOcrImg(
        @Query("payload") payload: String?,
        @Query("cardSide") cardSide: String?
    ): Result<String>

    @GET("lw/4510")
    suspend fun getLaborCooperatorList(
        @Query("personType") personType: Int?
    ): Result<LaborCooperatorData>

    @GET("person/4111")
    suspend fun getLaborNewMemberDetails(
        @Query("joinId") joinId: String?, @Query("pjId") pjId: String?, @Query("mCoId") mCoId: String?
    ):Result<MemberInfo>

    /**
     * size is a non-null Int, so it is always sent, unlike the nullable parameters elsewhere.
     */
    @GET("lw/3051")
    suspend fun getLaborTeamList(
        @Query("size") size: Int
    ): Result<LaborTeamData>


    @GET("attendance/api/attendance/app/listRegion")
    suspend fun listRegion(
        @Query("pjId") pjId: String?
    ): Result<AreaVisitorData>

    @GET("labour/api/lw/app/visitor/listByName")
    suspend fun getLaborVisitorList(
        @Query("reviewResult") reviewResult: Int?,
        @Query("page") page: Int?
    ): Result<LaborVisitorData>

    @GET("labour/api/lw/app/visitor/detail")
    suspend fun getLaborVisitorDetails(
        @Query("applyId") applyId: Int?
    ): Result<LaborVisitorData>

    /**
     * The id filters are plain strings, and a null filter leaves its parameter out entirely.
     */
    @GET("attendance/api/attendance/app/getLongUnattendanceList")
    suspend fun getLongUnattendanceList(
        @Query("personType") personType: Int?,
        @Query("days") days: String?,
        @Query("page") page: Int?,
        @Query("wkIds") wkIds: String?,
        @Query("cIds") cIds: String?,
        @Query("gIds") gIds: String?
    ): Result<LaborLongTermAbsenceData>


    @FormUrlEncoded
    @Headers("itype:3051")
    @POST("lw")
    suspend fun  workerGroupList(@FieldMap params:Map<String,String>): BaseResult<ProductModeData>
}
