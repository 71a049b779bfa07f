/*
 * Loads and edits the push-notification rule of one monitor item, with three server variants
 * picked by the app's current organization module: company, project, or any other module, which
 * uses the calls prefixed "fen". getData fetches the rule detail and flattens it into five display
 * rows in the list LiveData, and also posts the raw detail to noticeData. The change methods send
 * single settings back. updataRule sends all settings together and reports the server's ret code
 * as a LoadEvent. The rule keys are read lazily from the page bundle, and the change methods
 * receive theirs as parameters.
 */
package cn.dorbetec.zz.monitorcenter.vm

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.monitorcenter.api.MonitorCenterApi
import cn.dorbetec.zz.monitorcenter.data.NoticeData
import cn.dorbetec.zz.monitorcenter.data.NoticePeopleData
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.enums.CurrentOrganizationModule

class NoticePeopleVM : BaseListViewModel<NoticePeopleData>() {

    /**
     * Null when there is no bundle or the key is absent. Being lazy, it is read on first use and
     * never re-read.
     */
    val subSystemType by lazy { bundle?.getString("subSystemType") }

    val ruleUuid by lazy { bundle?.getString("ruleUuid") }

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the bundle itself is
     * null.
     */
    val monitorId by lazy { bundle?.getInt("monitorId") }

    /**
     * Set only when the fetch succeeds. The failure branch leaves any earlier value in place.
     */
    val noticeData = MutableLiveData<NoticeData>()

    override fun getData() {
        request({
            val data =
               if(SytevioApplication.getInstance().currentModule != CurrentOrganizationModule.PROJECT) {
                   if(SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.COMPANY) {
                       //单位模式
                       Net.create(MonitorCenterApi::class.java)
                           .monitorSubDetail(subSystemType, ruleUuid, monitorId)
                           .obj
                   } else {
                       // The fen variant sends no monitorId, only the sub-company id,
                       // subSystemType and ruleUuid.
                       Net.create(MonitorCenterApi::class.java)
                           .fenMonitorSubDetail(
                               SytevioApplication.getInstance().currentOrganization.subCoId?.toInt(),
                                   subSystemType, ruleUuid
                           ).obj
                   }

               } else {
                   //项目模式
                   Net.create(MonitorCenterApi::class.java)
                       .prjMonitorSubDetail(ContactApplicationLogic.gWorkerPjId().toInt(), subSystemType, ruleUuid, monitorId)
                       .obj
               }


            // The five rows are built in a fixed order. The first argument of each row varies
            // between rows, and the second and fourth rows also pass 15.
            val noticeDataList = mutableListOf<NoticePeopleData>()
            val noticePeopleData1 = NoticePeopleData(1, "监测内容", data?.monitorContent)
            noticeDataList.add(noticePeopleData1)

            // If data is null, data?.pushOn is null and toString() yields the text "null" rather
            // than "0".
            val noticePeopleData2 = NoticePeopleData(2, "推送通知", data?.pushOn.toString(), 15)
            noticeDataList.add(noticePeopleData2)

            // Maps pushRate 1 to the daily label and 2 to the real-time label. Any other value,
            // including a null data or pushRate, falls to the no-push label.
            val noticePeopleData3 = NoticePeopleData(1, "推送频率",
               when {
                   data?.pushRate == 1 -> "每天一次"
                   data?.pushRate == 2 -> "实时推送"
                   else -> "不推送"
               }
            )
            noticeDataList.add(noticePeopleData3)

            // Joined as "start~end". With a null data this becomes "null~null".
            val noticePeopleData4 = NoticePeopleData(3, "推送时段", "${data?.startTime}~${data?.endTime}")
            noticeDataList.add(noticePeopleData4)

            // The label comes from ContactApplicationLogic.isProjectMode(), not from the
            // currentModule check used above, so the two tests could disagree.
            val noticePeopleData5 = NoticePeopleData(2, if(ContactApplicationLogic.isProjectMode()) "通知项目管理员" else "通知超级管理员", data?.notifyAdministratorOn.toString(),15)
            noticeDataList.add(noticePeopleData5)

            // The list is posted before the raw detail. postValue is used because the block may
            // run off the main thread.
            liveData.postValue(noticeDataList)
            noticeData.postValue(data)
        }, {
            // Builds the same five rows with fixed defaults: an empty content, switches at "0",
            // and a period of "00:00:00~23:59:59". The last row always uses the
            // super-administrator label, whatever the mode.
            val noticeDataList = mutableListOf<NoticePeopleData>()
            val noticePeopleData1 = NoticePeopleData(1, "监测内容", "")
            noticeDataList.add(noticePeopleData1)

            val noticePeopleData2 = NoticePeopleData(2, "推送通知", "0", 15)
            noticeDataList.add(noticePeopleData2)

            val noticePeopleData3 = NoticePeopleData(1, "推送频率", "")
            noticeDataList.add(noticePeopleData3)

            val noticePeopleData4 = NoticePeopleData(3, "推送时段", "00:00:00~23:59:59")
            noticeDataList.add(noticePeopleData4)

            val noticePeopleData5 = NoticePeopleData(2, "通知超级管理员", "0",15)
            noticeDataList.add(noticePeopleData5)
            liveData.postValue(noticeDataList)
        })
    }

