/*
 * Serializable point with blat as Y, blng as X, and a nullable status string.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

data class gpsSpotList(
    /**
     * Y
     */
    var blat: Double = 0.0,

    /**
     * X
     */
    var blng: Double = 0.0,

    /**
     * 计算状态
     */
    var status: String?
) : Serializable
