/*
 * Holds one online-status record as a Java-serializable data class, with times kept as strings and
 * statuses as nullable integer codes.
 */
package cn.dorbetec.zz.location.model

import java.io.Serializable

data class OnlineRecordData(

        var startTime: String?,
        var endTime: String?,
        var gpsStatus: Int?,
        var gmtEntryStr: String?,
        var gmtLeaveStr: String?,
        var onlineStatus: Int?

): Serializable
