/*
 * Loads the current project's worker list and a worker's attendance, and records a worker leaving
 * the project, handing each result to a DataCallBack. The list call goes through UserService with
 * a ServiceParams map keyed by a request type order. The attendance and leave calls use a lazily
 * built Retrofit API, passed through the io_main scheduler transform and bound with bindLifecycle.
 * These two forward every completion code to mModuleResposity; the list call does so only from
 * onError.
 */
package cn.dorbetec.personnel.personnelmanagement.repository

import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.personnel.personnelmanagement.PersonnelManagementApi
import cn.dorbetec.personnel.personnelmanagement.data.Worker

import com.sytevio.wq.component.mvvm.BaseRepository
import com.sytevio.wq.component.utils.request.ResultEx
import com.sytevio.wq.component.utils.request.ServiceParams
import com.sytevio.wq.component.utils.request.ServiceRequester
import com.sytevio.wq.component.utils.request.UserService
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.data.BaseResult
import com.sytevio.wq.data.DataCallBack
import com.sytevio.wq.modules.work.data.ConstructionRequestType

class WorkerMemberRepository : BaseRepository() {

    /**
     * Built on first use and then reused for every later call on this repository instance.
     */
    private val apiService by lazy {
        RetrofitUtils.getInstance().create(PersonnelManagementApi::class.java)
    }

    /**
     * 获取项目下人员列表
     * @param page 当前页码
     * @param professionId 筛选id，type为3时作为areaId提交，否则作为professionId提交
     * @param type 搜索类型
     */
    fun getWorkerMemberList(page: Int, professionId: Int?, type: Int, callBack: DataCallBack<List<Worker>>) {
        val sp = ServiceParams(ConstructionRequestType.WORKER_WORK_ON.order())
        // The project id is read from ContactApplicationLogic on every call, so it is never cached
        // here.
        sp.put("pjId", ContactApplicationLogic.gWorkerPjId())
        sp.put("page", page)
        // Type 3 sends the id as areaId, any other type as professionId; null becomes 0 in both,
        // e.g. type 3 with null sends areaId=0.
        if (type == 3) {
            sp.put("areaId", professionId?:0)
        } else {
            sp.put("professionId", professionId?:0)
        }
        // Page size is fixed at 15 and sent as a string, unlike page, which is sent as an Int.
        sp.put("size", "15")
        UserService.getDataFromServer(sp, object : ServiceRequester() {

            // Every answer reaches onSuccess. A failed request (an error answer or none) also
            // reaches the callback's onFailure with its code, passed on to mModuleResposity too.
            override fun onResult(resultEx: ResultEx) {
                // The response data is read as an array of Worker objects.
                callBack.onSuccess(resultEx.getDataArray(Worker::class.java))
            }

            // 请求失败时通知callBack，并将错误码交给mModuleResposity
            override fun onError(errCode: Int) {
                callBack.onFailure(errCode, null)
                mModuleResposity.complete(errCode)
            }
        })
    }

    /**
     * 工人考勤统计
     */
    fun getWorkerAttendance(recordDate: String?, wkId:String?, callBack: DataCallBack<List<Worker>>) {
        // The request type order and both arguments are sent as given, nulls included.
        apiService.getWorkerAttendance(ConstructionRequestType.WORKER_WORK_DETAILS.order(), recordDate, wkId)
                .compose(RxSchedulers.io_main())
                .`as`(bindLifecycle())
                .subscribe(object : RxSubscriber<BaseResult<Worker>>() {

                    override fun onSuccess(result: BaseResult<Worker>?) {
                        // A null result yields a null list rather than an empty one.
                        callBack.onSuccess(result?.list)
                    }

                    override fun onComplete(code: Int) {
                        // The base handling runs first, then the same code is forwarded.
                        super.onComplete(code)
                        mModuleResposity.complete(code)
                    }
                })
    }

    /**
     * 项目下工人离场
     */
    fun postWorkOff(wkId:String?, callBack: DataCallBack<String>) {
        apiService.postWorkOff(ConstructionRequestType.WORKER_WORK_OFF.order(), wkId)
                .compose(RxSchedulers.io_main())
                .`as`(bindLifecycle())
                .subscribe(object : RxSubscriber<BaseResult<String>>() {

                    override fun onSuccess(result: BaseResult<String>) {
                        // Only the object field of the result reaches the caller.
                        callBack.onSuccess(result.`object`)
                    }

                    override fun onComplete(code: Int) {
                        super.onComplete(code)
                        mModuleResposity.complete(code)
                    }
                })
    }
}
