/*
 * Declares the remote calls behind the attendance workbench: rankings by cooperating unit and
 * group, project totals, weekly attendance rates, and attendance areas with their workers. Every
 * call is a form-encoded POST to one of three relative paths, "person", "smz" or "attendance".
 * Calls that share a path differ only in their static itype header. Each method returns a Flowable
 * from which the caller unwraps the BaseResult payload, and no request goes out until that
 * Flowable is subscribed.
 */
package cn.dorbetec.personnel.personnelmanagement.api;

import cn.dorbetec.personnel.personnelmanagement.data.AreaNumberData;
import cn.dorbetec.personnel.personnelmanagement.data.AreaWorkerData;
import cn.dorbetec.personnel.personnelmanagement.data.WorkProjectStatics;
import cn.dorbetec.personnel.personnelmanagement.data.WorkStaticsNewRate;
import cn.dorbetec.personnel.personnelmanagement.data.WorkUnitRankData;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.data.AttendancePanelData;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WorkApi {

    /**
     * 获取工作台信息
     */
    @FormUrlEncoded
    @Headers("itype:4013")
    @POST("person")
    Flowable<BaseResult<AttendancePanelData>> getRankList(@Field("sortedRule") String sortedRule, @Field("recordDate") String recordDate, @Field("countType") int countType);

    /**
     * 获取工作台信息
     */
    @FormUrlEncoded
    @Headers("itype:4014")
    @POST("person")
    Flowable<BaseResult<WorkUnitRankData>> getUnitRankList(@Field("pjId") Integer pjId, @Field("sortedRule") String sortedRule, @Field("recordDate") String recordDate, @Field("countType") int countType);

    /**
     * 获取工作台出勤信息统计
     * 获取考勤相关统计信息
     */
    @FormUrlEncoded
    @Headers("itype:/workerAttendance/getAttendanceCount")
    @POST("smz")
    Flowable<BaseResult<WorkProjectStatics>> getStatics(@Field("btype") int btype);

    /**
     * 获取工作台出勤信息
     */
    @FormUrlEncoded
    @Headers("itype:/workerAttendance/getWeekAttendance")
    @POST("smz")
    Flowable<BaseResult<WorkStaticsNewRate>> getStaticsRate(@Field("btype") int btype, @Field("pjId") Integer projectId, @FieldMap Map<String, Object> params);


    /**
     * 获取排行榜
     * 按参建单位统计出勤
     */
    @FormUrlEncoded
    @Headers("itype:/api/attendance/app/getCooperatorAttendanceRank")
    @POST("attendance")
    Flowable<BaseResult<WorkUnitRankData>> getUnitRankListNew(@Field("pjId") Integer projectId, @Field("orderBy") String orderBy, @Field("recordDate") String recordDate, @Field("countType") int countType);

    /**
     * 参建单位出勤排行前五
     */
    @FormUrlEncoded
    @Headers("itype:/api/attendance/app/getCooperatorAttendanceRankTop5")
    @POST("attendance")
    Flowable<BaseResult<WorkUnitRankData>> getCooperatorAttendanceRankTop5(@Field("pjId") Integer pjId, @Field("recordDate") String recordDate, @Field("orderBy") String orderBy);

    /**
     * 参建单位统计表
     *
     * @param pjId         //Integer
     * @param cId          //Integer
     * @param recordDate   //String
     */
    @FormUrlEncoded
    @Headers("itype:/api/attendance/app/getGroupAttendanceRank")
    @POST("attendance")
    Flowable<BaseResult<WorkUnitRankData>> getGroupAttendanceRank(@Field("pjId") Integer pjId, @Field("cId") Integer cId, @Field("orderBy") String orderBy, @Field("recordDate") String recordDate, @Field("countType") int countType);


    /**
     * 考勤区域列表
     */
    @FormUrlEncoded
    @Headers("itype:/api/attendance/app/statisticalArea/listStatisticalAreaAndNumber")
    @POST("attendance")
    Flowable<BaseResult<AreaNumberData>> getListAreaAndNUmber(@Field("pjId") Integer pjId);

    /**
     * 考勤区域 - 人员列表
     */
    @FormUrlEncoded
    @Headers("itype:/api/attendance/app/statisticalArea/listStatisticalAreaWorker")
    @POST("attendance")
    Flowable<BaseResult<AreaWorkerData>> getListAreaWorker(@FieldMap Map<String, Object> params);

    /**
     * 考勤区域 - 删除人员
     * 考勤区域 - 移除区域人员
     * 移除考勤 区域的 人员
     */
    @FormUrlEncoded
    @Headers("itype:/api/attendance/app/statisticalArea/removeStatisticalAreaWorker")
    @POST("attendance")
    Flowable<BaseResult> removeAreaWorker(@FieldMap Map<String, Object> params);


}
