/*
 * Groups a worker's name with that worker's list of area track records.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

data class LabourLocationBluetoothWorkerTracks(
        val workerName: String?,
        val positions: List<LabourLocationBluetoothTracks>?
) : Serializable
