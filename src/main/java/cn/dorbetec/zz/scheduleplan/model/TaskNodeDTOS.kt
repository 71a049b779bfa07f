/*
 * Serializable data holder whose every field is nullable and defaults to null.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

data class TaskNodeDTOS(
    val taskId: String? = null,
    val taskName: String? = null,
    val planStartTime: String? = null,
    val status: Int? = null,
    var bgRes: Int? = null,
    var leftLineBgRes: Int? = null,
    var rightLineBgRes: Int? = null,
    var topLineBgRes: Int? = null,
    var bottomLineBgRes: Int? = null,
) : Serializable
