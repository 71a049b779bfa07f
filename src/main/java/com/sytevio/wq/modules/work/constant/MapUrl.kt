/*
 * Holds two relative web page paths whose hash-route query types select the mobile attendance and
 * GPS trail views.
 */
package com.sytevio.wq.modules.work.constant

class MapUrl {
    companion object {
        val MOBILE_CHECKING = "/smallapp/realnameregistration-h5/#/?type=mobileAttendance"
        val GPS_MEMGER_LIST = "/smallapp/realnameregistration-h5/#/?type=gpsTrail"
    }
}
