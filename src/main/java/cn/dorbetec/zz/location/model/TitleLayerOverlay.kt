package cn.dorbetec.zz.location.model

import java.io.Serializable

/**
 * 热力图，重叠
 */
data class TitleLayerOverlay(
    /**
     * 图层级别
     */
    var level: Int = 0,
    /**
     * 范围 start
     */
    var rangeStart: Int = 0,
    /**
     * 范围 end
     */
    var rangeEnd: Int = 0,
    /**
     * 经度
     */
    var pointX: Float = 0f,
    /**
     * 纬度
     */
    var pointY: Float = 0f
) : Serializable
