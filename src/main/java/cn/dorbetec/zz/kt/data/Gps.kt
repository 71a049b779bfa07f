/*
 * Holds a latitude and longitude; toString prints them as "lat,lon".
 */
package cn.dorbetec.zz.kt.data

/**
 * 经纬度
 */
class Gps(var wgLat: Double, var wgLon: Double) {
    override fun toString(): String = "$wgLat,$wgLon"
}
