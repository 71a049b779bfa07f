/*
 * Declares the backend calls for machine data as Retrofit suspend functions, each returning the
 * response body parsed into a Result of a data type. The personnel, supplier and overview requests
 * each exist twice: a POST with no parameters and a GET filtered by pjId. The machine list and
 * node list calls lead to the five node detail calls. Those five share one URL and one set of
 * query parameters and differ only in the type the body is parsed into, so the caller must pick
 * the method that matches the nodeType it sends.
 */
package cn.dorbetec.zz.deviceparameter.api

import cn.dorbetec.zz.deviceparameter.data.AttachedData
import cn.dorbetec.zz.deviceparameter.data.DesmantleData
import cn.dorbetec.zz.deviceparameter.data.DeviceDetailData
import cn.dorbetec.zz.deviceparameter.data.DeviceInstallData
import cn.dorbetec.zz.deviceparameter.data.DeviceLists
import cn.dorbetec.zz.deviceparameter.data.DeviceParameter
import cn.dorbetec.zz.deviceparameter.data.InspectionData
import cn.dorbetec.zz.deviceparameter.data.MaintenanceData
import cn.dorbetec.zz.deviceparameter.data.Members
import cn.dorbetec.zz.deviceparameter.data.Suppliers
import cn.dorbetec.zz.kt.http.model.Result
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DeviceApi {
    //人员列表
    @POST("zjxjMachine/personnel/list")
    suspend fun personnellist(): Result<Members>

    //供应商列表
    @POST("zjxjMachine/machine/supplier/list")
    suspend fun supplierlist(): Result<Suppliers>

    //概览
    @POST("zjxjMachine/machine/overview")
    suspend fun overview(): Result<DeviceParameter>

    //项目人员列表
    @GET("zjxjMachine/personnel/list")
    suspend fun personnellistPrj(@Query(value = "pjId") pjId:Int?): Result<Members>

    //项目供应商列表
    @GET("zjxjMachine/machine/supplier/list")
    suspend fun supplierlistPrj(@Query(value = "pjId") pjId:Int?): Result<Suppliers>

    //项目概览
    @GET("zjxjMachine/machine/overview")
    suspend fun overviewPrj(@Query(value = "pjId") pjId:Int?): Result<DeviceParameter>

    //设备列表
    @GET("zjxjMachine/machine/list")
    suspend fun machinelist(@Query(value = "pjId") pjId:Int?,
                          @Query("machineType") machineType:Int?): Result<DeviceLists>

    //节点列表
    @GET("zjxjMachine/machine/node/list")
    suspend fun nodelist(@Query(value = "deviceId") deviceId:Int?,
                            @Query("nodeType") nodeType:Int?): Result<DeviceDetailData>

    //节点详情

    @GET("zjxjMachine/machine/node/detail")
    suspend fun  nodeInspectDetail(@Query(value = "deviceId") deviceId:Int?,
                            @Query(value = "nodeId") nodeId:Int?,
                            @Query("nodeType") nodeType:Int?):Result<InspectionData>
    /**
     * Same URL and queries as nodeInspectDetail above; only the body is read as installation
     * documents instead.
     */
    @GET("zjxjMachine/machine/node/detail")
    suspend fun  nodeInstallDetail(@Query(value = "deviceId") deviceId:Int?,
                              @Query(value = "nodeId") nodeId:Int?,
                              @Query("nodeType") nodeType:Int?):Result<DeviceInstallData>
    /**
     * Same request again, with the body read as dismantling documents.
     */
    @GET("zjxjMachine/machine/node/detail")
    suspend fun  nodeDesmantleDetail(@Query(value = "deviceId") deviceId:Int?,
                                   @Query(value = "nodeId") nodeId:Int?,
                                   @Query("nodeType") nodeType:Int?):Result<DesmantleData>
    /**
     * Same request, parsed as maintenance data.
     */
    @GET("zjxjMachine/machine/node/detail")
    suspend fun  nodeMaintenceDetail(@Query(value = "deviceId") deviceId:Int?,
                                       @Query(value = "nodeId") nodeId:Int?,
                                       @Query("nodeType") nodeType:Int?):Result<MaintenanceData>
    /**
     * Same request, parsed as attachment document links.
     */
    @GET("zjxjMachine/machine/node/detail")
    suspend fun  nodeAttachDetail(@Query(value = "deviceId") deviceId:Int?,
                                     @Query(value = "nodeId") nodeId:Int?,
                                     @Query("nodeType") nodeType:Int?):Result<AttachedData>

}
