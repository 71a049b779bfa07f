package cn.dorbetec.personnel.facewhthin.api

import cn.dorbetec.personnel.facewhthin.data.WorkerInfoData
import cn.dorbetec.zz.face.model.FaceData

import com.sytevio.wq.data.BaseResult

import io.reactivex.Flowable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 人脸打卡
 */
interface FaceWhthinApi {
    /**
     * 4003	获取考勤机人脸信息数据
     */
    @Headers("itype:4003")
    @FormUrlEncoded
    @POST("person")
    fun getFaceList(
        @Field("pjId") pjId: String?,
        @Field("modifyTime") modifyTime: Long?,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int
    ): Flowable<BaseResult<FaceData>?>?

    /**
     * 4110	获取考勤员工详情
     */
    @Headers("itype:4110")
    @FormUrlEncoded
    @POST("person")
    fun getWorkerAttendance(@Field("wkId") wkId: String?): Flowable<BaseResult<WorkerInfoData?>?>?

    /**
     * 4115	抗原检测设置
     */
    @Headers("itype:4115")
    @FormUrlEncoded
    @POST("person")
    fun updateAntigen(@FieldMap params: @JvmSuppressWildcards Map<String?, Any?>?): Flowable<BaseResult<Any?>?>?
}
