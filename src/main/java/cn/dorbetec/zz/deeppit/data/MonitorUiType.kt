/*
 * Two integer codes that separate point entries (0) from alarm entries (1).
 */
package cn.dorbetec.zz.deeppit.data

/**
 * 报警或点位
 */
object MonitorUiType {
    const val POINT = 0
    const val ALARM = 1
}
