/*
 * Fixed dp sizes converted to pixels with the system display density, which is read again on every
 * access.
 */
package cn.dorbetec.zz.kt.sealed

import android.content.res.Resources

/**
 * 常用 dp 值（已换算为 px）
 */
object Dp {
    private val density: Float get() = Resources.getSystem().displayMetrics.density

    /**
     * Rounds to nearest by adding 0.5 before truncating: 5 dp at density 2.75 is 13.75 + 0.5, so
     * 14 px.
     */
    private fun px(dp: Float): Int = (dp * density + 0.5f).toInt()

    val dp_1: Int get() = px(1f)
    val dp_5: Int get() = px(5f)
    val dp_8: Int get() = px(8f)
    val dp_10: Int get() = px(10f)
    val dp_12: Int get() = px(12f)
    val dp_14: Int get() = px(14f)
    val dp_15: Int get() = px(15f)
    val dp_16: Int get() = px(16f)
    val dp_20: Int get() = px(20f)
    val dp_30: Int get() = px(30f)
    val dp_270: Int get() = px(270f)
    val dp_3f: Float get() = 3f * density
    val dp_5f: Float get() = 5f * density
    val dp_26f: Float get() = 26f * density
}
