/*
 * Serializable record of a single check item within a task group and area, with floor and remark;
 * every field is nullable and mutable.
 */
package com.sytevio.wq.modules.work.inspect.data

import java.io.Serializable

data class ToInspectNew(
    /**
     * 任务组ID
     */
    var taskId: String?,
    /**
     * 区域ID
     */
    var areaId: String?,
    /**
     * 检查项ID
     */
    var itemId: Int?,
    /**
     * 检测项
     */
    var itemNameFirst: String?,
    /**
     * 检测标准
     */
    var itemNameSecond: String?,
    /**
     * 楼层
     */
    var position: String?,
    /**
     * 备注
     */
    var inspectComment: String?
) : Serializable
