/*
 * Serializable worker profile holding contractor, team, trade, ID card number, name, avatar and
 * certificate list, nested inside WorkerInfoData.
 */
package cn.dorbetec.personnel.facewhthin.data

import java.io.Serializable

data class WorkerBaseData(
    /**归属承包商 */
    val belongCooperator: String,
    /**归属班组 */
    val belongGroup: String,
    /**工种 */
    val professionName: String,
    /**身份证 */
    val idCard: String,
    /**姓名 */
    val name: String,
    /**头像 */
    val headPicture: String,
    /**人员属性 */
    val certificates: List<CertificateData>,

):Serializable
