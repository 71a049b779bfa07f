/*
 * Builds a two-line styled label with a large bold dark count above a smaller grey description.
 */
package cn.dorbetec.zz.deeppit.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.sytevio.wq.component.utils.ComponentInitUtil

object SpannableUtil {

    fun getCenterText(count: String, desc: String, unit: String? = null): SpannableString {
        // Only the count's characters get the 24sp bold style; an optional unit falls into the
        // second range and is styled like the description.
        val length = count.length
        // For count "15", unit "mm" and desc "alarms", the text is "15mm\nalarms": range 0–2 is
        // the count and 2–11 is the rest.
        val s = if (unit == null) "${count}\n${desc}" else "${count}${unit}\n${desc}"
        val spannableString = SpannableString(s)
        spannableString.setSpan(
            AbsoluteSizeSpan(ComponentInitUtil.sp2px(24f)),
            0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            AbsoluteSizeSpan(ComponentInitUtil.sp2px(12f)),
            length, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            length, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

}
