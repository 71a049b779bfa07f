/*
 * Holds one device node record as a list entry that a multi-type adapter can place in a list.
 */
package cn.dorbetec.zz.deviceparameter.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType comes from MultiItemEntity and lets the adapter pick this row's layout.
 */
data class DeviceDetailData(
    override var itemType: Int,
    var open: Boolean,
    var id: Int?,
    var nodeId: Int?,
    var nodeName: String?,
    var nodeType: Int?,
    var deviceId: Int?,
    var gmtNode: Long?,
    var gmtCreate: Long?,
    var extraData: Any?
) : MultiItemEntity
