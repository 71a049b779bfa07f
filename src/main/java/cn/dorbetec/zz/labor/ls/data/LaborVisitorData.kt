/*
 * Serializable record pairing person and company details with a review result, plus optional
 * nested invite-code and epidemic data.
 */
package cn.dorbetec.zz.labor.ls.data

import java.io.Serializable

/**
 * Only the four Int ids and accessAreaName are non-null; every other field accepts null.
 */
data class LaborVisitorData(val applyId: Int, val companyId: Int, val projectId: Int, val reviewResult: Int, val photo: String?, val personName: String?
                        , val gender: Int?, val idCard: String?, val companyName: String?, val mobile: String?, val timecard: String?, val remark: String?
                        , val accessAreaName: String, val visitorInviteCodeDTO: InvitationCodeData?, val workerEpidemicInfo: WorkerEpidemicInfo?) : Serializable
