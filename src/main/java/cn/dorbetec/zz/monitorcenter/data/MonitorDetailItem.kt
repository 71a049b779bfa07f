/*
 * Bundles a monitor's company, project, rule and push settings with its message, one heading row
 * and its content rows.
 */
package cn.dorbetec.zz.monitorcenter.data

import java.io.Serializable

/**
 * Only projectName and notifyTime may be null, and serializing this object also needs the nested
 * title and content types to be Serializable, which they are.
 */
data class MonitorDetailItem(var companyId:Int,var projectId:Int, var projectName:String?,
                             var monitorId:Int, var ruleUuid:String ,var subSystemType:String,
                             var monitorType:String, var pushOn:Int,var messageTitle:String,
                             var notifyTime:String?,
                             var monitorRecordListTitle:MonitorDetailTitle, var monitorRecordContent:List<MonitorDetailContent>):Serializable
