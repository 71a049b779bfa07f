/*
 * Gives 14 sp in pixels by the system's scaled density, read on each access.
 */
package cn.dorbetec.zz.kt.sealed

import android.content.res.Resources

/**
 * 常用 sp 值（已换算为 px）
 */
object Sp {
    val sp_14: Float get() = 14f * Resources.getSystem().displayMetrics.scaledDensity
    val sp_14f: Float get() = sp_14
}
