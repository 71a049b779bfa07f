/*
 * Drives the reply screen for an inspection record. It loads signature data, checks and packs the
 * reply fields into a request map, and sends the map with any attachment paths through the
 * repository. Results go to observers through three LiveData fields. Mentions work in two steps:
 * clickAtMans opens the contact picker, and onActivityResult records the picked people in
 * choosePeople and paramStr. Both steps must run before unifiedReply for mentioned names in the
 * content to be replaced.
 */
package cn.dorbetec.inspect.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.contactmodule.contact.ContactUtil
import cn.dorbetec.contactmodule.contact.data.ContactIntentData
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact
import cn.dorbetec.contactmodule.data.ArtData
import cn.dorbetec.inspect.data.InspectSignData
import cn.dorbetec.inspect.repository.InspectReplyRepository

import com.sytevio.utils.L
import com.sytevio.utils.StrUtil
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.mvvm.BaseViewModel
import com.sytevio.wq.data.DataCallBack
import com.sytevio.wq.modules.work.data.InspectRecordsData

class InspectReplyViewModel(application: Application) :
    BaseViewModel<InspectReplyRepository>(application) {
    /**
     * Receives whatever the findSign callback delivers, which may be null.
     */
    val signLiveData = MutableLiveData<InspectSignData?>()

    /**
     * Posted only from onSuccess and always with null, so observers react to the event itself, not
     * its value.
     */
    val replySuccessLiveData = MutableLiveData<String?>()

    /**
     * Posted when a reply is rejected for empty input and from the request's onComplete, so a
     * loading state can be ended either way.
     */
    val completeLiveData = MutableLiveData<String?>()

    fun findSign() {
        mRepository.findSign(object : DataCallBack<InspectSignData?>() {
            override fun onSuccess(data: InspectSignData?) {
                signLiveData.postValue(data)
            }
        })
    }

    fun unifiedReply(
        inspectId: String?, status: Int?, upId: String?, content: String?,
        isSign: Int?, type: Int?,
        paths: List<String?>?
    ) {
        // A reply needs text or at least one path. For example, content "" with an empty paths
        // list shows a toast and sends no request, while content "" with one path goes ahead.
        if (content.isNullOrEmpty() && paths.isNullOrEmpty()) {
            L.toastShort("内容不能为空！")
            completeLiveData.postValue(null)
            return
        }
        // A key is added only when its argument is non-null, so missing fields are left out of the
        // map rather than sent as null.
        val data = HashMap<String?, Any?>()
        inspectId?.apply {
            data["inspectId"] = this
        }
        status?.apply {
            data["status"] = this
        }
        upId?.apply {
            data["upId"] = this
        }
        // 将内容中@的人名替换为对应的数据
        content?.let {
            // Each mention key found in the text is replaced by its ArtData.realData, and
            // String.replace replaces every occurrence. For example, key "K" mapping to "R" turns
            // "K ok K" into "R ok R".
            var convertedData = it
            choosePeople?.let { people ->
                people.keys.forEach { key ->
                    if (convertedData.contains(key)) {
                        people[key]?.let { artData ->
                            convertedData = convertedData.replace(key, artData.realData)
                        }
                    }
                }
            }
            data["content"] = convertedData
        }
        upId?.apply {
            data["upId"] = this
        }
        isSign?.apply {
            data["isSign"] = this
        }
        type?.apply {
            data["type"] = this
        }
        // The paths are copied into a mutable list for the repository, and success and completion
        // are reported on separate LiveData.
        mRepository.unifiedReply(data, paths?.toMutableList(), object : DataCallBack<MutableList<InspectRecordsData?>?>() {
            override fun onSuccess(list: MutableList<InspectRecordsData?>?) {
                replySuccessLiveData.postValue(null)
            }

            override fun onComplete() {
                super.onComplete()
                completeLiveData.postValue(null)
            }
        })
    }

    /**
     * 提醒某人回复内容 处理
     */
    private var atMans = ArrayList<String>()
    /**
     * Maps each mention key in the text to its picked contact data. It is null until the first
     * pick and is read by unifiedReply.
     */
    private var choosePeople: Map<String, ArtData>? = null
    /**
     * Holds the previous selection string, which is passed to ContactUtil.atReslut and then
     * rebuilt from selectData.
     */
    private var paramStr: String = ""

    /**
     * The getter creates the shared ContactIntentData on the ContactApplicationLogic singleton
     * when none exists, so it never returns null and every caller sees the same object.
     */
    private val selectData: ContactIntentData
        get() {
            if (null == ContactApplicationLogic.getInstance().getmAtData()) {
                ContactApplicationLogic.getInstance().setmAtData(ContactIntentData())
            }
            return ContactApplicationLogic.getInstance().getmAtData()
        }

    /**
     * 选择@人
     */
    fun clickAtMans(context: Activity) {
        // coId
        if (SytevioApplication.getgMCoId() != null)
            // The company id is copied only when the application has one.
            selectData.selCoId = SytevioApplication.getgMCoId()
        // 已选择的人员id
        atMans = ArrayList()
        // In project mode the selectable ids are limited to the sIds of enterprise contacts whose
        // pjId matches the current worker project.
        if (ContactApplicationLogic.isProjectMode()) {
            val enterpriseList = SytevioApplication.getInstance().dbUtil
                .findAllByWhereN(
                    EnterpriseContact::class.java,
                    "pjId = '" + ContactApplicationLogic.gWorkerPjId() + "'"
                )
            if (StrUtil.listNotNull(enterpriseList)) {
                for (contact in (enterpriseList as MutableList<EnterpriseContact?>?)!!) {
                    atMans.add(contact!!.getsId())
                }
            }
        }
        // When the list is empty, canSelctMids keeps whatever value the shared selectData already
        // held.
        if (StrUtil.listNotNull(atMans))
            selectData.canSelctMids = atMans
        ContactUtil.atOthers(context, this.selectData, true)
    }

    /**
     * 提醒某人回复内容 处理
     */
    fun onActivityResult(requestCode: Int, pjId: String?, etContent: EditText) {
        // Only request code 3 is handled. atReslut is called with the old paramStr before paramStr
        // is rebuilt, so it sees the previous selection.
        if (requestCode == 3) {
            choosePeople = ContactUtil.atReslut(etContent, pjId, paramStr, choosePeople)
            paramStr = this.selectData.getParamMidStr("", true)
        }
    }
}
