package com.sytevio.wq.modules.work.monitor.api;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.monitor.data.ConcreteRecord;
import com.sytevio.wq.modules.work.monitor.data.EnvAreaProvince;
import com.sytevio.wq.modules.work.monitor.data.EnvCategoryAlarmDeatil;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceDetail;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceType;
import com.sytevio.wq.modules.work.monitor.data.EnvMainHeadData;
import com.sytevio.wq.modules.work.monitor.data.EnvMainProject;
import com.sytevio.wq.modules.work.monitor.data.EnvMainStatistic;
import com.sytevio.wq.modules.work.monitor.data.EnvMainUnMonitorDetail;
import com.sytevio.wq.modules.work.monitor.data.EnvTodayAlarmNum;
import com.sytevio.wq.modules.work.monitor.data.EnvUnMonitorNum;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 环境首页api
 */
public interface EnvMainApi {

    /**
     * 获取building enviroment 安装设备统计信息
     */
    @Headers("itype:/company/home/statis")
    @POST("gddnDust")
    Flowable<BaseResult<EnvMainHeadData>> getStatis();


    /**
     * 获取building enviroment 安装未安装设备统计信息
     */
    @Headers("itype:/dust/company/statistics")
    @POST("gddnDust")
    Flowable<BaseResult<EnvMainStatistic>> getStatistics();

    /**
     * 获取building enviroment 未采集项目分类
     */
    @Headers("itype:/dust/company/statisticsNoMonitorProject")
    @POST("gddnDust")
    Flowable<BaseResult<EnvUnMonitorNum>> getNoMonitorProject();

    /**
     *    获取未采集项目详情
     */
    @Headers({"itype:/dust/company/getProjectMonitorDetail"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvMainUnMonitorDetail>> getProjectMonitorDetail(@Field("type") int type, @Field("page") int page,@Field("size")  int size);


    /**
     *  获取今日报警项目数目
     */
    @Headers({"itype:/dust/company/getTodayAlarmProjectNum"})
    @POST("gddnDust")
    Flowable<BaseResult<EnvTodayAlarmNum>> getTodayAlarmProjectNum();

    /**
     *  获取今日各类型报警项目数
     */
    @Headers({"itype:/dust/company/getTodayAlarmCategoryProjectNum"})
    @POST("gddnDust")
    Flowable<BaseResult<EnvTodayAlarmNum>> getTodayAlarmCategoryProjectNum();

    /**
     *  根据分类获取报警详情
     */
    @Headers({"itype:/dust/company/getAlarmCategoryDetail"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvCategoryAlarmDeatil>> getAlarmCategoryDetail(@Field("monitorCategory") int monitorCategory, @Field("page") int page,@Field("size")  int size);

    /**
     * 获取全部项目,报警记录
     */
    @Headers({"itype:/dust/company/getAlarmRecord"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvCategoryAlarmDeatil>> getAlarmRecord(@Field("monitorCategory")int monitorCategory,@Field("startTime") String startTime, @Field("endTime") String endTime,@Field("projectName") String projectName,@Field("page") int page,@Field("size") int size);

    /**
     * 获取全部项目的分管数据
     * @param projectName
     * @param showType
     * @param page
     * @param size
     * @param province
     * @param city
     * @param district
     */
    @Headers({"itype:/dust/company/statisticsProjectInfo"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvMainProject>> getProjectMonitorInfo(@Field("projectName") String projectName,@Field("showType") int showType,
                                                               @Field("page") int page, @Field("size") int size,@Field("province") String province, @Field("city") String city, @Field("district") String district);

    /**
     * 项目设备类型
     * @param pjId
     */
    @Headers({"itype:/dust/device/getDeviceTypeByPjId"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvDeviceType>> getDeviceTypeByPjId(@Field("pjId") String pjId);

    /**
     * 区域列表
     */
    @Headers({"itype:/dust/project/getAreaList"})
    @POST("gddnDust")
    Flowable<BaseResult<EnvAreaProvince>> getAreaList();

    /**
     * 获取特定的设备列表
     */
    @Headers({"itype:/dust/device/getDeviceList"})
    @POST("gddnDust")
    @FormUrlEncoded
    Flowable<BaseResult<EnvDeviceDetail>> getDeviceList(@Field("pjId") String pjId);


    /**
     * 获取分页记录
     */
    @Headers({"itype:/api/concrete/message/pageMessageList"})
    @POST("gddnConcrete")
    @FormUrlEncoded
    Flowable<BaseResult<ConcreteRecord>> getPageMessageList(@FieldMap Map<String, Object> data);
}
