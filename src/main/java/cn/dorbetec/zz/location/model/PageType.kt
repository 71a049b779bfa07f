/*
 * Closed set of two location page kinds, where 0 is GPS and 1 is Bluetooth.
 */
package cn.dorbetec.zz.location.model

sealed class PageType(val type: Int) {
    object GpsLocation : PageType(0)//Gps定位
    object BluetoothLocation : PageType(1)//蓝牙定位
}
