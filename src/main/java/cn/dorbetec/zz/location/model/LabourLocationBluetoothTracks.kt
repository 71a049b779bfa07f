/*
 * Records one stay in an area near a Bluetooth device, with entry and leave times held as strings.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

data class LabourLocationBluetoothTracks(
        val entryTime: String?,
        val leaveTime: String?,
        val areaId: String?,
        val areaName: String?,
        val deviceMac: String?,
        val deviceName: String?
) : Serializable
