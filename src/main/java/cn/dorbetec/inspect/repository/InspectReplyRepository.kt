/*
 * Sends two inspection requests through InspectApi: one fetches sign data, and one posts a unified
 * reply, uploading files first if any are given. Each request runs through RxSchedulers.io_main()
 * and is bound to the repository lifecycle with bindLifecycle(). Results go to the caller's
 * DataCallBack. After that, the result code goes to mModuleResposity.complete.
 */
package cn.dorbetec.inspect.repository

import cn.dorbetec.inspect.api.InspectApi
import cn.dorbetec.inspect.data.InspectSignData
import com.sytevio.wq.component.mvvm.BaseRepository
import com.sytevio.wq.component.utils.OssUtils
import com.sytevio.wq.component.utils.UploadConfig
import com.sytevio.wq.component.utils.UploadEnum
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.data.BaseResult
import com.sytevio.wq.data.DataCallBack
import com.sytevio.wq.modules.work.data.ConstructionRequestType
import com.sytevio.wq.modules.work.data.InspectRecordsData

class InspectReplyRepository : BaseRepository() {

    /**
     * The Retrofit service is created on first use and reused for the life of this repository
     * instance.
     */
    private val apiService by lazy { RetrofitUtils.getInstance().create(InspectApi::class.java) }

    /**
     * Passes the response's object field straight to the callback, which accepts null. On
     * completion, only mModuleResposity is notified, not the callback.
     */
    fun findSign(dataCallBack: DataCallBack<InspectSignData?>) {
        apiService
            .findSign(ConstructionRequestType.INSPECT_FIND_SIGN.order())
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<InspectSignData>>() {
                override fun onSuccess(baseResult: BaseResult<InspectSignData>) {
                    dataCallBack.onSuccess(baseResult.`object`)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    /**
     * The upload branch writes "fileUrls" into the caller's map, so the map passed in is changed.
     */
    fun unifiedReply(
        map: HashMap<String?, Any?>,
        paths: MutableList<String?>?,
        callBack: DataCallBack<MutableList<InspectRecordsData?>?>
    ) {
        // A null or empty path list skips the upload and posts the map as given.
        if (paths.isNullOrEmpty()) {
            apiService.unifiedReply(map, ConstructionRequestType.INSPECT_REPLY.order())
                .compose(RxSchedulers.io_main())
                .`as`(bindLifecycle())
                .subscribe(object : RxSubscriber<BaseResult<InspectRecordsData>>() {
                    override fun onSuccess(baseResult: BaseResult<InspectRecordsData>) {
                        var data: MutableList<InspectRecordsData?> =
                            java.util.ArrayList<InspectRecordsData?>()
                        // An empty result list is replaced by a new empty list, so the callback
                        // always gets a non-null list.
                        if (baseResult.list.isNotEmpty()) {
                            data = baseResult.list as ArrayList<InspectRecordsData?>
                        }
                        callBack.onSuccess(data)
                    }

                    override fun onComplete(code: Int) {
                        super.onComplete(code)
                        // The callback finishes before the module repository hears the result
                        // code.
                        callBack.onComplete()
                        mModuleResposity.complete(code)
                    }
                })
        } else {
            // The upload is configured with the HUAWEIYUN type and a false flag.
            val uploadFilePaths =
                OssUtils.upLoadFiles(paths, UploadConfig(UploadEnum.HUAWEIYUN.type, false))
            // For each path string the upload emits, flatMap stores it as "fileUrls" and fires a
            // separate reply request. If there are several emissions, there are several requests
            // and several onSuccess calls.
            uploadFilePaths
                .flatMap<BaseResult<InspectRecordsData>> { picturePaths: String? ->
                    map["fileUrls"] = picturePaths
                    apiService.unifiedReply(map, ConstructionRequestType.INSPECT_REPLY.order())
                }
                .compose(RxSchedulers.io_main())
                .`as`(bindLifecycle())
                .subscribe(object : RxSubscriber<BaseResult<InspectRecordsData>>() {
                    // Handles the result the same way as the branch without files.
                    override fun onSuccess(baseResult: BaseResult<InspectRecordsData>) {
                        var data: MutableList<InspectRecordsData?> =
                            java.util.ArrayList<InspectRecordsData?>()
                        if (baseResult.list.isNotEmpty()) {
                            data = baseResult.list as ArrayList<InspectRecordsData?>
                        }
                        callBack.onSuccess(data)
                    }

                    // Completion follows the same order as the branch without files: callback
                    // first, then mModuleResposity.
                    override fun onComplete(code: Int) {
                        super.onComplete(code)
                        callBack.onComplete()
                        mModuleResposity.complete(code)
                    }
                })
        }
    }
}
