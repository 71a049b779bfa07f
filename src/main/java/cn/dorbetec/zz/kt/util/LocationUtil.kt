/*
 * Converts coordinates among the three datums. WGS84 to GCJ02 adds latitude and longitude offsets
 * from two sine series scaled by latitude-dependent terms; GCJ02 to WGS84 applies the forward
 * shift once and mirrors it, an approximation rather than an exact inverse. BD09 reaches GCJ02 by
 * a polar correction, and WGS84 by then taking that reverse step. Argument order differs by
 * method, latitude-first or longitude-first, and every result is a Gps with latitude first.
 */
package cn.dorbetec.zz.kt.util

import cn.dorbetec.zz.kt.data.Gps
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 坐标系转换：WGS84（GPS）、GCJ02（国测局）、BD09（百度）
 */
object LocationUtil {
    private const val PI = Math.PI
    private const val X_PI = Math.PI * 3000.0 / 180.0
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    /**
     * WGS84 转 GCJ02（纬度在前）
     */
    @JvmStatic
    fun convertTo(lat: Double, lon: Double): Gps = gps84ToGcj02(lat, lon)

    /**
     * BD09 转 GCJ02（经度在前）
     */
    @JvmStatic
    fun bd09_To_Gcj02(lon: Double, lat: Double): Gps {
        val x = lon - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        // Gps takes latitude first, so the sine part z·sin θ is the latitude.
        return Gps(z * sin(theta), z * cos(theta))
    }

    /**
     * BD09 转 WGS84（经度在前）
     */
    @JvmStatic
    fun bd09_To_Gps84(lon: Double, lat: Double): Gps {
        val gcj = bd09_To_Gcj02(lon, lat)
        return gcj02ToGps84(gcj.wgLat, gcj.wgLon)
    }

    /**
     * 腾讯地图使用 GCJ02，返回 [经度, 纬度]
     */
    @JvmStatic
    fun convertGCJ02ToQQMap(lon: Double, lat: Double): DoubleArray = doubleArrayOf(lon, lat)

    /**
     * Points outside this box come back unchanged from transform, so both the WGS84 and GCJ02
     * conversions leave them as they are.
     */
    private fun outOfChina(lat: Double, lon: Double): Boolean =
        lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271

    private fun transform(lat: Double, lon: Double): Gps {
        if (outOfChina(lat, lon)) return Gps(lat, lon)
        // Both series take their inputs measured from longitude 105 and latitude 35; the lines
        // after scale the raw values into degree offsets by way of magic and sqrtMagic.
        var dLat = transformLat(lon - 105.0, lat - 35.0)
        var dLon = transformLon(lon - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
        dLon = dLon * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        return Gps(lat + dLat, lon + dLon)
    }

    private fun gps84ToGcj02(lat: Double, lon: Double): Gps = transform(lat, lon)

    private fun gcj02ToGps84(lat: Double, lon: Double): Gps {
        val gps = transform(lat, lon)
        // If transform moves a point by d, this returns the point minus d, which is close to the
        // true inverse only because d changes slowly over that distance.
        return Gps(lat * 2 - gps.wgLat, lon * 2 - gps.wgLon)
    }

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLon(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }
}
