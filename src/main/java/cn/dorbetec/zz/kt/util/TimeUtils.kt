/*
 * Formats and parses times with SimpleDateFormat patterns, always in a fixed GMT+08:00 zone rather
 * than the device zone. The public methods delegate to the private format and stamp. Both get a
 * new formatter from formatter() on each call, so no formatter object is shared between calls.
 */
package cn.dorbetec.zz.kt.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic

class TimeUtils {
    companion object {

        /**
         * Because the offset is fixed, formatting 0 with FORM_Hm gives "08:00" on any device, and
         * parsing "08:00" with FORM_Hm gives 0.
         */
        private val timeZone:TimeZone by lazy {
            TimeZone.getTimeZone("GMT+08:00")
        }

        /**
         * 获取当前时间戳
         */
        fun getTimeLong():Long? {
            // Milliseconds since the epoch; the time zone plays no part here.
            return Date().time
        }

        /**
         * 获取时间的yyyy-MM-dd HH:mm:ss
         */
        fun getTimeYMDHms():String? {

            return formatter(FORM_YMDHms)?.format(Date())
        }


        @JvmStatic
        fun getTimeFormat(time:Long?, pattern:String):String? {
            return format(time, pattern)
        }

        @JvmStatic
        fun getTimeStamp(dateStr:String?, pattern:String):Long? {
            return stamp(dateStr, pattern)
        }

        private fun format(time:Long?, pattern:String):String? {
            // A null time gives an empty string, not null.
            time?.let { return formatter(pattern)?.format(it) }
            return ""
        }

        private fun stamp(dateStr:String?, pattern:String):Long? {
            // Null or empty input returns 0, the epoch, not null. Text that does not match the
            // pattern makes parse throw ParseException.
            if (dateStr.isNullOrEmpty()) {
                return 0
            }
            val format = formatter(pattern) ?: return null
            val parse:Date? = format.parse(dateStr)
            return parse?.time
        }

        private fun formatter(format:String):SimpleDateFormat? {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            formatter.timeZone = timeZone;
            return formatter
        }

        const val FORM_YMD = "yyyy-MM-dd"

        const val FORM_Ymd = "yyyy/MM/dd"

        const val FORM_YMDHm = "yyyy-MM-dd HH:mm"

        const val FORM_YMDH = "yyyy-MM-dd HH"

        const val FORM_YM = "yyyy-MM"

        const val FORM_MD = "MM-dd"

        const val FORM_MDHm = "MM-dd HH:mm"

        const val FORM_Hm = "HH:mm"

        const val FORM_Hm_ss = "HH:mm:ss"

        const val FORM_CHINESE_MD = "MM月dd日"

        const val FORM_D = "dd"

        const val FORM_CHINESE_MDHm = "MM月dd日 HH:mm"

        const val FORM_YMDHms="yyyy-MM-dd HH:mm:ss"
    }
}
