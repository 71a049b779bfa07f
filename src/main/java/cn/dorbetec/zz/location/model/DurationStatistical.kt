/*
 * Serializable per-area entry holding a color, area name, rate text and duration.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

data class DurationStatistical(
    var color: Int? ,
    var areaName: String? ,
    var durationRate: String? ,
    var duration: Float?
) : Serializable
