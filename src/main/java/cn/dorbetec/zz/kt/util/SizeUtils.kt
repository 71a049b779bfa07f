/*
 * Converts dp to pixels by the system density, without rounding to whole pixels.
 */
package cn.dorbetec.zz.kt.util

import android.content.res.Resources

object SizeUtils {
    fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
