/*
 * Holds one monitoring point's readings for a deep pit item: identity, device time, cumulative
 * change figures, displacement extremes with their positions, an attached file and alarm details.
 */
package cn.dorbetec.zz.deeppit.data

import com.sytevio.wq.data.AttachmentData
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so an instance can be built from any subset of
 * fields; Java serialization of a non-null fileVo also requires AttachmentData to be Serializable.
 */
data class DeepPitMonitorItemPointData(
    val id: Int? = null,
    /**点位id**/
    val pointId: Int? = null,
    /**点位编号**/
    val pointCode: String? = null,
    /**点位名称**/
    val pointName : String? = null,
    /**设备时间**/
    val deviceTime: Long? = null,
    /**首次累变**/
    val initialValue: Float? = null,
    /**累计变化**/
    val cumulativeChange: Float? = null,
    /**累计变化率**/
    val changeRate: Float? = null,
    /**处置意见**/
    val remark: String? = null,
    /**最大累计位移/最大累计上浮量**/
    val maxCumulativeDisplacement: Float? = null,
    /**当前最大位移**/
    val currentMaxDisplacement: Float? = null,
    /**当前最大位移位置**/
    val currentMaxDisplacementPosition: Float? = null,
    /**最大累计位移位置**/
    val maxCumulativeDisplacementPosition: Float? = null,
    val fileuuid: String? = null,
    val fileUrl: String? = null,
    val fileName: String? = null,
    val fileVo: AttachmentData? = null,
    /**是否告警**/
    val alarmType: Int? = null,
    /**监测类型**/
    val monitorType: Int? = null,
    /**告警记录数**/
    val alarmRecords: Int? = null,
): Serializable
