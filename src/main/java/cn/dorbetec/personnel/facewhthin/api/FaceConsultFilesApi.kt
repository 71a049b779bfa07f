/*
 * Retrofit coroutine interface with two person endpoints: one posts attendance upload data for
 * face detection, and the other fetches the attendance user count.
 */
package cn.dorbetec.personnel.facewhthin.api

import cn.dorbetec.zz.construction.base.kt.model.AttendanceDiscernData
import cn.dorbetec.zz.construction.base.kt.model.AttendanceTotalCountData
import cn.dorbetec.zz.construction.base.kt.model.AttendanceUploadCommonData
import cn.dorbetec.zz.kt.http.model.Result

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FaceConsultFilesApi {
    /**
     * Suspends until the response arrives, and sends the upload object as the request body.
     */
    @POST("person/4204")
    suspend fun faceDetection(@Body data: AttendanceUploadCommonData): Result<AttendanceDiscernData>

    /**
     * 考勤用户号数查询接口
     */
    @GET("person/4112")
    suspend fun getAttendanceTotalCount(): Result<AttendanceTotalCountData>
}
