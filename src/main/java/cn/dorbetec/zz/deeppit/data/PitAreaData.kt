/*
 * Area node that nests: list holds child areas of the same type.
 */
package cn.dorbetec.zz.deeppit.data

import java.io.Serializable

data class PitAreaData(
    val areaName: String? = null,
    val areaType: Int? = null,
    val list : List<PitAreaData>? = null
):Serializable
