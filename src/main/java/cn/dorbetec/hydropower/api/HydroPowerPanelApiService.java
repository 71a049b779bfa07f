/*
 * Declares the Retrofit endpoints behind the power box and energy-saving dashboard panels. Each
 * method posts a form-encoded body to a fixed path and yields a Flowable of BaseResult wrapping a
 * panel data type, and with Retrofit's RxJava adapter the request goes out only when that Flowable
 * is subscribed. The route value travels in a fixed itype header together with needDb, not as a
 * form field.
 */
package cn.dorbetec.hydropower.api;

import cn.dorbetec.hydropower.data.PowerBoxPanelData;
import cn.dorbetec.hydropower.data.WaterElectricityData;

import com.sytevio.wq.data.BaseResult;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The two panel calls share a response type and differ only in key: mCoId selects a company and
 * pjId a project. The third call sends its time window as primitive longs, so both bounds must
 * always be given.
 */
public interface HydroPowerPanelApiService {

    /**
     * 公司中最近一周的配电状态数据
     *
     * @return
     */
    @FormUrlEncoded
    @POST("gddnSmartPower")
    @Headers({"itype:/pdx/mobile/onlineTrend/company/get", "needDb:true"})
    Flowable<BaseResult<PowerBoxPanelData>> getCompanyPowerBoxPanel(
            @Field("mCoId") String mCoId);

    /**
     * 项目中或者公司中最近一周的配电状态数据
     *
     * @return
     */
    @FormUrlEncoded
    @POST("gddnSmartPower")
    @Headers({"itype:/pdx/mobile/onlineTrend/project/get", "needDb:true"})
    Flowable<BaseResult<PowerBoxPanelData>> getProjectPowerBoxPanel(
            @Field("pjId") String pjId);

    /**
     * 节能分析
     *
     * @param pjId
     * @param deviceType
     * @param startTime
     * @param endTime
     * @return
     */
    @FormUrlEncoded
    @POST("gddnHydropower")
    @Headers({"itype:/gddn/water/ewRunDataByTime", "needDb:true"})
    Flowable<BaseResult<WaterElectricityData>> getWaterElectricityPanel(
            @Field("pjId") String pjId,
            @Field("deviceType") String deviceType,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime);
}
