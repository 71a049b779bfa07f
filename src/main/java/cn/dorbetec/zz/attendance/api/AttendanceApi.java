/*
 * Declares Retrofit endpoints for attendance: face lists, record upload, region info, the
 * configuration list, save, delete, details and user jurisdiction. Each call is a form-encoded
 * POST to the same relative path "app", resolved against the base URL of the Retrofit instance
 * that creates this interface. The itype field selects which server operation runs. Every method
 * returns an RxJava Flowable that wraps a BaseResult with the expected payload type.
 */
package cn.dorbetec.zz.attendance.api;

import cn.dorbetec.zz.attendance.model.AttendanceJurisdictionData;
import cn.dorbetec.zz.attendance.model.AttendanceMainData;
import cn.dorbetec.zz.attendance.model.AttendanceRegionData;
import cn.dorbetec.zz.face.model.FaceData;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paging field names differ between calls: the face list sends pageSize while the configuration
 * list sends size, so each name must match what the server expects for that itype. Retrofit leaves
 * out form fields whose value is null, which matters for boxed parameters such as modifyTime and
 * the saveAttendance fields.
 */
public interface AttendanceApi {

    //获取人脸列表
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<FaceData>> getAttendanceFaceList(@Field(value = "itype") int itype,
                                                         @Field(value = "pjId") String pjId,
                                                         @Field(value = "modifyTime") Long modifyTime,
                                                         @Field(value = "page") int page,
                                                         @Field(value = "pageSize") int size);

    /**
     * Sends the record's fields as a key-value map alongside itype. Retrofit encodes each map
     * entry as a form field from its value's string form, and a null key or value in the map makes
     * the request fail before it is sent. The payload is a String.
     */
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<String>> uploadAttendance(@FieldMap Map<String, Object> map, @Field(value = "itype") int itype);

    //获取考勤区域信息
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<AttendanceRegionData>> getAttendanceRegionInfo(@Field(value = "itype") int itype,
                                                         @Field(value = "pjId") String pjId);
    //获取所有考勤列表
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<AttendanceMainData>> getAttendanceList(@Field(value = "itype") int itype,
                                                                       @Field(value = "page") int page,
                                                                       @Field(value = "size") int size);

    //保存/更新
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<Boolean>> saveAttendance(
                                        @Field(value = "deviceId") Integer deviceId,
                                        @Field(value = "itype") Integer itype,
                                        @Field(value = "deviceType") Integer deviceType,
                                        @Field(value = "deviceName") String deviceName,
                                        @Field(value = "deviceDir") Integer deviceDir,
                                        @Field(value = "deviceManufacturer") Integer deviceManufacturer,
                                        @Field(value = "deviceOnTime") String deviceOnTime,
                                        @Field(value = "deviceOffTime") String deviceOffTime,
                                        @Field(value = "deviceMobileEnableLocation") Integer deviceMobileEnableLocation,
                                        @Field(value = "deviceMobileEnableScenePhote") Integer deviceMobileEnableScenePhote,
                                        @Field(value = "deviceMobileAttendanceRange") Integer deviceMobileAttendanceRange,
                                        @Field(value = "locationLon") Double locationLon,
                                        @Field(value = "locationLat") Double locationLat,
                                        @Field(value = "locationAddress") String locationAddress);


    //删除
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<Boolean>> removeAttendance(@Field(value = "itype") int itype,
                                                     @Field(value = "deviceId") Integer deviceId);

    //通过id获取考勤详情
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<AttendanceMainData>> getAttendanceDetails(@Field(value = "itype") int itype,
                                                                    @Field(value = "deviceId") Integer deviceId);
    //获取考勤的权限
    @FormUrlEncoded
    @POST("app")
    Flowable<BaseResult<AttendanceJurisdictionData>> getUserJurisdiction(@Field(value = "itype") int itype,
                                                          @Field(value = "pjId") String pjId);
}
