/*
 * Pairs a nullable url with a nullable label, both mutable and Java-serializable.
 */
package cn.dorbetec.zz.deviceparameter.data

import java.io.Serializable

data class PicData(
    var url: String?,
    var label: String?
):Serializable
