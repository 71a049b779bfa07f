/*
 * Holds one area's map data as a Java-serializable data class.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

/**
 * Nullable fields have no defaults and must be passed; the centre point, coordinateSystem,
 * areaType and zoneRadius have defaults.
 */
data class MarkerData(

        var areaId: String?,
        var areaName: String?,
        var centerLat:Double = 0.0,
        var centerLng:Double = 0.0,
        var parentId: String?,
        var gpsSpotList: List<gpsSpotList>?,
        var zoom: Int?,
        var isDangerous: Int?,
        val coordinateSystem: Int = 1,
        val areaType: Int = 1,
        val zoneRadius: Double = 0.0

): Serializable
