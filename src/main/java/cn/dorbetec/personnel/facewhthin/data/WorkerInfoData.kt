/*
 * Serializable record for one worker: attendance and training lists, company, project, base
 * profile, safety star rating, and an antigen record that may be null.
 */
package cn.dorbetec.personnel.facewhthin.data

import java.io.Serializable

data class WorkerInfoData(
    /**考勤记录 */
    val attendances: List<AttendanceData>,
    /**归属公司 */
    val belongCompany: String,
    /**归属项目 */
    val belongProject: String,
    /**基本信息 */
    val workerBase: WorkerBaseData,
    val trainings: List<TrainingData>,
    /**安全星级 */
    val securityStar: SecurityStarData,
    /**抗原信息*/
    val antigen: Antigen?,

):Serializable
