/*
 * Holds a nullable list of PositionData points.
 */
package cn.dorbetec.zz.location.model

class GpsPositionTrajectoryDtoList {
    var pointList: List<PositionData>? = null
}
