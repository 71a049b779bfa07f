/*
 * Backs the task record edit screen. initData loads the task head into detailLiveData. submit
 * builds TaskRecordParams from the form, uploads any picked files first, and then calls
 * submitRequest, which saves the record and posts the returned value to submitLiveData. params is
 * shared state that submit writes before submitRequest reads it.
 */
package cn.dorbetec.zz.scheduleplan.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.scheduleplan.api.ScheduleApi
import cn.dorbetec.zz.scheduleplan.model.TaskDetailHeadData
import cn.dorbetec.zz.scheduleplan.model.TaskRecordParams
import cn.dorbetec.zz.scheduleplan.protocol.ScheduleEditBusinessProtocol
import com.sytevio.utils.StrUtil
import com.sytevio.wq.component.utils.OssUtils
import com.sytevio.wq.component.utils.UploadConfig
import com.sytevio.wq.component.utils.UploadEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

class ScheduleEditViewModel : BaseViewModel() , ScheduleEditBusinessProtocol{

    val taskId by lazy { bundle?.getString("ID") }

    val detailLiveData by lazy { MutableLiveData<TaskDetailHeadData>() }

    val submitLiveData by lazy { MutableLiveData<String>() }

    /**
     * lateinit: submit must run before submitRequest or the upload callback, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var params:TaskRecordParams

    override fun initData() {
       request({
          postEvent(LoadEvent(1))
          val res = Net.create(ScheduleApi::class).getTaskDetail(taskId,null)
          detailLiveData.postValue(res.obj)
       },showLoading = false)
    }

    /**
     * Joins each member's mid with StrUtil.strListToStr and strips every "%" from the progress, so
     * "40%" is sent as "40".
     */
    override fun submit(checkDate:String?,finishProgress:String,content:String?,members: List<EnterpriseContact>,paths:List<String>?){
        val uuIds = arrayListOf<String>()
        if (StrUtil.listNotNull(members)){
            for (bean in members){
                uuIds.add(bean.mid)
            }
        }
        params = TaskRecordParams(
                checkDate = checkDate,
                content = content,
                finishProgress = finishProgress.replace("%",""),
                memberIds = StrUtil.strListToStr(uuIds),
                taskId = taskId
        )
        // A null or empty paths list saves at once. A non-empty list uploads first and saves only
        // from the upload callback, after the callback's string is stored as fileUuids.
        paths?.apply {
            if (isNotEmpty()){
                uploadFile(this){
                    params.fileUuids = it
                    submitRequest()
                }
            }else{
                submitRequest()
            }
        }?: submitRequest()

    }

    override fun submitRequest(){
        request({
            val result = Net.create(ScheduleApi::class).saveTaskRecord(params)
            // Event 1 with the success text is posted before submitLiveData receives result.obj.
            postEvent(LoadEvent(1,"上传数据成功"))
            submitLiveData.postValue(result.obj)
        },showLoading = true)

    }

    /**
     * Calls showLoading before the upload starts. The upload runs on the io scheduler and its
     * results are delivered on the main thread. Each onNext passes its string to next. onError
     * posts event 2 and never calls next.
     */
    override fun uploadFile(files:List<String>,next:((fileUrls:String?)->Unit)){
        showLoading()
        OssUtils.upLoadFiles(files, UploadConfig(UploadEnum.HUAWEIYUN.type, false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : DisposableSubscriber<String?>(){
                    override fun onComplete() {

                    }

                    override fun onNext(t: String?) {
                        next(t)
                    }
                    override fun onError(t: Throwable?) {
                        postEvent(LoadEvent(2,"文件上传失败，请重新上传"))
                    }

                })

    }



}
