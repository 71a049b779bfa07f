/*
 * Fetches one worker's full record and submits antigen updates through a Retrofit service that is
 * created on first use. Each call applies RxSchedulers.io_main, binds the subscription with
 * bindLifecycle, and passes an unwrapped result to a DataCallBack. Both subscribers send their
 * completion code to mModuleResposity after the superclass handling, separately from the data
 * callback.
 */
package cn.dorbetec.personnel.facewhthin.repository

import cn.dorbetec.personnel.facewhthin.api.FaceWhthinApi
import cn.dorbetec.personnel.facewhthin.data.WorkerInfoData
import com.sytevio.wq.component.mvvm.BaseRepository
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.data.BaseResult
import com.sytevio.wq.data.DataCallBack

class WorkerInfoRepository : BaseRepository() {

    private val apiService: FaceWhthinApi by lazy {
        RetrofitUtils.getInstance().create(FaceWhthinApi::class.java)
    }

    fun getWorkerInfo(wkId:String?,callBack: DataCallBack<WorkerInfoData?>) {
        apiService.getWorkerAttendance(wkId)!!
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<WorkerInfoData?>?>() {
                override fun onSuccess(result: BaseResult<WorkerInfoData?>?) {
                    // Only the object payload is passed on, and a null result gives the callback
                    // null.
                    callBack.onSuccess(result?.`object`)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    @Suppress("UNCHECKED_CAST")
    fun updateAntigen(params: Map<String, Any>,callBack: DataCallBack<Any?>) {
        apiService.updateAntigen(params as Map<String?, Any?>)!!
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<Any?>?>() {
                override fun onSuccess(t: BaseResult<Any?>?) {
                    // The callback gets a Boolean instead of the payload: true only when ret
                    // equals 1, and false for any other code or a null result.
                    callBack.onSuccess(t?.ret == 1)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }
}
