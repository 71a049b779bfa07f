/*
 * Serializable, mutable holder of project name, id, towerNum and elevatorNum, all nullable.
 */
package cn.dorbetec.zz.deviceparameter.data

import java.io.Serializable

data class DeviceParameter(
        var projectName:String?,
        var projectId:Int?,
        var towerNum:Int?,
        var elevatorNum:Int?
):Serializable
