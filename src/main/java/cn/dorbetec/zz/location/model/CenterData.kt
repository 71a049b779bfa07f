/*
 * Parcelable center longitude, latitude and zoom, all nullable and each defaulting to zero.
 */
package cn.dorbetec.zz.location.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CenterData(
    var centerLng: Double? = 0.0,
    var centerLat: Double? = 0.0,
    var zoom: Int? = 0
) : Parcelable
