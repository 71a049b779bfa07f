package cn.dorbetec.zz.labor.ls.data

import java.io.Serializable

/**
 * 说明：长期缺勤人员
 */
data class LaborLongTermAbsenceData(val workerId: String?, val workerPhoto: String?, val name: String?, val professionName: String?,
                                    val groupName: String?, val cooperatorName: String?, val cardRecordTime: String?, val direction: String?,
                                    var checked: Boolean = false) : Serializable
