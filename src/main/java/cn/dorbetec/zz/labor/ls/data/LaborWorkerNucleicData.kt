/*
 * Carries one worker's nucleic test entry, its start and end dates and epidemic files.
 */
package cn.dorbetec.zz.labor.ls.data

import cn.dorbetec.contactmodule.worker.data.WorkerData

import java.io.Serializable

/**
 * Both dates stay plain strings and are not parsed here.
 */
data class LaborWorkerNucleicData(
        val wkId: String?,
        val nuclein: Int?,
        val nucleinStartDate: String?,
        val nucleinEndDate: String?,
        val epidemicFiles: List<WorkerData.LaborWorkerEpidemicFile>?
) : Serializable
