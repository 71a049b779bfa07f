/*
 * Fetches smart meter summary and list data from the monitoring API and hands each unwrapped
 * result to a caller-supplied DataCallBack. Each method calls the lazily created Retrofit service,
 * applies the RxSchedulers transformer, binds the request with bindLifecycle() and subscribes with
 * an RxSubscriber. Only the list request passes its status code on to mModuleResposity.
 */
package cn.dorbetec.hydropower.enterprise.repository

import cn.dorbetec.hydropower.enterprise.api.HydroPowerEnterpriseMonitorApi
import cn.dorbetec.hydropower.enterprise.model.IntelligentMeterItemData
import cn.dorbetec.hydropower.enterprise.model.IntelligentMeterTotalData
import com.sytevio.wq.component.mvvm.BaseRepository
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.data.BaseResult
import com.sytevio.wq.data.DataCallBack
import com.sytevio.wq.modules.work.data.ConstructionRequestType

class IntelligentMeterRepository : BaseRepository() {
    /**
     * Built on first use, so constructing the repository creates no Retrofit service.
     */
    private val apiService: HydroPowerEnterpriseMonitorApi by lazy {
        RetrofitUtils.getInstance().create(
            HydroPowerEnterpriseMonitorApi::class.java
        )
    }

    //总数据
    fun getIntelligentMeterTotalData(
        type: Int,
        callBack: DataCallBack<IntelligentMeterTotalData>
    ) {
        // The last argument is a fixed request-type order value, different from the one the list
        // request sends.
        apiService.getIntelligentMeterTotalData(
            type,
            ConstructionRequestType.HYDROPOWER_ENTERPRISE_POWER_AND_HYDRO_AREA_STATISTICS.order()
        ).compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<IntelligentMeterTotalData>>() {
                override fun onSuccess(t: BaseResult<IntelligentMeterTotalData>) {
                    // The summary is read from the envelope's object field, and callBack is called
                    // only from onSuccess.
                    callBack.onSuccess(t.`object`)
                }

                // Unlike the list request, this does not pass statusCode to mModuleResposity.
                override fun onComplete(statusCode: Int) {
                    super.onComplete(statusCode)
                }
            })
    }

    //列表数据
    fun getIntelligentMeterListData(
        type: Int,
        dateType: Int,
        orderByType: Int,
        callBack: DataCallBack<List<IntelligentMeterItemData>>
    ) {
        apiService.getIntelligentMeterListData(
            type,
            dateType,
            orderByType,
            ConstructionRequestType.HYDROPOWER_ENTERPRISE_POWER_AND_HYDRO_AREA_STATISTICS_LIST.order()
        ).compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<IntelligentMeterItemData>>() {
                override fun onSuccess(t: BaseResult<IntelligentMeterItemData>) {
                    // The list is read from the envelope's list field, even though the subscriber
                    // is typed on the single item class.
                    callBack.onSuccess(t.list)
                }

                override fun onComplete(statusCode: Int) {
                    super.onComplete(statusCode)
                    // Runs after the base handling, so the module repository receives this
                    // request's status code.
                    mModuleResposity.complete(statusCode)
                }
            })
    }
}
