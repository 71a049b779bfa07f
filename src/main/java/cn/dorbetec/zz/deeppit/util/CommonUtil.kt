/*
 * Maps a numeric device type to an array of three unit labels.
 */
package cn.dorbetec.zz.deeppit.util

object CommonUtil {


    fun deviceTypeUnit(deviceType: Int?): Array<String> {

        // Types 1 and 2 give identical labels; null or unknown types give three empty strings.
        return if (deviceType == 1) {
            arrayOf("mm", "mm/d", "m")
        } else if (deviceType == 2) {
            arrayOf("mm", "mm/d", "m")
        } else if (deviceType == 3) {
            arrayOf("°", "°/d", "°")
        } else if (deviceType == 4) {
            arrayOf("KN", "KN/d", "KN")
        } else {
            arrayOf("", "", "")
        }

    }

}
