/*
 * Payload of getRecordList; it is Serializable, so instances can pass through Java serialization,
 * and it holds planDate as Long but recordTime as String.
 */
package cn.dorbetec.zz.dangerproject.bean

import java.io.Serializable

class DangerPjRecordData: Serializable {
    var implementationId: String? = null
    var projectName: String? = null
    var procedureName: String? = null
    var workType: String? = null
    var planName: String? = null
    var planType: String? = null
    var planDate: Long? = null
    var duration: Int? = null
    var recordStatus: Int? = null
    var recordTime: String? = null
}
