/*
 * Wraps the attendance HTTP endpoints. Each public method sends a request tagged with a
 * ConstructionRequestType order code. It switches threads with io_main, ties the subscription to
 * the owner's lifecycle through bindLifecycle, and hands the payload to a DataCallBack. Every
 * subscriber ends by passing the response code to mModuleResposity.complete. Submitting attendance
 * is a chain: first the photos are uploaded, then each record's photo fields are rewritten with
 * the returned URLs, then the records are posted as one JSON string.
 */
package cn.dorbetec.zz.attendance.repository

import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.attendance.api.AttendanceApi
import cn.dorbetec.zz.attendance.model.AttendanceJurisdictionData
import cn.dorbetec.zz.attendance.model.AttendanceMainData
import cn.dorbetec.zz.attendance.model.AttendanceRegionData
import cn.dorbetec.zz.attendance.model.AttendanceUploadData

import com.alibaba.fastjson.JSONObject
import com.sytevio.utils.StrUtil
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
import io.reactivex.Flowable

class AttendanceIndexRepository : BaseRepository() {
    /**
     * 请求接口
     */
    private val apiService: AttendanceApi by lazy {
        // Lazy, so the Retrofit service is created on the first request and then reused by this
        // repository instance.
        RetrofitUtils.getInstance().create(AttendanceApi::class.java)
    }

    /**
     * 获取考勤地点
     */
    fun getRegionInfo(callBack: DataCallBack<List<AttendanceRegionData>>) {
        apiService.getAttendanceRegionInfo(
            ConstructionRequestType.ATTENDANCE_REGION.order(),
            ContactApplicationLogic.gWorkerPjId()
        )
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<AttendanceRegionData>>() {
                override fun onSuccess(result: BaseResult<AttendanceRegionData>) {
                    // Replacing a list that listIsNull flags with an empty ArrayList means the
                    // callback receives a list instead of null.
                    if (StrUtil.listIsNull(result.list)) {
                        result.list = ArrayList()
                    }
                    callBack.onSuccess(result.list)
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    // The callback's onFailure takes no arguments, so the code and message reach
                    // only the base subscriber's handling.
                    callBack.onFailure()
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    /**
     * 获取用户权限
     */
    fun getUserJurisdiction(callBack: DataCallBack<AttendanceJurisdictionData>) {
        apiService.getUserJurisdiction(
            ConstructionRequestType.ATTENDANCE_JURISDICTION.order(),
            ContactApplicationLogic.gWorkerPjId()
        ).compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<AttendanceJurisdictionData>>() {
                override fun onSuccess(result: BaseResult<AttendanceJurisdictionData>) {
                    // Unlike the region and list calls, this passes the single object payload from
                    // getObject rather than result.list.
                    callBack.onSuccess(result.getObject())
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    /**
     * 查询考勤集合
     */
    fun getAttendanceList(callBack: DataCallBack<List<AttendanceMainData>>?) {
        // Page 1 with a page size of Integer.MAX_VALUE asks for every record in one response.
        apiService.getAttendanceList(
            ConstructionRequestType.ATTENDANCE_MAIN_LIST.order(), 1, Integer.MAX_VALUE
        )
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<AttendanceMainData>>() {
                override fun onSuccess(result: BaseResult<AttendanceMainData>) {
                    if (StrUtil.listIsNull(result.list)) {
                        result.list = ArrayList()
                    }
                    // Null entries are stripped from the list. A fresh ArrayList is then handed
                    // over, so the callback does not hold the response's own list.
                    result.list.removeAll(setOf(null))
                    callBack?.onSuccess(ArrayList(result.list))
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    /**
     * 提交考勤
     */
    fun attendance(uploadData: AttendanceUploadData, callBack: DataCallBack<String>) {
        // The same map is filled by whichever path ends up posting, always under the
        // uploadWorkRecord key.
        val map = HashMap<String, Any>()
        val photos = ArrayList<String>()
        val scenePhotos = ArrayList<String>()
        // Index in workRecord of each entry added to photos.
        val photoIndexes = ArrayList<Int>()
        // Set once the photos are uploaded and the submit request is about to be made.
        var submitStarted = false
        // Example: records with photos A, none, B give photos [A, B] and photoIndexes [0, 2].
        uploadData.workRecord.forEachIndexed { index, it ->
            if (StrUtil.isNotEmpty(it.photo)) {
                photos.add(it.photo)
                photoIndexes.add(index)
            }
            if (StrUtil.isNotEmpty(it.scenePhoto)) {
                scenePhotos.add(it.scenePhoto)
            }
        }
        // An error in the photo upload goes to onErrorResumeNext, which submits the records
        // without photos. An error in the submit itself is passed on to the subscriber.
        OssUtils.upLoadFilesWithDelete(
            photos,
            UploadConfig(UploadEnum.HUAWEIYUN.type),
            false
        ).flatMap { fileUrls: String ->
            val fileArr = fileUrls.split(",").toTypedArray()
            // Bounding by the smaller size avoids an index error if the upload returns fewer URLs
            // than photos were sent. With fileUrls "u0,u1" and indexes [0, 2], record 0 gets u0
            // and record 2 gets u1.
            for (i in 0 until minOf(fileArr.size, photoIndexes.size)) {
                uploadData.workRecord[photoIndexes[i]].photo = fileArr[i]
                // Both photo fields of a record are set to the same uploaded URL.
                uploadData.workRecord[photoIndexes[i]].scenePhoto = fileArr[i]
            }
            val json = JSONObject.toJSONString(uploadData.workRecord)
            map["uploadWorkRecord"] = json
            // The flag is set before the submit Flowable is returned. That way, an error raised by
            // uploadAttendance reaches onErrorResumeNext with the flag already true, and the
            // request is not resent.
            submitStarted = true
            apiService.uploadAttendance(
                map, ConstructionRequestType.ATTENDANCE_UPLOAD.order()
            )
        }.onErrorResumeNext { e: Throwable ->
            if (submitStarted) {
                return@onErrorResumeNext Flowable.error<BaseResult<String>>(e)
            }
            // upload failed: submit the records without photos
            uploadData.workRecord.forEach {
                // Fields are cleared on every record, including those that had no photo, so no
                // local path is posted.
                it.photo = null
                it.scenePhoto = null
            }
            val json = JSONObject.toJSONString(uploadData.workRecord)
            map["uploadWorkRecord"] = json
            apiService.uploadAttendance(
                map, ConstructionRequestType.ATTENDANCE_UPLOAD.order()
            )
        }.compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<String>>() {
                override fun onSuccess(result: BaseResult<String>) {
                    callBack.onSuccess(result.getObject())
                }

                override fun onFailure(code: Int, msg: String?) {
                    // No super call here, so only the callback learns of the failure.
                    callBack.onFailure()
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    // Only this method forwards completion to the callback, which lets the caller
                    // end its waiting state after either success or failure.
                    callBack.onComplete()
                    mModuleResposity.complete(code)
                }
            })
    }
}
