/*
 * Carries one map node's counts and two coordinate pairs, all nullable and defaulting to null.
 */
package cn.dorbetec.hydropower.enterprise.model

import java.io.Serializable

/**
 * childList nests MapData inside MapData, forming a tree.
 */
data class MapData(
    var projectId: String? = null,
    var name: String? = null,
    var areaType: Int? = null,
    var projectNum: Int? = null,
    var projectDeviceNum: Int? = null,
    var monitorProjectNum: Int? = null,
    var onlineDeviceNum: Int? = null,
    var alarmDeviceNum: Int? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var pointx: Double? = null,
    var pointy: Double? = null,
    var childList: MutableList<MapData>? = null
) : Serializable
