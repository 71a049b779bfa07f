/*
 * Mutable, serializable name and value pair.
 */
package cn.dorbetec.zz.monitorcenter.data

import java.io.Serializable

/**
 * value may be null, and margin defaults to 0.
 */
data class WarningRuleData(
    var name:String,
    var value:String?,
    var margin:Int = 0
) : Serializable
