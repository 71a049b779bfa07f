/*
 * Serializable monitor-type record holding project name, time and a mutable list of item entries.
 */
package cn.dorbetec.zz.monitorcenter.data

import java.io.Serializable

data class MonitorTypeData(
    var name: String,
    var descri: String,
    var prjName: String,//	所属项目
    var time: String,
    var list: MutableList<MonitorTypeItemData>,
):Serializable
