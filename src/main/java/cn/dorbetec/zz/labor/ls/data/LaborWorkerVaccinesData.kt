/*
 * Carries one worker's vaccine entry, up to four inoculation dates and epidemic files.
 */
package cn.dorbetec.zz.labor.ls.data

import cn.dorbetec.contactmodule.worker.data.WorkerData

import java.io.Serializable

/**
 * Each of the four dates may be null independently, and no ordering between them is checked here.
 */
data class LaborWorkerVaccinesData(
        val wkId: String?,
        val vaccines: Int?,
        val firstInoculationDate: String?,
        val secondInoculationDate: String?,
        val thirdInoculationDate: String?,
        val fourthInoculationDate: String?,
        val epidemicFiles: List<WorkerData.LaborWorkerEpidemicFile>?
) : Serializable
