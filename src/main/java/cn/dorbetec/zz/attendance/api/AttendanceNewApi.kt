package cn.dorbetec.zz.attendance.api

import cn.dorbetec.zz.attendance.model.AttendanceJurisdictionData
import cn.dorbetec.zz.attendance.model.AttendanceMainData
import cn.dorbetec.zz.attendance.model.AttendanceUploadData
import cn.dorbetec.zz.construction.base.kt.model.AttendanceDiscernData
import cn.dorbetec.zz.construction.base.kt.model.AttendanceTotalCountData
import cn.dorbetec.zz.kt.http.model.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 考勤接口
 */
interface AttendanceNewApi {

    //region ---------------- 构件工程部打卡模块 ----------------


    /**
     * 人脸识别
     */
    @GET("person/4204")
    suspend fun faceDetection(
        @Query("workerPhoto") workerPhoto: String?,//人脸图
        @Query("deviceId") deviceId: Int?,//设备id
        @Query("type") type: Int?,//打卡类型
        @Query("position") position: String?//打卡位置，经纬度的json 字符串
    ): Result<AttendanceDiscernData>


    /**
     * 上传打卡
     */
    @POST("person/4002")
    suspend fun uploadAttendance(
        @Body uploadData: AttendanceUploadData
    ): Result<Any>

    /**
     * 查询用户权限
     */
    @GET("person/4008")
    suspend fun getUserJurisdiction(): Result<AttendanceJurisdictionData>

    /**
     * 查询打卡列表数据
     */
    @GET("person/4000")
    suspend fun getAttendanceList(
        @Query("page") page: Int,
        @Query("size") pageSize: Int,
    ): Result<AttendanceMainData>

    /**
     * 查询考勤总人数
     */
    @GET("person/4112")
    suspend fun getAttendanceTotalCount(): Result<AttendanceTotalCountData>

    //endregion ---------------- 构件工程部打卡模块 ----------------
}
