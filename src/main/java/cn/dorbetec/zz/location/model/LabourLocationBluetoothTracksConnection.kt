/*
 * Start and end x/y coordinates of a segment, all null by default.
 */
package cn.dorbetec.zz.location.model

data class LabourLocationBluetoothTracksConnection(
        var startX: Float? = null,
        var endX: Float? = null,
        var startY: Float? = null,
        var endY: Float? = null
)
