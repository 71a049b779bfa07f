/*
 * Serializable holder for one non-null task group ID.
 */
package com.sytevio.wq.modules.work.inspect.data

import java.io.Serializable

data class ToInspectList constructor(
    /**
     * 任务组ID
     */
    var taskId: String
) : Serializable
