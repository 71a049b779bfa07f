/*
 * Pairs a nullable numeric warning type with a nullable name.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

data class LabourLocationWarningType(
    var warningType: Int?,
    var warningName: String?
):Serializable
