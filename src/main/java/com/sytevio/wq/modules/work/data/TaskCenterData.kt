/*
 * Serializable holder of two nullable, mutable strings passed around as one object.
 */
package com.sytevio.wq.modules.work.data

import java.io.Serializable

data class TaskCenterData(
        var todoNormal: String?,
        var todoApplying: String?
) : Serializable
