/*
 * Holds one worker's profile as a Java-serializable data class; every property has a default, so
 * it can be built without arguments.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

/**
 * Only imei, workerName and isOpen can change after construction.
 */
data class PersonnolData(

        var imei: String? = null,
        val workerId: String? = null,
        var workerName: String? = null,
        val workerPhoto: String? = null,
        val groupName: String? = null,
        val phone: String? = null,
        val cooperatorName: String? = null,
        val professionName: String?=null,
        var isOpen:Int = 0

):Serializable
