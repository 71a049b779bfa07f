/*
 * A Bluetooth device point to draw at nullable x/y coordinates; count is the only field that
 * cannot be null.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

data class LabourLocationDrawBluetoothDevicePoint(
        var xCoord: Float?,
        var yCoord: Float?,
        val deviceMac: String?,
        val position: String?,
        val count: String,
        val isDangerArea: Int?,
        val deviceStatus: Int?
) : Serializable
