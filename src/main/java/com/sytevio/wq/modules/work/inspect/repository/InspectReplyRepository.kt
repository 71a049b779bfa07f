/*
 * Sends inspection reply requests through the Retrofit-built InspectApi and hands the results back
 * through DataCallBack. Both methods follow the same chain: build the request, apply
 * RxSchedulers.io_main(), bind it with bindLifecycle(), then subscribe with an RxSubscriber whose
 * onComplete passes the code to mModuleResposity.complete. When local paths are given,
 * unifiedReply first uploads the files through OssUtils and folds the upload result into the
 * request map.
 */
package com.sytevio.wq.modules.work.inspect.repository

import com.sytevio.wq.component.mvvm.BaseRepository
import com.sytevio.wq.component.utils.OssUtils
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.data.BaseResult
import com.sytevio.wq.data.DataCallBack
import com.sytevio.wq.modules.work.data.ConstructionRequestType
import com.sytevio.wq.modules.work.data.InspectRecordsData
import cn.dorbetec.inspect.api.InspectApi
import com.sytevio.wq.modules.work.inspect.data.InspectSignData

class InspectReplyRepository : BaseRepository() {
    /**
     * Created on first use, so no API instance exists until a request is made.
     */
    private val apiService: InspectApi by lazy {
        RetrofitUtils.getInstance().create(InspectApi::class.java)
    }

    /**
     * Passes result.`object` on as it comes. Unlike unifiedReply, this method does not call the
     * callback's onComplete.
     */
    fun findSign(dataCallBack: DataCallBack<InspectSignData>) {
        apiService.findSign(ConstructionRequestType.INSPECT_FIND_SIGN.order())
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<InspectSignData>>() {
                override fun onSuccess(result: BaseResult<InspectSignData>) {
                    dataCallBack.onSuccess(result.`object`)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    /**
     * 统一回复
     * @param paths 需上传文件的本地路径，为空时直接回复
     */
    fun unifiedReply(
        map: java.util.HashMap<String, Any>,
        paths: List<String>?,
        callBack: DataCallBack<List<InspectRecordsData>>
    ) {
        // A null or empty paths list skips the upload. For example, paths = [] posts map
        // unchanged, while paths = [one local file] uploads that file first.
        if (paths.isNullOrEmpty()) {
            apiService.unifiedReply(map, ConstructionRequestType.INSPECT_REPLY.order())
                .compose(RxSchedulers.io_main())
                .`as`(bindLifecycle())
                .subscribe(object : RxSubscriber<BaseResult<InspectRecordsData>>() {
                    override fun onSuccess(result: BaseResult<InspectRecordsData>) {
                        // The caller always gets a non-null list, because an empty result list is
                        // replaced by a new empty ArrayList.
                        var list = ArrayList<InspectRecordsData>()
                        if (result.list.isNotEmpty()) {
                            list = result.list as ArrayList<InspectRecordsData>
                        }
                        callBack.onSuccess(list)
                    }

                    override fun onComplete(code: Int) {
                        super.onComplete(code)
                        // The caller's onComplete runs before the module-level complete(code).
                        callBack.onComplete()
                        mModuleResposity.complete(code)
                    }
                })
        } else {
            OssUtils.upLoadFiles(paths)
                .flatMap {
                    // Writes the upload result into the caller's own map under fileUrls, so this
                    // call changes the map that was passed in.
                    map["fileUrls"] = it
                    apiService.unifiedReply(map, ConstructionRequestType.INSPECT_REPLY.order())
                }
                .compose(RxSchedulers.io_main())
                .`as`(bindLifecycle())
                .subscribe(object : RxSubscriber<BaseResult<InspectRecordsData>>() {
                    override fun onSuccess(result: BaseResult<InspectRecordsData>) {
                        var list = ArrayList<InspectRecordsData>()
                        if (result.list.isNotEmpty()) {
                            list = result.list as ArrayList<InspectRecordsData>
                        }
                        callBack.onSuccess(list)
                    }

                    override fun onComplete(code: Int) {
                        super.onComplete(code)
                        callBack.onComplete()
                        mModuleResposity.complete(code)
                    }
                })
        }
    }
}
