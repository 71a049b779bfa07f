/*
 * Holds one subsystem's name, type and catalog status within a company's project.
 */
package cn.dorbetec.zz.monitorcenter.data

import java.io.Serializable

data class MonitorSetData(var companyId:Int,var projectId:Int,
                            var subSystemName:String,var subSystemType:String,var catalogStatus: Int
                            ):Serializable
