/*
 * Retrofit endpoint that returns one page of face records after an optional modifyTime cutoff; a
 * null cutoff leaves that query parameter out.
 */
package cn.dorbetec.zz.construction.base.kt.face

import cn.dorbetec.zz.face.model.FaceData
import cn.dorbetec.zz.kt.http.model.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface FaceRecognitionApi {

    @GET("person/4003")
    suspend fun getFaceData(@Query("modifyTime") modifyTime: Long?, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Result<FaceData>

}
