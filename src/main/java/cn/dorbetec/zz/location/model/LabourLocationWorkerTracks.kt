/*
 * Links one worker to a nullable list of track segments.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

data class LabourLocationWorkerTracks(
    val worker: LabourLocationWorker?,
    val tracks: List<LabourLocationTracks>?
):Serializable
