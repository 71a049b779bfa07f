/*
 * Carries one worker's travel card entry, trip text, risk-area value and epidemic files.
 */
package cn.dorbetec.zz.labor.ls.data

import cn.dorbetec.contactmodule.worker.data.WorkerData

import java.io.Serializable

/**
 * Equality compares all six fields, including the file list.
 */
data class LaborWorkerTravelData(
        val wkId: String?,
        val travelCard: Int?,
        val travelCardDate: String?,
        val trip: String?,
        val isRiskArea: Int?,
        val epidemicFiles: List<WorkerData.LaborWorkerEpidemicFile>?
) : Serializable
