/*
 * Submits the start or the end of a task for audit, first uploading any attached local files. Each
 * submit method builds its params object into a lateinit field. If there are paths, it uploads
 * them and writes the returned string into fileUuids before calling submitRequest. submitRequest
 * later reads that field, so submitRequest(true) or submitRequest(false) needs the matching submit
 * method to have run first. A successful request posts events 1 and 4, and a failed request or
 * upload posts event 2.
 */
package cn.dorbetec.zz.scheduleplan.viewmodel

import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.scheduleplan.api.ScheduleApi
import cn.dorbetec.zz.scheduleplan.model.TaskEndAuditParams
import cn.dorbetec.zz.scheduleplan.model.TaskStartAuditParams
import cn.dorbetec.zz.scheduleplan.protocol.ScheduleSubmitTaskBusinessProtocol

import com.sytevio.wq.component.utils.OssUtils
import com.sytevio.wq.component.utils.UploadConfig
import com.sytevio.wq.component.utils.UploadEnum

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

class ScheduleSubmitTaskViewModel : BaseViewModel(), ScheduleSubmitTaskBusinessProtocol {
    /**
     * Reading this field before submitStartTask has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startParams: TaskStartAuditParams

    lateinit var endParams: TaskEndAuditParams

    override fun submitStartTask(
        taskId: String?,
        startTime: String,
        content: String?,
        paths: List<String>?
    ) {
        startParams = TaskStartAuditParams(taskId, startTime, content)
        startParams.apply {
            // paths is non-null here because isNullOrEmpty returned false; the request is sent
            // only after the upload callback has set fileUuids.
            if (paths.isNullOrEmpty().not()) {
                uploadFile(paths!!) {
                    fileUuids = it
                    submitRequest(true)
                }
            } else {
                submitRequest(true)
            }
        }
    }

    override fun submitEndTask(
        taskId: String?,
        endTime: String,
        content: String?,
        paths: List<String>?,
        causeType: List<String>?,
        causeTypeName: String?
    ) {
        // causeType is converted into a mutable list, and a null causeType stays null.
        endParams = TaskEndAuditParams(taskId, endTime, content, causeType = causeType?.toMutableList())
        endParams.apply {
            if (paths.isNullOrEmpty().not()) {
                uploadFile(paths!!) {
                    fileUuids = it
                    submitRequest(false)
                }
            } else {
                submitRequest(false)
            }
        }
    }

    /**
     * isStart chooses both the stored params object and the endpoint: true sends startParams for a
     * start audit, and false sends endParams for an end audit.
     */
    override fun submitRequest(isStart: Boolean) {
        request({
            if (isStart) {
                Net.create(ScheduleApi::class.java).taskStartAudit(startParams)
            } else {
                Net.create(ScheduleApi::class.java).taskEndAudit(endParams)
            }
            postEvent(LoadEvent(1, "上传数据成功"))
            postEvent(LoadEvent(4))
        }, onError = { postEvent(LoadEvent(2, it.message)) }, showLoading = true)
    }

    /**
     * The loading indicator is shown before the upload; the upload runs on the io scheduler and
     * its callbacks arrive on the main thread.
     */
    override fun uploadFile(files: List<String>, next: (fileUrls: String) -> Unit) {
        showLoading()
        OssUtils.upLoadFiles(files, UploadConfig(UploadEnum.HUAWEIYUN.type, false)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : DisposableSubscriber<String>() {
            override fun onNext(fileUrls: String) {
                // next runs once for each value the upload emits.
                next.invoke(fileUrls)
            }

            override fun onError(t: Throwable?) {
                // When the upload fails, next never runs, so no audit request is sent.
                postEvent(LoadEvent(2, "文件上传失败，请重新上传"))
            }

            override fun onComplete() {
            }
        })
    }
}
