/*
 * Holds one deep pit's index summary as an immutable value: ids, pit dimensions and depth,
 * document names and links, monitoring counts, attached files and a nested list of monitor items.
 * Every property defaults to null, so any subset can be built or filled in by deserialization, and
 * readers must handle absent values.
 */
package cn.dorbetec.zz.deeppit.data

import com.sytevio.wq.data.AttachmentData
import java.io.Serializable

/**
 * The data class compares every property, including the nested list, for equality. Java
 * serialization of an instance fails with NotSerializableException if a non-null AttachmentData or
 * list element is not itself serializable.
 */
data class DeepPitProjectIndexData(
    val pitId: Int? = null,
    val companyId: Int? = null,
    val projectId: Int? = null,
    val pitName: String? = null,
    val pitDepth: Float? = null,
    val pitGirth: Float? = null,
    val digDepth: Float? = null,
    val supportForm: String? = null,
    val safetyLevel: Int? = null,
    val status: Int? = null,
    val monitorLiablePerson: String? = null,
    val monitorPerson: String? = null,
    val monitorScheme: String? = null,
    val explorationReport: String? = null,
    val designDrawing: String? = null,
    val pouringTime: Long? = null,
    val eligible: String? = null,
    val notEligible: String? = null,
    val percentage: String? = null,
    val monitorContentNumber: Int? = null,
    val monitorContentNumberTotal: Int? = null,
    val notMonitorContentNumber: Int? = null,
    val monitorPointNumberTotal: Int? = null,
    val monitorPointNumber: Int? = null,
    val zdmonitorPointNumber: Int? = null,
    val monitorSchemeUrl: String? = null,
    val explorationReportUrl: String? = null,
    val designDrawingUrl: String? = null,
    val monitorSchemeName: String? = null,
    val explorationReportName: String? = null,
    val designDrawingName: String? = null,
    val alarmRecordFrequencyTotal: Int? = null,
    val monitorSchemeFile: AttachmentData? = null,
    val explorationReportFile: AttachmentData? = null,
    val designDrawingFile: AttachmentData? = null,
    val monitorContentlist: List<DeepPitMonitorItemData>? = null
) : Serializable
