/*
 * Loads hydropower enterprise data from the server and hands it to callers through DataCallBack;
 * it also submits and deletes records. Every method builds the same chain: make the request,
 * compose it with RxSchedulers.io_main(), pass the bindLifecycle converter to AutoDispose's as(),
 * then subscribe an RxSubscriber. Requests go through the lazily created apiService, except
 * submit, which creates an ApiService for each call. Each subscriber's onComplete calls super and
 * then forwards the code to mModuleResposity.complete. Some methods swap a null object or an empty
 * list for a new instance before the callback runs; the rest pass the result through as received.
 */
package cn.dorbetec.hydropower.enterprise.repository

import cn.dorbetec.hydropower.data.DeviceAreaData
import cn.dorbetec.hydropower.data.DeviceFactoryData
import cn.dorbetec.hydropower.data.HydroPowerAreaData
import cn.dorbetec.hydropower.data.HydroPowerDateStatisticData
import cn.dorbetec.hydropower.data.HydroPowerDetailData
import cn.dorbetec.hydropower.data.PowerBoxData
import cn.dorbetec.hydropower.data.PowerBoxDetailData
import cn.dorbetec.hydropower.data.PowerBoxMonitorData
import cn.dorbetec.hydropower.enterprise.api.HydroPowerEnterpriseMonitorApi
import cn.dorbetec.hydropower.enterprise.model.HydroPowerEnterpriseAreaStatisticsData
import cn.dorbetec.hydropower.enterprise.model.HydroPowerEnterpriseProjectCostData
import cn.dorbetec.hydropower.enterprise.model.MapData

import com.uber.autodispose.AutoDisposeConverter
import com.sytevio.utils.StrUtil
import com.sytevio.wq.component.api.ApiService
import com.sytevio.wq.component.mvvm.BaseRepository
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.data.BaseResult
import com.sytevio.wq.data.DataCallBack
import com.sytevio.wq.modules.work.data.ConstructionRequestType

import java.util.ArrayList
import java.util.HashMap

/**
 * Keeps no per-request state beyond apiService: each call builds its own chain and subscriber, so
 * several calls can be in flight at once.
 */
class HydroPowerIndexRepository : BaseRepository() {

    /**
     * Kotlin's lazy creates the Retrofit proxy on first use with synchronized initialization, so
     * every later call reuses the same instance.
     */
    private val apiService: HydroPowerEnterpriseMonitorApi by lazy {
        RetrofitUtils.getInstance().create(HydroPowerEnterpriseMonitorApi::class.java)
    }

