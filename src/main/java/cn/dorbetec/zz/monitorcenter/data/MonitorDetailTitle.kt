/*
 * Holds the name, value and time column headings for one monitor's record rows, keyed by
 * monitorId.
 */
package cn.dorbetec.zz.monitorcenter.data

import java.io.Serializable

data class MonitorDetailTitle (var monitorId: Int,
                               var messageNameTitle:String,
                               var messageValueTitle:String,
                               var messageTimeTitle:String):Serializable
