/*
 * Holds two nullable Doubles that default to 0.0, plus an optional area name.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

data class LngLatData(
        var blat: Double?=0.0,
        var blng: Double?=0.0,
        var AreaName:String?=null
):Serializable
