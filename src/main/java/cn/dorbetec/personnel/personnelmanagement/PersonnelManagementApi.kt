/*
 * Declares Retrofit calls that each post form-encoded fields to the same "app" path, with itype
 * telling the server which operation to run. The worker list comes back as a raw string, while
 * attendance and work-off replies are wrapped in BaseResult.
 */
package cn.dorbetec.personnel.personnelmanagement

import cn.dorbetec.personnel.personnelmanagement.data.Worker
import com.sytevio.wq.data.BaseResult
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PersonnelManagementApi {

    @FormUrlEncoded
    @POST("app")
    fun getWorkerMemberList(@Field("itype") itype: Int,
                                @Field("page") page: Int,
                                @Field("professionId") typeId: Int?): Flowable<String?>

    @FormUrlEncoded
    @POST("app")
    fun getWorkerAttendance(@Field("itype") itype: Int,
                            @Field("recordDate") rDate: String?,
                            @Field("wkId") wkId: String?): Flowable<BaseResult<Worker>>

    @FormUrlEncoded
    @POST("app")
    fun postWorkOff(@Field("itype") itype: Int,
                            @Field("wkId") wkId: String?): Flowable<BaseResult<String>>


}