    //修改推送开关
    fun changePushStatus(companyId: Int?,monitorId: Int?,ruleUuid: String?,subSystemType: String?,pushRuleStatus: Int?) {
        // The response's obj is read but not used, and nothing is posted back, so the caller gets
        // no result or event from this call.
        request({
            if(SytevioApplication.getInstance().currentModule != CurrentOrganizationModule.PROJECT) {
                if(SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.COMPANY) {
                    Net.create(MonitorCenterApi::class.java)
                        .changePushStatus(companyId, monitorId, ruleUuid, subSystemType, pushRuleStatus)
                        .obj

                } else {
                    // The fen call receives only subCoId, ruleUuid and the status. The companyId,
                    // monitorId and subSystemType passed in are not sent.
                    Net.create(MonitorCenterApi::class.java)
                        .fenChangePushStatus(SytevioApplication.getInstance().currentOrganization.subCoId?.toInt(),ruleUuid, pushRuleStatus)
                        .obj
                }

            } else {
                // The project call sends companyId, and adds the worker's project id from
                // ContactApplicationLogic.
                Net.create(MonitorCenterApi::class.java)
                    .prjChangePushStatus(companyId,ContactApplicationLogic.gWorkerPjId().toInt(),monitorId, ruleUuid, subSystemType, pushRuleStatus)
                    .obj
            }
        })
    }

    //修改通知管理员开关
    fun changePushAdminStatus(companyId: Int?,monitorId: Int?,ruleUuid: String?,subSystemType: String?,pushAdminStatus: Int?) {
        // Same three-way routing as changePushStatus, but for the notify-administrator switch. The
        // result is likewise unused.
        request({
            if(SytevioApplication.getInstance().currentModule != CurrentOrganizationModule.PROJECT) {
                if(SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.COMPANY) {
                    Net.create(MonitorCenterApi::class.java)
                        .changePushAdminStatus(companyId, monitorId, ruleUuid, subSystemType,
                            pushAdminStatus
                        )
                        .obj

                } else {
                    Net.create(MonitorCenterApi::class.java)
                        .fenChangePushAdminStatus(SytevioApplication.getInstance().currentOrganization.subCoId?.toInt(),ruleUuid, pushAdminStatus)
                        .obj
                }

            } else {
                Net.create(MonitorCenterApi::class.java)
                    .prjChangePushAdminStatus(companyId,ContactApplicationLogic.gWorkerPjId().toInt(),monitorId, ruleUuid, subSystemType, pushAdminStatus)
                    .obj
            }
        })
    }

    //修改接收用户
    fun changePushUsers(companyId: Int?,monitorId: Int?,ruleUuid: String?,subSystemType: String?, pushUsers: String?) {
        // Same routing for the receiving users. pushUsers is forwarded as a single string in
        // whatever form the caller built it.
        request({
            if(SytevioApplication.getInstance().currentModule != CurrentOrganizationModule.PROJECT) {
                if(SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.COMPANY) {
                    Net.create(MonitorCenterApi::class.java)
                        .changePushUsers(companyId, monitorId, ruleUuid, subSystemType,
                            pushUsers
                        )
                        .obj

                } else {
                    Net.create(MonitorCenterApi::class.java)
                        .fenChangePushUsers(SytevioApplication.getInstance().currentOrganization.subCoId?.toInt(),ruleUuid, pushUsers)
                        .obj
                }

            } else {
                Net.create(MonitorCenterApi::class.java)
                    .prjChangePushUsers(companyId,ContactApplicationLogic.gWorkerPjId().toInt(),monitorId, ruleUuid, subSystemType, pushUsers)
                    .obj
            }
        })
    }

    //修改规则
    fun updataRule(companyId: Int?,monitorId: Int?,ruleUuid: String?,subSystemType: String?, pushRuleStatus: Int?, pushAdminStatus: Int?, startTime: String?, endTime: String?, pushUsers: String?) {
        // Unlike the single-setting methods, this reads ret instead of obj, so the caller learns
        // the outcome.
        request({
            val code =
               if(SytevioApplication.getInstance().currentModule != CurrentOrganizationModule.PROJECT) {
                   if(SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.COMPANY) {
                       Net.create(MonitorCenterApi::class.java)
                           .updatePushRule(companyId,monitorId, ruleUuid, subSystemType, pushRuleStatus, pushAdminStatus, startTime, endTime, pushUsers)
                           .ret
                   } else {
                       // As in the other fen calls, companyId, monitorId and subSystemType are
                       // left out.
                       Net.create(MonitorCenterApi::class.java)
                           .fenUpdatePushRule(SytevioApplication.getInstance().currentOrganization.subCoId?.toInt(),ruleUuid, pushRuleStatus, pushAdminStatus, startTime, endTime, pushUsers)
                           .ret
                   }

               } else {
                   Net.create(MonitorCenterApi::class.java)
                       .prjUpdatePushRule(companyId,ContactApplicationLogic.gWorkerPjId().toInt(),monitorId, ruleUuid, subSystemType, pushRuleStatus, pushAdminStatus, startTime, endTime, pushUsers)
                       .ret
               }

            // The ret code goes into a LoadEvent with id 100, which the page can match to this
            // update.
            postEvent(LoadEvent(100, code))
        })
    }
}
