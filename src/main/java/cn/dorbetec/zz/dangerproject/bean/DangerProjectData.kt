/*
 * Payload of getDangerProjectData; it is Serializable, and all fields are nullable and default to
 * null.
 */
package cn.dorbetec.zz.dangerproject.bean

import java.io.Serializable

class DangerProjectData: Serializable  {

    var implementationId: String? = null
    var planActionDate: Long? = null
    var planId: String? = null
    var planName: String? = null
    var procedureName: String? = null
    var projectName: String? = null
    var status: Int? = null

}
