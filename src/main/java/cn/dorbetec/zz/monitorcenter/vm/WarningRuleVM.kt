/*
 * Loads one monitoring rule's detail and turns it into label/value rows for a list page. getData
 * picks one of three detail endpoints by the application's current organization module, builds the
 * rows from the returned rule, then posts the row list to liveData and the raw rule to rule.
 * subSystemType and ruleUuid are read lazily from the page bundle, so they take whatever the
 * bundle holds on first use.
 */
package cn.dorbetec.zz.monitorcenter.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.monitorcenter.api.MonitorCenterApi
import cn.dorbetec.zz.monitorcenter.data.RuleData
import cn.dorbetec.zz.monitorcenter.data.WarningRuleData
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.enums.CurrentOrganizationModule

class WarningRuleVM : BaseListViewModel<WarningRuleData>() {
    val rule = MutableLiveData<RuleData>()
    val subSystemType by lazy { bundle?.getString("subSystemType") }
    val ruleUuid by lazy { bundle?.getString("ruleUuid") }
    override fun getData() {
        request({
            // PROJECT sends the worker's project id, COMPANY sends no organization id, and every
            // other module sends the current organization's sub-company id.
            val ruleData = when (SytevioApplication.getInstance().currentModule) {
                CurrentOrganizationModule.PROJECT -> {
                    val workerPjId = ContactApplicationLogic.gWorkerPjId()
                    Net.create(MonitorCenterApi::class.java)
                        .prjMonitorRuleDetail(workerPjId.toInt(), subSystemType, ruleUuid).obj
                }
                CurrentOrganizationModule.COMPANY -> {
                    Net.create(MonitorCenterApi::class.java)
                        .monitorRuleDetail(subSystemType, ruleUuid).obj
                }
                else -> {
                    Net.create(MonitorCenterApi::class.java)
                        .fenMonitorRuleDetail(
                            SytevioApplication.getInstance().currentOrganization.getSubCoId()
                                ?.toInt(),subSystemType, ruleUuid
                        ).obj
                }
            }

            val result = mutableListOf<WarningRuleData>()
            result.add(WarningRuleData("监测内容",ruleData?.monitorContent))
            // An enableStatus of 0 shows "启用"; any other value, including a missing rule, shows
            // "停用".
            result.add(WarningRuleData("启用监控",if(ruleData?.enableStatus == 0) "启用" else "停用",15))
            result.add(WarningRuleData("监控频率(次/分钟)",ruleData?.monitorRate.toString()))
            // floorLevelOn of -1 gives no lower bound, 0 a strict "<" bound, and any other value
            // an inclusive "<=" bound; topLevel below follows the same scheme with ">" and ">=".
            var floorLevel = when(ruleData?.floorLevelOn){
                -1 ->  ""
                0 -> "<${ruleData?.floorLevel}"
                else -> "<=${ruleData?.floorLevel}"
            }
            var topLevel = when(ruleData?.topLevelOn){
                -1 ->  ""
                0 -> ">${ruleData?.topLevel}"
                else -> ">=${ruleData?.topLevel}"
            }
            var level = ""
            // Joins the bounds with a comma only when both exist; for example, floorLevelOn 0,
            // floorLevel 5, topLevelOn 1 and topLevel 20 give "<5,>=20".
            level = when {
                TextUtils.isEmpty(floorLevel) -> {
                    topLevel
                }
                !TextUtils.isEmpty(topLevel) -> {
                    "${floorLevel},${topLevel}"
                }
                else -> {
                    floorLevel
                }
            }
            result.add(WarningRuleData("报警条件", level))
            result.add(WarningRuleData("监控时段", "${ruleData?.startTime}~${ruleData?.endTime}"))

            // The row list is posted before the rule itself.
            liveData.postValue(result)
            rule.postValue(ruleData)
        })
    }
}
