/*
 * Wraps a single nullable worker name as a serializable record.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

data class LabourLocationWorker(
    val workerName: String?
):Serializable
