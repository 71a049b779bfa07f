/*
 * Holds a marker's project name, id, Baidu map LatLng and count, all nullable.
 */
package cn.dorbetec.hydropower.enterprise.model

import com.baidu.mapapi.model.LatLng
import java.io.Serializable

data class MapMarkData(var pjName: String?, var latLng: LatLng?, var count: Int?, var pjId: String?): Serializable
