/*
 * Suspend Retrofit call; page and pageSize are sent as query parameters, and a null modifyTime is
 * left out of the query.
 */
package cn.dorbetec.zz.face.api

import cn.dorbetec.zz.face.model.FaceData
import cn.dorbetec.zz.kt.http.model.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface FaceRecognitionApi {

    /**
     * 分页拉取人脸数据；modifyTime 为空时拉取全部
     */
    @GET("person/4003")
    suspend fun getFaceData(@Query("modifyTime") modifyTime: Long?, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Result<FaceData>

}
