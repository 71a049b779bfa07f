package com.sytevio.wq.modules.work.data

import java.io.Serializable

/**
 * 待检列表
 */
data class ToInspectNew(
        var taskId: String?,
        var areaId: String?,
        var itemId: Int?,
        var itemNameFirst: String?,
        var itemNameSecond: String?,
        var position: String?,
        var inspectComment: String?
) : Serializable
