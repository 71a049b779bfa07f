package cn.dorbetec.zz.thirdparty.api

import cn.dorbetec.zz.kt.room.table.UnitOrganization
import cn.dorbetec.zz.thirdparty.data.UnitData
import cn.dorbetec.zz.thirdparty.data.UnitEmployeeContactData
import cn.dorbetec.zz.thirdparty.request.UnitEmployeeRequest
import com.sytevio.wq.data.BaseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 参建单位（第三方对接网关）：单位信息、部门与人员。网关的答复在外层信封的 data 里。
 */
interface UnitApiService {

    /**
     * 参建单位详情
     */
    @GET("/api-gateway/thirdbutt/api/third-participate/info")
    suspend fun findParticipateInoById(@Query("participateId") participateId: Int?): BaseResult<BaseResult<UnitData>>?

    /**
     * 参建单位改名
     */
    @POST("/api-gateway/thirdbutt/api/third-participate/edit")
    suspend fun updateParticipate(
        @Query("coId") coId: String?,
        @Query("typeId") typeId: Int?,
        @Query("participateId") participateId: Int?,
        @Query("name") name: String?
    ): BaseResult<Any>?

    /**
     * 部门新建/删除/编辑：地址由调用方给出
     */
    @POST
    suspend fun operateOrganization(@Url url: String?, @Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 单位的部门列表
     */
    @GET("/api-gateway/thirdbutt/api/third-department/list")
    suspend fun getDepartmentList(@Query("participateId") participateId: Int?): BaseResult<BaseResult<List<UnitOrganization>>>?

    /**
     * 单位人员分页列表
     */
    @POST("/api-gateway/thirdbutt/api/third-employee/list")
    suspend fun employeeList(@Body params: UnitEmployeeRequest): BaseResult<BaseResult<UnitEmployeeContactData>>?

    /**
     * 人员加入部门（memberIds 逗号分隔）
     */
    @POST("/api-gateway/thirdbutt/api/third-department/join-employee")
    suspend fun joinDepartment(
        @Query("participateId") participateId: Int?,
        @Query("depId") depId: String?,
        @Query("employeeIds") employeeIds: String?
    ): BaseResult<Any>?

    /**
     * 人员移出部门（memberIds 逗号分隔）
     */
    @POST("/api-gateway/thirdbutt/api/third-department/remove-employee")
    suspend fun removeEmployee(
        @Query("participateId") participateId: Int?,
        @Query("depId") depId: String?,
        @Query("employeeIds") employeeIds: String?
    ): BaseResult<Any>?
}
