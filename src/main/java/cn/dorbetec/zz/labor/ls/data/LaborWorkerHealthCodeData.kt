/*
 * Carries one worker's health code entry together with its epidemic files.
 */
package cn.dorbetec.zz.labor.ls.data

import cn.dorbetec.contactmodule.worker.data.WorkerData

import java.io.Serializable

/**
 * Every field is nullable, so readers must handle absent values.
 */
data class LaborWorkerHealthCodeData(
        val wkId: String?,
        val epidemicHealthCode: Int?,
        val healthRecordDate: String?,
        val epidemicFiles: List<WorkerData.LaborWorkerEpidemicFile>?
) : Serializable
