/*
 * Holds one monitor record row: its id plus name, value and time text.
 */
package cn.dorbetec.zz.monitorcenter.data

import java.io.Serializable

data class MonitorDetailContent(var monitorRecordId:Int,var messageNameContent:String,var messageValueContent:String,var messageTimeContent:String):Serializable
