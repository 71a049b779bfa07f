/*
 * Backs an inspection reply screen: it loads sign-in data, builds and submits a unified reply, and
 * manages picking people to mention. Results go out through three LiveData fields. signLiveData
 * carries the loaded sign data, replySuccessLiveData fires with null on success, and
 * completeLiveData fires with null whenever a submit ends, whether it was rejected locally or
 * finished by the repository. Mentions work in steps: clickAtMans fills the shared selection data
 * and opens the picker, onActivityResult stores the chosen names in choosePeople, and unifiedReply
 * later swaps those names in the content for the data the server expects.
 */
package com.sytevio.wq.modules.work.inspect.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.contactmodule.contact.ContactUtil
import cn.dorbetec.contactmodule.contact.data.ContactIntentData
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact
import cn.dorbetec.contactmodule.data.ArtData

import com.sytevio.utils.L
import com.sytevio.utils.StrUtil
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.mvvm.BaseViewModel
import com.sytevio.wq.data.DataCallBack
import com.sytevio.wq.modules.work.data.InspectRecordsData
import com.sytevio.wq.modules.work.inspect.data.InspectSignData
import com.sytevio.wq.modules.work.inspect.repository.InspectReplyRepository

class InspectReplyViewModel : BaseViewModel<InspectReplyRepository> {

    val signLiveData: MutableLiveData<InspectSignData> = MutableLiveData()
    val replySuccessLiveData: MutableLiveData<String> = MutableLiveData()
    val completeLiveData: MutableLiveData<String> = MutableLiveData()

    constructor(application: Application) : super(application)

    /**
     * 查询签到信息
     */
    fun findSign() {

        mRepository.findSign(object : DataCallBack<InspectSignData>(){
            override fun onSuccess(data: InspectSignData?) {
                // postValue is used because it may be called from any thread; data can be null,
                // since the callback declares it nullable.
                signLiveData.postValue(data)
            }

        })

    }

    /**
     * 统一回复
     */
    fun unifiedReply(inspectId: String?, status: Int?, upId: String?, content: String?, isSign: Int?,
                     type: Int?, paths: List<String>?) {

        // A reply needs either text or at least one attachment path. With neither, it shows a
        // toast and still posts completeLiveData, just as a finished submit would.
        if(content.isNullOrEmpty() && paths.isNullOrEmpty()) {
            L.toastShort("内容不能为空！")
            completeLiveData.postValue(null)
            return
        }

        // Only non-null arguments become keys, so absent values are left out of the request
        // instead of being sent as null.
        var map: HashMap<String, Any> = HashMap()
        inspectId?.let {
            map["inspectId"] = it
        }
        status?.let {
            map["status"] = it
        }
        upId?.let {
            map["upId"] = it
        }
        content?.let {

            var replaceContent=it

            // 将编辑框中显示的艾特名称替换为接口需要的数据
            choosePeople?.keys?.forEach {
                if(replaceContent.contains(it)) {
                    val artData = choosePeople?.get(it)
                    if (artData != null) {
                        replaceContent = replaceContent.replace(it, artData.realData)
                    }
                }
            }

            map["content"] = replaceContent
        }
        upId?.let {
            map["upId"] = it
        }
        isSign?.let {
            map["isSign"] = it
        }
        type?.let {
            map["type"] = it
        }

        // completeLiveData fires on every end through onComplete, while replySuccessLiveData fires
        // only on success; the returned records are not read.
        mRepository.unifiedReply(map, paths, object : DataCallBack<List<InspectRecordsData>>(){
            override fun onComplete() {
                super.onComplete()
                completeLiveData.postValue(null)
            }

            override fun onSuccess(list: List<InspectRecordsData>) {
                replySuccessLiveData.postValue(null)
            }

        })
    }

    /**
     * Maps each display name to its mention data. It is set by onActivityResult, read by
     * unifiedReply, and stays null until a pick is made.
     */
    private var choosePeople: Map<String, ArtData>? = null
    private var atMans: ArrayList<String> = ArrayList()
    /**
     * Holds the previous selection string, which is passed into ContactUtil.atReslut on the next
     * pick.
     */
    private var paramStr = ""

    /**
     * Creates the shared selection object on ContactApplicationLogic on first use, so every call
     * here works on the same instance.
     */
    private fun getSelectData(): ContactIntentData {
        if (ContactApplicationLogic.getInstance().getmAtData() == null) {
            ContactApplicationLogic.getInstance().setmAtData(ContactIntentData())
        }
        return ContactApplicationLogic.getInstance().getmAtData()
    }

    /**
     * 选择艾特的人
     */
    fun clickAtMans(context: Activity) {
        if (SytevioApplication.getgMCoId() != null) {
            getSelectData().setSelCoId(SytevioApplication.getgMCoId())
        }
        atMans = java.util.ArrayList<String>()
        // In project mode, only contacts stored for the worker's project become selectable, listed
        // by their sId.
        if (ContactApplicationLogic.isProjectMode()) {
            val where = "pjId = '" + ContactApplicationLogic.gWorkerPjId() + "'"
            val pList: MutableList<EnterpriseContact>? =
                SytevioApplication.getInstance().getDbUtil().findAllByWhereN(EnterpriseContact::class.java, where)
            if (StrUtil.listNotNull(pList)) {
                for (p in pList!!) {
                    atMans.add(p.getsId())
                }
            }
        }
        // When the list is empty, setCanSelctMids is skipped, so the shared object keeps whatever
        // selectable ids it held before.
        if (StrUtil.listNotNull(atMans)) {
            getSelectData().setCanSelctMids(atMans)
        }
        ContactUtil.atOthers(context, getSelectData(), true)
    }

    /**
     * 选择艾特的人之后,编辑框显示的内容不能直接直接提交接口
     * 需要转换为接口认识的id
     */
    fun onActivityResult(requestCode: Int, pjId: String?, etContent: EditText) {
        // Only request code 3 is handled; any other result is ignored.
        if (requestCode == 3) {
            choosePeople = ContactUtil.atReslut(etContent, pjId, paramStr, choosePeople as MutableMap<String, ArtData>?)
            // paramStr is refreshed only after atReslut has read the old value, so the next pick
            // receives this pick's selection.
            paramStr = getSelectData().getParamMidStr("", true)
        }
    }

}
