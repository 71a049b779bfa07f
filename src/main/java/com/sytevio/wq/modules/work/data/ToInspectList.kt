package com.sytevio.wq.modules.work.data

import java.io.Serializable

/**
 * 待检列表
 */
data class ToInspectList(
        var taskId: String
) : Serializable