    fun getProjectMap(callBack: DataCallBack<in List<MapData>>) {
        // The order() of a ConstructionRequestType constant is sent as the request type, so the
        // server knows which data set to return.
        apiService.getMapInfo(ConstructionRequestType.HYDROPOWER_ENTERPRISE_MAP_DATA.order())
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle<Any>() as AutoDisposeConverter<BaseResult<MapData>>)
            .subscribe(object : RxSubscriber<BaseResult<MapData>>() {
                override fun onSuccess(result: BaseResult<MapData>) {
                    // The list is passed on unchanged, so the callback may receive null or an
                    // empty list.
                    callBack.onSuccess(result.list)
                }

                // Runs after super.onComplete, so the module's completion handling always follows
                // the subscriber's own.
                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    fun submit(params: HashMap<String, Any>, type: Int, callBack: DataCallBack<in BaseResult<*>>) {
        // params are filtered through BaseRepository.filterMap before sending, while type is
        // passed unchanged; a new ApiService proxy is created on each call instead of reusing
        // apiService.
        RetrofitUtils.getInstance().create(ApiService::class.java).submit(BaseRepository.filterMap(params), type)
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<*>>() {
                override fun onSuccess(result: BaseResult<*>?) {
                    // The whole BaseResult reaches the callback, which must read any status fields
                    // itself.
                    callBack.onSuccess(result)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    fun getPowerBoxList(pjId: String?, callBack: DataCallBack<in List<PowerBoxData>>) {
        // pjId may be null and is forwarded as is; the request type from HYDROPOWER_POWER_BOX is
        // sent with it.
        apiService.powerBoxMonitor(ConstructionRequestType.HYDROPOWER_POWER_BOX.order(), pjId)
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle<Any>() as AutoDisposeConverter<BaseResult<PowerBoxData>>)
            .subscribe(object : RxSubscriber<BaseResult<PowerBoxData>>() {
                override fun onSuccess(result: BaseResult<PowerBoxData>) {
                    callBack.onSuccess(result.list)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    fun getHydroPowerAreaStatistics(type: Int, callBack: DataCallBack<HydroPowerEnterpriseAreaStatisticsData?>) {
        apiService.hydroPowerAreaStatistics(
            type,
            ConstructionRequestType.HYDROPOWER_ENTERPRISE_POWER_AND_HYDRO_AREA_STATISTICS.order()
        )
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle<Any>() as AutoDisposeConverter<BaseResult<HydroPowerEnterpriseAreaStatisticsData>>)
            .subscribe(object : RxSubscriber<BaseResult<HydroPowerEnterpriseAreaStatisticsData>>() {
                override fun onSuccess(result: BaseResult<HydroPowerEnterpriseAreaStatisticsData>) {
                    // When the server returns no object, a default-constructed one is put in its
                    // place, so a successful call hands the callback a non-null instance with
                    // default fields.
                    if (null == result.`object`) {
                        result.`object` = HydroPowerEnterpriseAreaStatisticsData()
                    }
                    callBack.onSuccess(result.`object`)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    fun getHydroPowerAreaStatisticsList(
        type: Int,
        dateType: Int,
        orderByType: Int,
        callBack: DataCallBack<in List<HydroPowerEnterpriseProjectCostData>>
    ) {
        apiService.hydroPowerAreaStatisticsList(
            type,
            dateType,
            orderByType,
            ConstructionRequestType.HYDROPOWER_ENTERPRISE_POWER_AND_HYDRO_AREA_STATISTICS_LIST.order()
        )
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle<Any>() as AutoDisposeConverter<BaseResult<HydroPowerEnterpriseProjectCostData>>)
            .subscribe(object : RxSubscriber<BaseResult<HydroPowerEnterpriseProjectCostData>>() {
                override fun onSuccess(result: BaseResult<HydroPowerEnterpriseProjectCostData>) {
                    // If StrUtil.listIsNull returns true, the list is replaced with a new empty
                    // ArrayList, so callers can iterate it without a null check.
                    if (StrUtil.listIsNull(result.getList())) {
                        result.list = ArrayList<HydroPowerEnterpriseProjectCostData>()
                    }
                    callBack.onSuccess(result.list)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    fun getHydroPowerAreaList(granularity: Int, type: Int, callBack: DataCallBack<in List<HydroPowerAreaData>>) {
        // Only granularity and type are sent; unlike most methods, no ConstructionRequestType
        // order is added.
        apiService.hydroPowerAreaList(granularity, type)
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle<Any>() as AutoDisposeConverter<BaseResult<HydroPowerAreaData>>)
            .subscribe(object : RxSubscriber<BaseResult<HydroPowerAreaData>>() {
                override fun onSuccess(result: BaseResult<HydroPowerAreaData>) {
                    callBack.onSuccess(result.list)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    fun deviceDetail(deviceId: Int, type: Int, callBack: DataCallBack<HydroPowerDetailData?>) {
        apiService.hydroPowerDeviceDetail(deviceId, type)
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle<Any>() as AutoDisposeConverter<BaseResult<HydroPowerDetailData>>)
            .subscribe(object : RxSubscriber<BaseResult<HydroPowerDetailData>>() {
                override fun onSuccess(result: BaseResult<HydroPowerDetailData>) {
                    // The object is passed through without a default, so the callback, declared
                    // nullable, may receive null.
                    callBack.onSuccess(result.`object`)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    fun getHydroPowerDateStatistics(
        pjId: String?,
        areaId: Int?,
        startTime: Long?,
        endTime: Long?,
        granularity: Int,
        type: Int,
        isDevice: Boolean,
        callBack: DataCallBack<in List<HydroPowerDateStatisticData.StatisticsDataByTimeVosBean>>
    ) {
        // isDevice only picks the endpoint; both calls take the same six arguments in the same
        // order and return the same result type, so one chain serves both.
        val flowable = if (isDevice) {
            apiService.DeviceDateStatistics(pjId, areaId, startTime, endTime, granularity, type)
        } else {
            apiService.hydroPowerDateStatistics(pjId, areaId, startTime, endTime, granularity, type)
        }
        // The safe calls mean that if flowable is null, nothing is subscribed and neither the
        // callback nor mModuleResposity.complete runs.
        flowable?.compose(RxSchedulers.io_main())
            ?.`as`(bindLifecycle<Any>() as AutoDisposeConverter<BaseResult<HydroPowerDateStatisticData>>)
            ?.subscribe(object :
                RxSubscriber<BaseResult<HydroPowerDateStatisticData>>() {
                override fun onSuccess(result: BaseResult<HydroPowerDateStatisticData>) {
                    if (null == result.`object`) {
                        result.`object` = HydroPowerDateStatisticData()
                    }
                    // The null check above replaces a missing object, so the !! here has a value
                    // to act on; only the statisticsDataByTimeVos list is delivered, and it can
                    // still be null.
                    callBack.onSuccess(result.`object`!!.statisticsDataByTimeVos)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    fun deleteDevice(deviceId: Int, type: Int, callBack: DataCallBack<*>) {
        apiService.deviceDelete(deviceId, type)
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle<Any>() as AutoDisposeConverter<BaseResult<*>>)
            .subscribe(object : RxSubscriber<BaseResult<*>>() {
                // The server result is ignored, and the callback is cast to DataCallBack<Any?> so
                // it can be called with null; a call to onSuccess signals that the delete
                // succeeded.
                override fun onSuccess(result: BaseResult<*>?) {
                    (callBack as DataCallBack<Any?>).onSuccess(null)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    fun deviceFactory(areaCode: Int, callBack: DataCallBack<in List<DeviceFactoryData>>) {
        // areaCode is sent along with the HYDROPOWER_DEVICE_FACTORY request type, and the list
        // comes back unchanged, with no default applied.
        apiService.deviceFactory(areaCode, ConstructionRequestType.HYDROPOWER_DEVICE_FACTORY.order())
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle<Any>() as AutoDisposeConverter<BaseResult<DeviceFactoryData>>)
            .subscribe(object : RxSubscriber<BaseResult<DeviceFactoryData>>() {
                override fun onSuccess(result: BaseResult<DeviceFactoryData>) {
                    callBack.onSuccess(result.list)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    fun deviceArea(callBack: DataCallBack<in List<DeviceAreaData>>) {
        // No argument besides the request type is sent, so every call asks for the same area list.
        apiService.deviceArea(ConstructionRequestType.HYDROPOWER_DEVICE_AREA.order())
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle<Any>() as AutoDisposeConverter<BaseResult<DeviceAreaData>>)
            .subscribe(object : RxSubscriber<BaseResult<DeviceAreaData>>() {
                override fun onSuccess(result: BaseResult<DeviceAreaData>) {
                    callBack.onSuccess(result.list)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    /**
     * The callback is declared with a nullable list, which matches passing result.list through
     * without a default.
     */
    fun monitorRecord(deviceId: Int, callBack: DataCallBack<List<PowerBoxMonitorData>?>) {
        apiService.powerBoxMonitorRecord(deviceId, ConstructionRequestType.HYDROPOWER_POWER_BOX_MONITOR.order())
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle<Any>() as AutoDisposeConverter<BaseResult<PowerBoxMonitorData>>)
            .subscribe(object : RxSubscriber<BaseResult<PowerBoxMonitorData>>() {
                override fun onSuccess(result: BaseResult<PowerBoxMonitorData>) {
                    // No empty-list substitution is done here, unlike
                    // getHydroPowerAreaStatisticsList, so callers must handle null themselves.
                    callBack.onSuccess(result.list)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    fun getPowerBoxDetail(deviceId: Int, callBack: DataCallBack<PowerBoxDetailData?>) {
        apiService.powerBoxDetail(deviceId, ConstructionRequestType.HYDROPOWER_POWER_BOX_DETAIL.order())
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle<Any>() as AutoDisposeConverter<BaseResult<PowerBoxDetailData>>)
            .subscribe(object : RxSubscriber<BaseResult<PowerBoxDetailData>>() {
                override fun onSuccess(result: BaseResult<PowerBoxDetailData>) {
                    // The detail object is delivered as received, so null reaches the callback
                    // when the server sends none.
                    callBack.onSuccess(result.`object`)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }
}
