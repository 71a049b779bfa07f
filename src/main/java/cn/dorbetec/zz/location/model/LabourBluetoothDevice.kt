/*
 * Serializable pairing of a device number with its position text, both nullable.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

data class LabourBluetoothDevice(
    var deviceNumber: String?,
    var position: String?
) : Serializable
